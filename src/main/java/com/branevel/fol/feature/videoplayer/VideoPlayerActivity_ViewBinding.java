/*
 * Assigns the activity's player view. ButterKnife.bind(activity) uses the one-argument
 * constructor, which searches the window's decor view for R.id.player and stores it in mPlayer.
 * unbind clears that field again.
 */
package com.branevel.fol.feature.videoplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.branevel.fol.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if the view is not an EasyVideoPlayer.
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", EasyVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayer = null;
  }
}
