/*
 * Connects the step view's list and its back and reload buttons to the views with those ids inside
 * source, and clears them on unbind. With no base binding, it implements Unbinder itself.
 * @CallSuper requires overriding subclasses to call unbind, and a second unbind throws since
 * target is already null.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branevel.fol.R;

public class PreparationViewImpl_ViewBinding implements Unbinder {
  private PreparationViewImpl target;

  @UiThread
  public PreparationViewImpl_ViewBinding(PreparationViewImpl target) {
    // The view serves as its own source.
    this(target, target);
  }

  @UiThread
  public PreparationViewImpl_ViewBinding(PreparationViewImpl target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mButtonBack = Utils.findRequiredViewAsType(source, R.id.button_back, "field 'mButtonBack'", Button.class);
    target.mButtonReload = Utils.findRequiredViewAsType(source, R.id.button_reload, "field 'mButtonReload'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreparationViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mButtonBack = null;
    target.mButtonReload = null;
  }
}
