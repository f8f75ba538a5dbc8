/*
 * Shows a signature field: the title, the stored signature image loaded by Glide from the result,
 * and buttons to add or delete the signature. populate fills the views from a FieldModel and
 * remembers it. actionField wires both buttons to report FieldAction events, reading the
 * remembered model at click time.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.R;
import com.branevel.fol.feature.preparationwork.adapter.FieldAction;
import com.branevel.fol.feature.preparationwork.adapter.FieldActionType;
import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import rx.functions.Action1;

public class SignTypeViewImpl extends BaseItemFieldViewImpl implements SignTypeView {

    @BindView(R.id.text_title)
    TextView mTextTitle;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.button_add_sign)
    Button mButtonAddSign;
    @BindView(R.id.button_delete)
    Button mButtonDelete;
    /**
     * Set by populate and read by the click listeners when they fire, not when actionField runs.
     */
    private FieldModel mEntity;

    public SignTypeViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void populate(FieldModel entity) {
        super.populate(entity);
        mEntity = entity;

        mTextTitle.setText(entity.getName());
        // With a result, the image and delete button show, and the empty flag and activated state
        // are cleared. Without one, both views are hidden and the flags are left alone.
        Optional.ofNullable(entity.getResult())
                .executeIfPresent(result -> {
                    mImage.setVisibility(VISIBLE);
                    entity.setEmptyField(false);
                    setActivated(false);
                    Glide
                            .with(getContext())
                            .load(result)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(mImage);
                    mButtonDelete.setVisibility(VISIBLE);
                })
                .executeIfAbsent(() -> {
                    mImage.setVisibility(GONE);
                    mButtonDelete.setVisibility(GONE);
                });
    }

    @Override
    public void actionField(Action1<FieldAction> action) {
        mButtonAddSign.setOnClickListener(view -> {
            action.call(new FieldAction(mEntity, FieldActionType.ADD_SIGN));
        });

        mButtonDelete.setOnClickListener(view -> {
            action.call(new FieldAction(mEntity, FieldActionType.REMOVE));
        });
    }

}
