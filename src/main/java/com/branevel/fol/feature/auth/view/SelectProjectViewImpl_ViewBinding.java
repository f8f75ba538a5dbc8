/*
 * Looks up the four views of SelectProjectViewImpl by id, assigns them to its fields, and clears
 * them on unbind. The one-argument constructor searches inside the target view itself, so the
 * layout root binds its own children.
 */
package com.branevel.fol.feature.auth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branevel.fol.R;

/**
 * Binds the project field, the password field and the sign-in and reload buttons.
 */
public class SelectProjectViewImpl_ViewBinding implements Unbinder {
  private SelectProjectViewImpl target;

  @UiThread
  public SelectProjectViewImpl_ViewBinding(SelectProjectViewImpl target) {
    this(target, target);
  }

  @UiThread
  public SelectProjectViewImpl_ViewBinding(SelectProjectViewImpl target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.mTextProject = Utils.findRequiredViewAsType(source, R.id.text_project, "field 'mTextProject'", TextView.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    target.mButtonSignIn = Utils.findRequiredViewAsType(source, R.id.button_sign_in, "field 'mButtonSignIn'", Button.class);
    target.mButtonReload = Utils.findRequiredViewAsType(source, R.id.button_reload, "field 'mButtonReload'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProjectViewImpl target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextProject = null;
    target.mEditPassword = null;
    target.mButtonSignIn = null;
    target.mButtonReload = null;
  }
}
