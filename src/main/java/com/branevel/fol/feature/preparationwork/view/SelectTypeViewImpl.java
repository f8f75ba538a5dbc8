/*
 * Shows a field's title and a spinner of its sub-fields. It preselects the sub-field whose name
 * matches the stored result and writes each new choice back to the model's result.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.SubFieldModel;
import com.branevel.fol.R;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class SelectTypeViewImpl extends BaseItemFieldViewImpl implements SelectTypeView {

    @BindView(R.id.text_title)
    TextView mTextTitle;

    @BindView(R.id.spinner)
    MaterialSpinner mSpinner;


    public SelectTypeViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void populate(FieldModel entity) {
        super.populate(entity);
        mTextTitle.setText(entity.getName());
        // The spinner holds the sub-field objects themselves, so the selection listener below can
        // cast the chosen item back to SubFieldModel.
        mSpinner.setItems(entity.getListPreparationSubFields());
        // The first sub-field whose data equals the stored result is selected. No match counts as
        // no result.
        Optional.ofNullable(entity.getResult())
                .flatMap(s -> Stream.range(0, entity.getListPreparationSubFields().size())
                        .filter(value -> TextUtils.equals(entity.getListPreparationSubFields().get(value).getName(), s))
                        .findFirst()
                )
                .executeIfPresent(index -> mSpinner.setSelectedIndex(index))
                .executeIfAbsent(() -> {
                    // When nothing matches, including when the result is null, a non-empty list
                    // gives the model the first entry's toString() as its result. An empty list
                    // leaves the result unchanged.
                    if (!entity.getListPreparationSubFields().isEmpty()) {
                        entity.setResult(entity.getListPreparationSubFields().get(0).toString());
                    }
                });
        // A selection clears the model's empty flag and this view's activated state, then stores
        // the picked sub-field's name as the result.
        mSpinner.setOnItemSelectedListener((view, position, id, item) -> {
            entity.setEmptyField(false);
            setActivated(false);
            entity.setResult(((SubFieldModel) item).getName());
        });
    }
}
