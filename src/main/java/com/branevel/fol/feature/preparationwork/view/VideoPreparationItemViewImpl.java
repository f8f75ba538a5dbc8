/*
 * Shows a video field: the title, a thumbnail of the video at the result path, and buttons to
 * record or delete. populate fills the views from a FieldModel and remembers it. actionField wires
 * the record button, the delete button and the thumbnail container, and each reports a FieldAction
 * with the model remembered at click time.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.R;
import com.branevel.fol.feature.preparationwork.adapter.FieldAction;
import com.branevel.fol.feature.preparationwork.adapter.FieldActionType;
import com.annimon.stream.Optional;

import rx.functions.Action1;

public class VideoPreparationItemViewImpl extends BaseItemFieldViewImpl implements VideoPreparationItemView {

    @BindView(R.id.text_title)
    TextView mTextTitle;
    @BindView(R.id.image_container)
    RelativeLayout mImageContainer;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.button_take_audio)
    Button mButtonTakeVideo;
    @BindView(R.id.button_delete)
    Button mButtonDelete;
    /**
     * Written by populate and read inside the listeners, so clicks refer to the model from the
     * latest populate call.
     */
    private FieldModel mEntity;

    public VideoPreparationItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void populate(FieldModel entity) {
        super.populate(entity);

        mEntity = entity;

        mTextTitle.setText(entity.getName());
        // A non-null result shows the thumbnail container and the delete button, and clears the
        // empty flag and activated state. A null result hides both and leaves the flags unchanged.
        // createVideoThumbnail returns null when the file cannot be decoded, which leaves the
        // image blank.
        Optional.ofNullable(entity.getResult())
                .executeIfPresent(result -> {
                    mImageContainer.setVisibility(VISIBLE);
                    entity.setEmptyField(false);
                    setActivated(false);
                    // The thumbnail is decoded on the calling thread on every bind.
                    mImage.setImageBitmap(ThumbnailUtils.createVideoThumbnail(result, MediaStore.Images.Thumbnails.MINI_KIND));
                    mButtonDelete.setVisibility(VISIBLE);
                })
                .executeIfAbsent(() -> {
                    mButtonDelete.setVisibility(GONE);
                    mImageContainer.setVisibility(GONE);
                });
    }

    @Override
    public void actionField(Action1<FieldAction> action) {
        mButtonTakeVideo.setOnClickListener(view -> {
            action.call(new FieldAction(mEntity, FieldActionType.TAKE_VIDEO));
        });

        mButtonDelete.setOnClickListener(view -> {
            action.call(new FieldAction(mEntity, FieldActionType.REMOVE));
        });

        mImageContainer.setClickable(true);
        // Tapping the thumbnail area reports PLAY_VIDEO. The area can only be tapped while
        // populate has made it visible.
        mImageContainer.setOnClickListener(view -> {
            action.call(new FieldAction(mEntity, FieldActionType.PLAY_VIDEO));
        });

    }
}
