/*
 * Binds the four child views of a QrTypeItemViewImpl by id after the base class binds its own, and
 * clears them again on unbind.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.branevel.fol.R;

public class QrTypeItemViewImpl_ViewBinding extends BaseItemFieldViewImpl_ViewBinding {
  private QrTypeItemViewImpl target;

  @UiThread
  public QrTypeItemViewImpl_ViewBinding(QrTypeItemViewImpl target) {
    // The item view itself is the root searched for the child views.
    this(target, target);
  }

  @UiThread
  public QrTypeItemViewImpl_ViewBinding(QrTypeItemViewImpl target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // any of these ids fails here rather than on first use.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextResult = Utils.findRequiredViewAsType(source, R.id.text_result, "field 'mTextResult'", TextView.class);
    target.mButtonScanQr = Utils.findRequiredViewAsType(source, R.id.button_scan_qr, "field 'mButtonScanQr'", Button.class);
    target.mButtonDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'mButtonDelete'", Button.class);
  }

  @Override
  public void unbind() {
    QrTypeItemViewImpl target = this.target;
    // Calling unbind a second time throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextResult = null;
    target.mButtonScanQr = null;
    target.mButtonDelete = null;

    super.unbind();
  }
}
