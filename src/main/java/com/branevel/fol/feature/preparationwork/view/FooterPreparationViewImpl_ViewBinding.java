/*
 * Binds the required next button by id into the footer and nulls it on unbind.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branevel.fol.R;

public class FooterPreparationViewImpl_ViewBinding implements Unbinder {
  private FooterPreparationViewImpl target;

  @UiThread
  public FooterPreparationViewImpl_ViewBinding(FooterPreparationViewImpl target) {
    // With one argument, the footer view itself is the source searched for the button.
    this(target, target);
  }

  @UiThread
  public FooterPreparationViewImpl_ViewBinding(FooterPreparationViewImpl target, View source) {
    this.target = target;

    target.mButtonNext = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'mButtonNext'", Button.class);
  }

  /**
   * CallSuper makes any subclass override still run this clearing.
   */
  @Override
  @CallSuper public void unbind() {
    FooterPreparationViewImpl target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonNext = null;
  }
}
