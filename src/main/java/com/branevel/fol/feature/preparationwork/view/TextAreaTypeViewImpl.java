/*
 * Shows a field's title and an editable text box, and writes the box's content into the model's
 * result as the user types.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.R;
import com.annimon.stream.Optional;
import com.jakewharton.rxbinding.widget.RxTextView;

public class TextAreaTypeViewImpl extends BaseItemFieldViewImpl implements TextAreaTypeView {

    /**
     * Looked up as optional, so it is null when the layout has no such id.
     */
    @Nullable
    @BindView(R.id.text_title)
    TextView mTextTitle;

    @BindView(R.id.text_input)
    EditText mTextInput;


    public TextAreaTypeViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void populate(FieldModel entity) {
        super.populate(entity);

        mTextTitle.setText(entity.getName());
        // The text is restored before subscribing, so the first emission carries it back into the
        // result. A null result empties the input.
        Optional.ofNullable(entity.getResult())
                .executeIfPresent(result -> {
                    mTextInput.setText(result);
                })
                .executeIfAbsent(() -> mTextInput.setText(null));


        // Every emitted text, including an empty one, is stored as the result. Only non-empty text
        // clears the empty flag and the input's activated state. The subscription is kept in the
        // mSubscription field inherited from the base class.
        mSubscription = RxTextView.textChanges(mTextInput)
                .map(CharSequence::toString)
                .doOnNext(entity::setResult)
                .filter(s -> !s.isEmpty())
                .doOnNext(s -> entity.setEmptyField(false))
                .doOnNext(s -> mTextInput.setActivated(false))
                .subscribe();
    }
}
