// Stand-in for the easyvideoplayer library's EasyVideoPlayer (library not available): a view that
// plays its source through android.media.MediaPlayer on a SurfaceView and reports to an
// EasyVideoCallback. Only the members the app calls.
package com.afollestad.easyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * This stub shows only a bare SurfaceView and never calls onRetry or onSubmit. The library's
 * player also draws its own playback controls, and its buttons trigger those callbacks.
 */
public class EasyVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {

    private final MediaPlayer mPlayer = new MediaPlayer();
    private EasyVideoCallback mCallback;
    private boolean mPrepared;
    private boolean mStartWhenPrepared;

    public EasyVideoPlayer(Context context) {
        this(context, null);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surface.getHolder().addCallback(this);
        mPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mCallback != null) mCallback.onPrepared(this);
            if (mStartWhenPrepared) start();
        });
        mPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (mCallback != null) mCallback.onBuffering(percent);
        });
        mPlayer.setOnCompletionListener(mp -> {
            if (mCallback != null) mCallback.onCompletion(this);
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            if (mCallback != null) mCallback.onError(this, new Exception("MediaPlayer error " + what + ", " + extra));
            return true;
        });
    }

    public void setCallback(EasyVideoCallback callback) {
        mCallback = callback;
    }

    public void setSource(Uri source) {
        mPrepared = false;
        try {
            mPlayer.reset();
            mPlayer.setDataSource(getContext(), source);
            if (mCallback != null) mCallback.onPreparing(this);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            if (mCallback != null) mCallback.onError(this, e);
        }
    }

    public void start() {
        if (!mPrepared) {
            mStartWhenPrepared = true;
            return;
        }
        mPlayer.start();
        if (mCallback != null) mCallback.onStarted(this);
    }

    public void pause() {
        mStartWhenPrepared = false;
        if (mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
            if (mCallback != null) mCallback.onPaused(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mPlayer.setDisplay(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mPlayer.release();
    }
}
