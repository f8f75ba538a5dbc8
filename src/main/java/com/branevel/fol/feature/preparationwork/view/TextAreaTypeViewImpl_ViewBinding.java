/*
 * Binds the optional title and the required text input of a TextAreaTypeViewImpl by id after the
 * base bindings, and nulls them on unbind.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.branevel.fol.R;

public class TextAreaTypeViewImpl_ViewBinding extends BaseItemFieldViewImpl_ViewBinding {
  private TextAreaTypeViewImpl target;

  @UiThread
  public TextAreaTypeViewImpl_ViewBinding(TextAreaTypeViewImpl target) {
    this(target, target);
  }

  @UiThread
  public TextAreaTypeViewImpl_ViewBinding(TextAreaTypeViewImpl target, View source) {
    super(target, source);

    this.target = target;

    // The optional lookup yields null when the id is absent, while the required lookup below
    // throws.
    target.mTextTitle = Utils.findOptionalViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextInput = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'mTextInput'", EditText.class);
  }

  @Override
  public void unbind() {
    TextAreaTypeViewImpl target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextInput = null;

    super.unbind();
  }
}
