/*
 * Connects the input item's title and edit field to the views with those ids inside source, after
 * the base binding has set its own fields. unbind clears both fields and then calls the base
 * unbind. A second call throws because target is already null.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.branevel.fol.R;

public class InputTypeViewImpl_ViewBinding extends BaseItemFieldViewImpl_ViewBinding {
  private InputTypeViewImpl target;

  @UiThread
  public InputTypeViewImpl_ViewBinding(InputTypeViewImpl target) {
    // The view serves as its own source.
    this(target, target);
  }

  @UiThread
  public InputTypeViewImpl_ViewBinding(InputTypeViewImpl target, View source) {
    super(target, source);
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextInput = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'mTextInput'", EditText.class);
  }

  @Override
  public void unbind() {
    InputTypeViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextInput = null;

    super.unbind();
  }
}
