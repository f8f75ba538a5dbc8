/*
 * Binds the title, thumbnail, container and two buttons of a VideoPreparationItemViewImpl by id
 * after the base bindings, and nulls them on unbind.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.branevel.fol.R;

public class VideoPreparationItemViewImpl_ViewBinding extends BaseItemFieldViewImpl_ViewBinding {
  private VideoPreparationItemViewImpl target;

  @UiThread
  public VideoPreparationItemViewImpl_ViewBinding(VideoPreparationItemViewImpl target) {
    // The item view is its own search root for the child lookups.
    this(target, target);
  }

  @UiThread
  public VideoPreparationItemViewImpl_ViewBinding(VideoPreparationItemViewImpl target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    // The record button is looked up under button_take_audio, so the layout must provide that id
    // for this view.
    target.mButtonTakeVideo = Utils.findRequiredViewAsType(source, R.id.button_take_audio, "field 'mButtonTakeVideo'", Button.class);
    target.mButtonDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'mButtonDelete'", Button.class);
    target.mImageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'mImageContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoPreparationItemViewImpl target = this.target;
    // Target is cleared before the fields, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mImage = null;
    target.mButtonTakeVideo = null;
    target.mButtonDelete = null;
    target.mImageContainer = null;

    super.unbind();
  }
}
