/*
 * Binds the title, image and two buttons of a SignTypeViewImpl by id after the base class binds
 * its own, and releases them on unbind.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.branevel.fol.R;

public class SignTypeViewImpl_ViewBinding extends BaseItemFieldViewImpl_ViewBinding {
  private SignTypeViewImpl target;

  @UiThread
  public SignTypeViewImpl_ViewBinding(SignTypeViewImpl target) {
    // Passing the target as source makes the lookups search the item view's own children.
    this(target, target);
  }

  @UiThread
  public SignTypeViewImpl_ViewBinding(SignTypeViewImpl target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if its id is absent or holds another view type, so layout
    // mismatches surface when the binding is created.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mButtonAddSign = Utils.findRequiredViewAsType(source, R.id.button_add_sign, "field 'mButtonAddSign'", Button.class);
    target.mButtonDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'mButtonDelete'", Button.class);
  }

  @Override
  public void unbind() {
    SignTypeViewImpl target = this.target;
    // The target is cleared first, so a repeated unbind throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mImage = null;
    target.mButtonAddSign = null;
    target.mButtonDelete = null;

    super.unbind();
  }
}
