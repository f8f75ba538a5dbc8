/*
 * Binds the required title and checkbox container views by id into a group row after the base
 * binding sets the description. On unbind it nulls both before the base clears its own field.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.branevel.fol.R;

public class GroupCheckboxTypeViewImpl_ViewBinding extends BaseItemFieldViewImpl_ViewBinding {
  private GroupCheckboxTypeViewImpl target;

  @UiThread
  public GroupCheckboxTypeViewImpl_ViewBinding(GroupCheckboxTypeViewImpl target) {
    // The one-argument form searches the row itself for these views.
    this(target, target);
  }

  @UiThread
  public GroupCheckboxTypeViewImpl_ViewBinding(GroupCheckboxTypeViewImpl target, View source) {
    super(target, source);

    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.root_checkbox_container, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupCheckboxTypeViewImpl target = this.target;
    // Target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mLinearLayout = null;

    super.unbind();
  }
}
