/*
 * Binds BaseStepFragment's recycler view from a view tree and clears it again. The constructor
 * finds R.id.recycler_view and throws if it is missing or not a RecyclerView, and unbind sets the
 * field to null. unbind works once; a second call throws IllegalStateException.
 */
package com.branevel.fol.feature.steps.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branevel.fol.R;

public class BaseStepFragment_ViewBinding implements Unbinder {
  private BaseStepFragment target;

  @UiThread
  public BaseStepFragment_ViewBinding(BaseStepFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
