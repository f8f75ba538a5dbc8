/*
 * Connects an AudioPlayerActivity to its layout: the constructor finds the status text, timer
 * text, play button and content layout under a root view and stores them in the activity's fields.
 * It also routes play button taps to the activity's onViewClicked. unbind undoes this exactly
 * once, clearing the fields and the click listener.
 */
package com.branevel.fol.feature.audioplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branevel.fol.R;

public class AudioPlayerActivity_ViewBinding implements Unbinder {
  private AudioPlayerActivity target;

  /**
   * Keeps the play button so that unbind can take its click listener off again.
   */
  private View view2131296313;

  @UiThread
  public AudioPlayerActivity_ViewBinding(AudioPlayerActivity target) {
    // With no explicit root, the search runs over the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioPlayerActivity_ViewBinding(final AudioPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatusView'", TextView.class);
    target.mTimerView = Utils.findRequiredViewAsType(source, R.id.timer, "field 'mTimerView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_play, "field 'mButtonPlay' and method 'onViewClicked'");
    target.mButtonPlay = Utils.castView(view, R.id.button_play, "field 'mButtonPlay'", ImageButton.class);
    view2131296313 = view;
    // Taps go through a debouncing listener, so rapid repeated taps are collapsed instead of each
    // one calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayerActivity target = this.target;
    // The target is cleared before the fields are, so a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.mTimerView = null;
    target.mButtonPlay = null;
    target.mContent = null;

    view2131296313.setOnClickListener(null);
    view2131296313 = null;
  }
}
