/*
 * Looks up the seven views of StaffSelectionViewImpl by id, assigns them to its fields, and clears
 * them all on unbind. The one-argument constructor searches inside the target view itself, so the
 * layout root binds its own children.
 */
package com.branevel.fol.feature.auth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branevel.fol.R;

/**
 * Binds the cover, the three choice fields and the back, next and reload buttons.
 */
public class StaffSelectionViewImpl_ViewBinding implements Unbinder {
  private StaffSelectionViewImpl target;

  @UiThread
  public StaffSelectionViewImpl_ViewBinding(StaffSelectionViewImpl target) {
    this(target, target);
  }

  @UiThread
  public StaffSelectionViewImpl_ViewBinding(StaffSelectionViewImpl target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, if the id is missing or the view has
    // another type, so the layout must contain all seven.
    target.mImageBackground = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'mImageBackground'", ImageView.class);
    target.mTextCity = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'mTextCity'", TextView.class);
    target.mTextPromoter = Utils.findRequiredViewAsType(source, R.id.text_promoter, "field 'mTextPromoter'", TextView.class);
    target.mTextSupervisor = Utils.findRequiredViewAsType(source, R.id.text_supervisor, "field 'mTextSupervisor'", TextView.class);
    target.mButtonBack = Utils.findRequiredViewAsType(source, R.id.button_back, "field 'mButtonBack'", Button.class);
    target.mButtonNext = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'mButtonNext'", Button.class);
    target.mButtonReload = Utils.findRequiredViewAsType(source, R.id.button_reload, "field 'mButtonReload'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffSelectionViewImpl target = this.target;
    // A second unbind throws, because the first clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBackground = null;
    target.mTextCity = null;
    target.mTextPromoter = null;
    target.mTextSupervisor = null;
    target.mButtonBack = null;
    target.mButtonNext = null;
    target.mButtonReload = null;
  }
}
