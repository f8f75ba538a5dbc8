/*
 * Binds the title and spinner of a SelectTypeViewImpl by id on top of the base bindings, and nulls
 * them on unbind.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.branevel.fol.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class SelectTypeViewImpl_ViewBinding extends BaseItemFieldViewImpl_ViewBinding {
  private SelectTypeViewImpl target;

  @UiThread
  public SelectTypeViewImpl_ViewBinding(SelectTypeViewImpl target) {
    this(target, target);
  }

  @UiThread
  public SelectTypeViewImpl_ViewBinding(SelectTypeViewImpl target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view type throws here, during binding.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    SelectTypeViewImpl target = this.target;
    // Unbinding twice throws, because target is nulled on the first call before the base bindings
    // are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mSpinner = null;

    super.unbind();
  }
}
