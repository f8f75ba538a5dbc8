/*
 * Plays one audio file whose path comes from the launch intent, switching between playing and
 * stopped on each call to onViewClicked. The MediaPlayer field is the only playback state:
 * non-null means playing and null means stopped. Every way out of playback goes through stop: a
 * second tap, the end of the file, or onPause. stop also cancels the half-second timer tick and
 * resets the status text and button icon.
 */
package com.branevel.fol.feature.audioplayer;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branevel.fol.R;

import java.io.IOException;

/**
 * Plays one recorded audio file whose path arrives under EXTRA_FILE_PATH. The play button starts
 * and stops playback; the timer shows the elapsed time.
 */
public class AudioPlayerActivity extends AppCompatActivity {

    private static final String EXTRA_FILE_PATH = "EXTRA_FILE_PATH";

    @BindView(R.id.status)
    TextView mStatusView;

    @BindView(R.id.timer)
    TextView mTimerView;

    @BindView(R.id.button_play)
    ImageButton mButtonPlay;

    @BindView(R.id.content)
    RelativeLayout mContent;

    private final Handler mHandler = new Handler();

    private MediaPlayer mPlayer;

    /**
     * Runs on the main thread every 500 ms while playing. The position is in milliseconds, so
     * 83500 ms gives 83 s and shows "01:23". It reads mPlayer without a null check, so stop
     * removes this callback before clearing the player.
     */
    private final Runnable mTimerTick = new Runnable() {
        @Override
        public void run() {
            int seconds = mPlayer.getCurrentPosition() / 1000;
            mTimerView.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            mHandler.postDelayed(this, 500);
        }
    };

    public static void create(Context context, String path) {
        context.startActivity(getIntent(context, path));
    }

    /**
     * This static getIntent(Context, String) is separate from the inherited instance getIntent(),
     * which onViewClicked uses to read the path back.
     */
    public static Intent getIntent(Context context, String path) {
        Intent intent = new Intent(context, AudioPlayerActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, path);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player);
        ButterKnife.bind(this);
        mStatusView.setText(R.string.audio_status_stopped);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen releases the player, so playback does not continue in the background.
        stop();
    }

    /**
     * prepare() is synchronous, so the file is loaded on the calling thread before start. If
     * setDataSource or prepare throws IOException, the player is released, the status shows the
     * error and the state stays stopped.
     */
    public void onViewClicked() {
        if (mPlayer != null) {
            stop();
            return;
        }
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(getIntent().getStringExtra(EXTRA_FILE_PATH));
            mPlayer.prepare();
        } catch (IOException e) {
            mPlayer.release();
            mPlayer = null;
            mStatusView.setText(R.string.audio_status_error);
            return;
        }
        // At the natural end of the file, stop resets the icon to play, so the next tap starts
        // from the beginning.
        mPlayer.setOnCompletionListener(mp -> stop());
        mPlayer.start();
        mStatusView.setText(R.string.audio_status_playing);
        mButtonPlay.setImageResource(android.R.drawable.ic_media_pause);
        mHandler.post(mTimerTick);
    }

    private void stop() {
        // Lets onPause call stop when nothing is playing.
        if (mPlayer == null) return;
        mHandler.removeCallbacks(mTimerTick);
        mPlayer.release();
        mPlayer = null;
        mStatusView.setText(R.string.audio_status_stopped);
        mButtonPlay.setImageResource(android.R.drawable.ic_media_play);
    }
}
