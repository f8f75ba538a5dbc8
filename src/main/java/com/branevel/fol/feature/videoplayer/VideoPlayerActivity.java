package com.branevel.fol.feature.videoplayer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.easyvideoplayer.EasyVideoCallback;
import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.branevel.fol.R;

import java.io.File;

public class VideoPlayerActivity extends AppCompatActivity implements EasyVideoCallback {

    /**
     * The extra stored under this key is always a Uri, never a raw path string, and onCreate reads
     * it back with getParcelableExtra.
     */
    private static final String EXTRA_FILE_PATH = "EXTRA_FILE_PATH";

    /**
     * Null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.player)
    EasyVideoPlayer mPlayer;

    public static void create(Context context, String path) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, Uri.fromFile(new File(path)));
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as create(Context, String) without starting it, for callers that
     * start it themselves. Its parameters differ from Activity.getIntent(), so the plain
     * getIntent() call in onCreate still returns the intent that started this activity.
     */
    public static Intent getIntent(Context context, String path) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, Uri.fromFile(new File(path)));
        return intent;
    }


    /**
     * Keeps the Uri as given, which lets showAttachment pass a parsed remote URL here.
     */
    public static void create(Context context, Uri uri) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, uri);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_activity);

        // Must follow setContentView, because binding looks up R.id.player in the inflated layout,
        // and mPlayer is used on the next line.
        ButterKnife.bind(this);

        mPlayer.setCallback(this);
        // onResume runs after onCreate, so start() is always called after the source is set.
        mPlayer.setSource(getIntent().getParcelableExtra(EXTRA_FILE_PATH));
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.start();
    }

    /**
     * Every callback is empty, so no player event changes the activity.
     */
    @Override
    public void onStarted(EasyVideoPlayer player) {

    }

    @Override
    public void onPaused(EasyVideoPlayer player) {

    }

    @Override
    public void onPreparing(EasyVideoPlayer player) {

    }

    @Override
    public void onPrepared(EasyVideoPlayer player) {

    }

    @Override
    public void onBuffering(int percent) {

    }

    @Override
    public void onError(EasyVideoPlayer player, Exception e) {

    }

    @Override
    public void onCompletion(EasyVideoPlayer player) {

    }

    @Override
    public void onRetry(EasyVideoPlayer player, Uri source) {

    }

    @Override
    public void onSubmit(EasyVideoPlayer player, Uri source) {

    }

}
