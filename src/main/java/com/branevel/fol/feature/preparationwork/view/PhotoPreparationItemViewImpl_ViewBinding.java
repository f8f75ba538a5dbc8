/*
 * Connects the photo item's title, image and both buttons to the views with those ids inside
 * source, after the base binding has set its own fields. unbind clears these four fields and then
 * calls the base unbind, so the base fields are cleared last.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.branevel.fol.R;

public class PhotoPreparationItemViewImpl_ViewBinding extends BaseItemFieldViewImpl_ViewBinding {
  private PhotoPreparationItemViewImpl target;

  @UiThread
  public PhotoPreparationItemViewImpl_ViewBinding(PhotoPreparationItemViewImpl target) {
    // The view serves as its own source.
    this(target, target);
  }

  @UiThread
  public PhotoPreparationItemViewImpl_ViewBinding(PhotoPreparationItemViewImpl target,
      View source) {
    super(target, source);
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mButtonTakePhoto = Utils.findRequiredViewAsType(source, R.id.button_take_photo, "field 'mButtonTakePhoto'", Button.class);
    target.mButtonDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'mButtonDelete'", Button.class);
  }

  @Override
  public void unbind() {
    PhotoPreparationItemViewImpl target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mImage = null;
    target.mButtonTakePhoto = null;
    target.mButtonDelete = null;

    super.unbind();
  }
}
