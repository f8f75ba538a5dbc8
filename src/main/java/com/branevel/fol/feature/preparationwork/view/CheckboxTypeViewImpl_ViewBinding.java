/*
 * Binds the required checkbox view into the row after the base binding has set the description. On
 * unbind it nulls the checkbox before the base clears its own field.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.Utils;

import com.branevel.fol.R;

public class CheckboxTypeViewImpl_ViewBinding extends BaseItemFieldViewImpl_ViewBinding {
  private CheckboxTypeViewImpl target;

  @UiThread
  public CheckboxTypeViewImpl_ViewBinding(CheckboxTypeViewImpl target) {
    this(target, target);
  }

  @UiThread
  public CheckboxTypeViewImpl_ViewBinding(CheckboxTypeViewImpl target, View source) {
    super(target, source);

    this.target = target;

    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CheckboxTypeViewImpl target = this.target;
    // Target is nulled below, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;

    super.unbind();
  }
}
