/*
 * Shows a titled group of checkboxes, one per sub-field, and keeps the FieldModel result as a
 * comma-joined list of checked labels. populate rebuilds the boxes and checks those whose label is
 * in the result. All boxes share one listener that edits the result through stringToArray and
 * arrayToString.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.R;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class GroupCheckboxTypeViewImpl extends BaseItemFieldViewImpl implements GroupCheckboxTypeView {
    @BindView(R.id.text_title)
    TextView mTextTitle;

    @BindView(R.id.root_checkbox_container)
    LinearLayout mLinearLayout;

    public GroupCheckboxTypeViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void populate(FieldModel item) {
        super.populate(item);
        mTextTitle.setText(item.getName());
        // Clears the boxes of the previous item, so a reused row shows only this field's
        // sub-fields.
        mLinearLayout.removeAllViews();
        CompoundButton.OnCheckedChangeListener listener = (checkBox, isChecked) -> {
            // The result is reread on each change, so the list reflects earlier clicks. Starting
            // from "A,B", unchecking B stores "A", and then checking C stores "A,C".
            List<String> listResults = Optional.ofNullable(item.getResult())
                    .map(this::stringToArray)
                    .orElse(new ArrayList<>());
            if (isChecked) {
                listResults.add(checkBox.getText().toString());
                item.setEmptyField(false);
                this.setActivated(false);
            } else listResults.remove(checkBox.getText().toString());
            item.setResult(arrayToString(listResults));

        };
        Stream.of(item.getListPreparationSubFields())
                .map(subField -> {
                    CheckBox box = (CheckBox) LayoutInflater.from(getContext()).inflate(R.layout.item_checkbox_subfieid, null);
                    box.setText(subField.getName());
                    // Each box takes the sub-field's order as its view id.
                    box.setId(subField.getOrder());
                    Optional.ofNullable(item.getResult())
                            .map(this::stringToArray)
                            .map(list -> Stream.of(list).filter(listItem -> TextUtils.equals(listItem, box.getText())).count())
                            .ifPresent(count -> box.setChecked(count != 0));
                    // Set after setChecked, so restoring the saved state does not rewrite the
                    // result.
                    box.setOnCheckedChangeListener(listener);
                    return box;
                })
                .forEach(mLinearLayout::addView);
    }

    /**
     * Joins with commas and no spaces: ["A","B"] gives "A,B", and an empty list gives "".
     */
    private String arrayToString(List<String> listResults) {
        StringBuffer stringResult = new StringBuffer();
        boolean firstItemFlag = true;
        for(String label : listResults) {
            if(!firstItemFlag)
                stringResult.append(",");
            stringResult.append(label);
            firstItemFlag = false;
        }
        return stringResult.toString();
    }

    /**
     * Drops empty entries, so "A,,B" gives [A, B].
     */
    private List<String> stringToArray(String result) {
        List<String> list = new ArrayList<>();
        for(String item : result.split(",")) {
            // an empty result splits into a single empty entry
            if(!item.isEmpty())
                list.add(item);
        }
        return list;
    }
}
