/*
 * Connects the choice item's title and radio group to the views with those ids inside source,
 * after the base binding has set its own fields. unbind clears these two fields and then hands
 * over to the base unbind. A second call throws because target is already null.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.branevel.fol.R;

public class GroupPreparationItemViewImpl_ViewBinding extends BaseItemFieldViewImpl_ViewBinding {
  private GroupPreparationItemViewImpl target;

  @UiThread
  public GroupPreparationItemViewImpl_ViewBinding(GroupPreparationItemViewImpl target) {
    // The view serves as its own source.
    this(target, target);
  }

  @UiThread
  public GroupPreparationItemViewImpl_ViewBinding(GroupPreparationItemViewImpl target,
      View source) {
    super(target, source);
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    GroupPreparationItemViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mRadioGroup = null;

    super.unbind();
  }
}
