/*
 * Shows a photo field as a title, the stored image, and buttons to take or delete a photo.
 * populate treats the field's result as an image path and shows or hides the image and the delete
 * button depending on whether that path is set. actionField routes button clicks as field actions
 * for the entity from the latest populate.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

public class PhotoPreparationItemViewImpl extends BaseItemFieldViewImpl implements PhotoPreparationItemView {
    @BindView(R.id.text_title)
    TextView mTextTitle;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.button_take_photo)
    Button mButtonTakePhoto;
    @BindView(R.id.button_delete)
    Button mButtonDelete;
    /**
     * Entity from the latest populate. The click handlers read it at click time, so they follow
     * rebinding without being set again.
     */
    private FieldModel mEntity;

    public PhotoPreparationItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void populate(FieldModel entity) {
        super.populate(entity);
        mEntity = entity;
        mTextTitle.setText(entity.getName());
        Optional.ofNullable(entity.getResult())
                .executeIfPresent(path -> {
                    mImage.setVisibility(View.VISIBLE);
                    entity.setEmptyField(false);
                    setActivated(false);
                    Glide.with(getContext())
                            .load(path)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(mImage);
                    mButtonDelete.setVisibility(View.VISIBLE);
                })
                .executeIfAbsent(() -> {
                    mImage.setVisibility(View.GONE);
                    mButtonDelete.setVisibility(View.GONE);
                });
    }

    @Override
    public void actionField(Action1<FieldAction> action) {
        mButtonTakePhoto.setOnClickListener(v -> action.call(new FieldAction(mEntity, FieldActionType.TAKE_PHOTO)));
        mButtonDelete.setOnClickListener(v -> action.call(new FieldAction(mEntity, FieldActionType.REMOVE)));
    }
}
