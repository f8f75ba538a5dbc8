/*
 * Binds the spinner, title and input views of an email row by id after the base binding has set
 * its description. On unbind it nulls these three before the base clears its own field. All three
 * are required lookups.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.branevel.fol.R;

public class EmailInputTypeViewImpl_ViewBinding extends BaseItemFieldViewImpl_ViewBinding {
  private EmailInputTypeViewImpl target;

  @UiThread
  public EmailInputTypeViewImpl_ViewBinding(EmailInputTypeViewImpl target) {
    this(target, target);
  }

  @UiThread
  public EmailInputTypeViewImpl_ViewBinding(EmailInputTypeViewImpl target, View source) {
    super(target, source);

    this.target = target;

    target.spinnerEmail = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinnerEmail'", Spinner.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextInput = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'mTextInput'", EditText.class);
  }

  @Override
  public void unbind() {
    EmailInputTypeViewImpl target = this.target;
    // Unbind runs once: it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerEmail = null;
    target.mTextTitle = null;
    target.mTextInput = null;

    // Runs last, so the description is cleared after this row's own views.
    super.unbind();
  }
}
