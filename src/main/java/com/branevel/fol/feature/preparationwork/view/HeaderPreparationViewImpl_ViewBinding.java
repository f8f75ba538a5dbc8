/*
 * Connects the header's three text views to the views with those ids inside source, and clears
 * them on unbind. It has no base binding, so it implements Unbinder itself. @CallSuper on unbind
 * requires any overriding subclass to call this method.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branevel.fol.R;

public class HeaderPreparationViewImpl_ViewBinding implements Unbinder {
  private HeaderPreparationViewImpl target;

  @UiThread
  public HeaderPreparationViewImpl_ViewBinding(HeaderPreparationViewImpl target) {
    // The view serves as its own source.
    this(target, target);
  }

  @UiThread
  public HeaderPreparationViewImpl_ViewBinding(HeaderPreparationViewImpl target, View source) {
    this.target = target;

    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'mTextAddress'", TextView.class);
    target.mTextSchedule = Utils.findRequiredViewAsType(source, R.id.text_schedule, "field 'mTextSchedule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderPreparationViewImpl target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextName = null;
    target.mTextAddress = null;
    target.mTextSchedule = null;
  }
}
