/*
 * Builds the launch intent for the recording screen. with picks the context and, optionally, a
 * fragment. Each setter overwrites one setting and returns this for chaining. getIntent packs
 * every setting as an extra, which AudioRecorderActivity reads back in onCreate. Settings that are
 * never set keep the field defaults: microphone, stereo, 48000 Hz, color 0, request code 0, and
 * display not kept on.
 */
package com.branevel.fol.feature.audiorecorder;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

import com.branevel.fol.feature.audiorecorder.model.AudioChannel;
import com.branevel.fol.feature.audiorecorder.model.AudioSampleRate;
import com.branevel.fol.feature.audiorecorder.model.AudioSource;

/**
 * Collects the recorder settings and starts AudioRecorderActivity, which records a WAV file into
 * the given path and answers RESULT_OK.
 */
public class AndroidAudioRecorder {

    private final Context mContext;
    private Fragment mFragment;
    private String mFilePath;
    private int mColor;
    private int mRequestCode;
    private AudioSource mSource = AudioSource.MIC;
    private AudioChannel mChannel = AudioChannel.STEREO;
    private AudioSampleRate mSampleRate = AudioSampleRate.HZ_48000;
    private boolean mKeepDisplayOn;

    private AndroidAudioRecorder(Context context) {
        mContext = context;
    }

    public static AndroidAudioRecorder with(Fragment fragment) {
        // The fragment's activity is the context for the intent, and the fragment itself is kept
        // so that the result goes back to it.
        AndroidAudioRecorder recorder = new AndroidAudioRecorder(fragment.getActivity());
        recorder.mFragment = fragment;
        return recorder;
    }

    public static AndroidAudioRecorder with(Context context) {
        return new AndroidAudioRecorder(context);
    }

    public AndroidAudioRecorder setFilePath(String filePath) {
        mFilePath = filePath;
        return this;
    }

    public AndroidAudioRecorder setColor(int color) {
        mColor = color;
        return this;
    }

    public AndroidAudioRecorder setRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public AndroidAudioRecorder setSource(AudioSource source) {
        mSource = source;
        return this;
    }

    public AndroidAudioRecorder setChannel(AudioChannel channel) {
        mChannel = channel;
        return this;
    }

    public AndroidAudioRecorder setSampleRate(AudioSampleRate sampleRate) {
        mSampleRate = sampleRate;
        return this;
    }

    public AndroidAudioRecorder setKeepDisplayOn(boolean keepDisplayOn) {
        mKeepDisplayOn = keepDisplayOn;
        return this;
    }

    /**
     * Usable only after with(Fragment), since with(Context) leaves mFragment null. The result
     * arrives in the fragment's onActivityResult under mRequestCode.
     */
    public void recordFromFragment() {
        mFragment.startActivityForResult(getIntent(), mRequestCode);
    }

    /**
     * The enum settings travel as Serializable extras, which matches getSerializableExtra on the
     * receiving side. The path extra stays null if setFilePath was never called.
     */
    public Intent getIntent() {
        return new Intent(mContext, AudioRecorderActivity.class)
                .putExtra(AudioRecorderActivity.EXTRA_FILE_PATH, mFilePath)
                .putExtra(AudioRecorderActivity.EXTRA_COLOR, mColor)
                .putExtra(AudioRecorderActivity.EXTRA_SOURCE, mSource)
                .putExtra(AudioRecorderActivity.EXTRA_CHANNEL, mChannel)
                .putExtra(AudioRecorderActivity.EXTRA_SAMPLE_RATE, mSampleRate)
                .putExtra(AudioRecorderActivity.EXTRA_KEEP_DISPLAY_ON, mKeepDisplayOn);
    }
}
