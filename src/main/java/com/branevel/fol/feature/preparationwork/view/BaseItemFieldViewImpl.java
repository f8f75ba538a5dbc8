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

import rx.Subscription;

/**
 * A shared base for field rows. It sets the activated state from the field's empty flag and shows
 * the description.
 */
public class BaseItemFieldViewImpl extends RelativeLayoutBinded implements ListItemView<FieldModel> {
    @BindView(R.id.text_description)
    TextView mDescription;
    /**
     * The change subscription of the field bound last. A reused row ends it first, so it writes
     * only into the field that it shows.
     */
    protected Subscription mSubscription;

    public BaseItemFieldViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void populate(FieldModel item) {
        // An empty field marks the row activated. Subclasses turn this off once a value is
        // present.
        this.setActivated(item.isEmptyField());
        if (mSubscription != null) mSubscription.unsubscribe();
        // A null description hides the description view, any other shows it.
        Optional.ofNullable(item.getDescription())
                .executeIfPresent(mDescription::setText)
                .executeIfPresent(description -> mDescription.setVisibility(VISIBLE))
                .executeIfAbsent(() -> mDescription.setVisibility(GONE));
    }
}
