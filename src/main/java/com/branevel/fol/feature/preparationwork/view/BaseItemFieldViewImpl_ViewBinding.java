/*
 * Binds the description TextView by id into a BaseItemFieldViewImpl and nulls it on unbind.
 * Subclasses call this constructor first and this unbind last.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branevel.fol.R;

public class BaseItemFieldViewImpl_ViewBinding implements Unbinder {
  private BaseItemFieldViewImpl target;

  @UiThread
  public BaseItemFieldViewImpl_ViewBinding(BaseItemFieldViewImpl target) {
    this(target, target);
  }

  @UiThread
  public BaseItemFieldViewImpl_ViewBinding(BaseItemFieldViewImpl target, View source) {
    this.target = target;

    target.mDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'mDescription'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    BaseItemFieldViewImpl target = this.target;
    // Unbind works once: it nulls target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescription = null;
  }
}
