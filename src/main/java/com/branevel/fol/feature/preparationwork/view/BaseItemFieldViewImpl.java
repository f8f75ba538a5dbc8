package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.R;
import com.branevel.fol.base.adapter.ListItemView;
import com.branevel.fol.base.butterknife.RelativeLayoutBinded;
import com.annimon.stream.Optional;

/**
 * A shared base for field rows. It sets the activated state from the field's empty flag and shows
 * the description.
 */
public class BaseItemFieldViewImpl extends RelativeLayoutBinded implements ListItemView<FieldModel> {
    @BindView(R.id.text_description)
    TextView mDescription;

    public BaseItemFieldViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void populate(FieldModel item) {
        // An empty field marks the row activated. Subclasses turn this off once a value is
        // present.
        this.setActivated(item.isEmptyField());
        // A null description hides the description view. Visibility is changed only on that path.
        Optional.ofNullable(item.getDescription())
                .executeIfPresent(mDescription::setText)
                .executeIfAbsent(() -> mDescription.setVisibility(GONE));
    }
}
