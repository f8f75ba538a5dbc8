/*
 * Shows a titled text input for one field and keeps the field's result equal to whatever the input
 * holds.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.R;
import com.annimon.stream.Optional;
import com.jakewharton.rxbinding.widget.RxTextView;

public class InputTypeViewImpl extends BaseItemFieldViewImpl implements InputTypeView {
    @BindView(R.id.text_title)
    protected TextView mTextTitle;
    @BindView(R.id.text_input)
    protected EditText mTextInput;

    public InputTypeViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void populate(FieldModel entity) {
        super.populate(entity);
        mTextTitle.setText(entity.getName());
        // A null result empties the input. A non-null result is shown before the change stream
        // starts.
        Optional.ofNullable(entity.getResult())
                .executeIfPresent(mTextInput::setText)
                .executeIfAbsent(() -> mTextInput.setText(null));
        // textChanges emits the current text on subscribe and again on each edit. Every value,
        // empty included, becomes the result, but only non-empty text clears the empty flag, and
        // clearing the input never sets the flag back. For example, typing "ab" and then deleting
        // both characters leaves the result as "" with the flag still false.
        mSubscription = RxTextView.textChanges(mTextInput)
                .map(CharSequence::toString)
                .doOnNext(entity::setResult)
                .filter(s -> !s.isEmpty())
                .doOnNext(text -> entity.setEmptyField(false))
                .subscribe();
    }
}
