/*
 * Shows one choice field as a title over a radio group with one button per subfield, and writes
 * the chosen subfield's name back into the field model. Each populate call rebuilds the buttons,
 * restores the stored choice, and then subscribes to check changes. Because the subscription comes
 * last, the restore step never writes to the model. Button ids equal subfield indexes, so a
 * checked id indexes straight back into the subfield list.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.R;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.jakewharton.rxbinding.widget.RxRadioGroup;

public class GroupPreparationItemViewImpl extends BaseItemFieldViewImpl implements GroupPreparationItemView {
    @BindView(R.id.text_title)
    TextView mTextTitle;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    public GroupPreparationItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void populate(FieldModel fieldModel) {
        super.populate(fieldModel);
        mTextTitle.setText(fieldModel.getName());
        // Clearing the buttons and the check lets a reused item be populated again for another
        // field without leftover buttons.
        mRadioGroup.removeAllViews();
        mRadioGroup.clearCheck();

        Stream.range(0,fieldModel.getListPreparationSubFields().size())
                .map(index -> {
                    final RadioButton button = (RadioButton) LayoutInflater.from(getContext())
                            .inflate(R.layout.item_radio_subfield, null);
                    button.setText(fieldModel.getListPreparationSubFields().get(index).getName());
                    // The id is the subfield index, e.g. subfields [A, B, C] get ids 0, 1 and 2.
                    // Both the restore step and the subscriber rely on this.
                    button.setId(index);
                    return button;
                })
                .forEach(mRadioGroup::addView);

        // Restores the stored choice: the first subfield whose data equals the result. With no
        // match nothing is checked.
        Optional.ofNullable(fieldModel.getResult())
                .flatMap(result -> Stream.range(0,fieldModel.getListPreparationSubFields().size())
                .filter(index ->
                        TextUtils.equals(fieldModel.getListPreparationSubFields().get(index).getName()
                                , result))
                        .findFirst())
                .executeIfPresent(selected -> RxRadioGroup.checked(mRadioGroup).call(selected));

        mSubscription = RxRadioGroup.checkedChanges(mRadioGroup)
                .subscribe(index -> {
                    // RadioGroup reports -1 when nothing is checked, as after clearCheck, so that
                    // value is skipped and the model stays unchanged.
                    if (index >= 0) {
                        fieldModel.setResult(fieldModel.getListPreparationSubFields().get(index).getName());
                        fieldModel.setEmptyField(false);
                        setActivated(false);
                    }
                });
    }
}
