/*
 * Shows one checkbox labelled with the field name and keeps the field result as the string "true"
 * or "false" while the box changes.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import butterknife.BindView;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.R;
import com.annimon.stream.Optional;
import com.jakewharton.rxbinding.widget.RxCompoundButton;

public class CheckboxTypeViewImpl extends BaseItemFieldViewImpl implements GroupCheckboxTypeView {
    @BindView(R.id.checkbox)
    protected CheckBox mCheckBox;

    public CheckboxTypeViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void populate(FieldModel item) {
        super.populate(item);
        mCheckBox.setText(item.getName());
        // A null result starts unchecked, as does any result that Boolean.parseBoolean does not
        // read as true.
        mCheckBox.setChecked(Optional.ofNullable(item.getResult())
                .map(Boolean::parseBoolean)
                .orElse(false));
        // checkedChanges also emits the current state on subscribe, so the result is written at
        // once; a null result becomes "false".
        mSubscription = RxCompoundButton.checkedChanges(mCheckBox).subscribe(checked -> item.setResult(checked.toString()));
    }
}
