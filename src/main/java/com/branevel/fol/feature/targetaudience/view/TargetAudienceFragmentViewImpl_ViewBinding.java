/*
 * ButterKnife binding for TargetAudienceFragmentViewImpl. The constructor looks up text_content
 * inside a source view and stores it in the target's mTextContent. unbind clears that field and
 * the stored target, so a binding can be undone only once.
 */
package com.branevel.fol.feature.targetaudience.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branevel.fol.R;

public class TargetAudienceFragmentViewImpl_ViewBinding implements Unbinder {
  private TargetAudienceFragmentViewImpl target;

  @UiThread
  public TargetAudienceFragmentViewImpl_ViewBinding(TargetAudienceFragmentViewImpl target) {
    // With no separate source given, the target view itself is searched for text_content.
    this(target, target);
  }

  @UiThread
  public TargetAudienceFragmentViewImpl_ViewBinding(
      TargetAudienceFragmentViewImpl target, View source) {
    this.target = target;

    // Fails when the id is missing or is not a TextView, and the description names the field in
    // the error.
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetAudienceFragmentViewImpl target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextContent = null;
  }
}
