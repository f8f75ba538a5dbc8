/*
 * Records from the chosen source on a background thread into a WAV file. A full-screen visualizer
 * is fed the peak level of each buffer, and a seconds timer runs on the main thread.
 * startRecording opens an AudioRecord, writes a blank 44-byte header and streams raw samples after
 * it. Once the volatile mRecording flag drops, it rewrites the header with the real sizes.
 * stopRecording clears the flag and joins the thread, so the file is complete before the button
 * answers or onDestroy releases the visualizer.
 */
package com.branevel.fol.feature.audiorecorder;

import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.branevel.fol.R;
import com.branevel.fol.feature.audiorecorder.model.AudioChannel;
import com.branevel.fol.feature.audiorecorder.model.AudioSampleRate;
import com.branevel.fol.feature.audiorecorder.model.AudioSource;
import com.cleveroad.audiovisualization.GLAudioVisualizationView;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records 16-bit PCM from the chosen source into a WAV file at EXTRA_FILE_PATH. The first tap on
 * the button starts recording, the second stops it and answers RESULT_OK; leaving earlier answers
 * RESULT_CANCELED.
 */
public class AudioRecorderActivity extends AppCompatActivity {

    static final String EXTRA_FILE_PATH = "EXTRA_FILE_PATH";
    static final String EXTRA_COLOR = "EXTRA_COLOR";
    static final String EXTRA_SOURCE = "EXTRA_SOURCE";
    static final String EXTRA_CHANNEL = "EXTRA_CHANNEL";
    static final String EXTRA_SAMPLE_RATE = "EXTRA_SAMPLE_RATE";
    static final String EXTRA_KEEP_DISPLAY_ON = "EXTRA_KEEP_DISPLAY_ON";

    /**
     * 12 bytes of RIFF descriptor, 24 bytes of fmt chunk and 8 bytes of data chunk header.
     */
    private static final int WAV_HEADER_SIZE = 44;

    private final VisualizerHandler mVisualizerHandler = new VisualizerHandler();
    private final Handler mHandler = new Handler();

    private GLAudioVisualizationView mVisualizerView;
    private TextView mTimerView;
    private ImageButton mButtonRecord;

    private String mFilePath;
    private AudioSource mSource;
    private AudioChannel mChannel;
    private AudioSampleRate mSampleRate;

    /**
     * Written on the main thread and polled by the recording thread; volatile makes the stop
     * visible to the loop.
     */
    private volatile boolean mRecording;
    private Thread mRecordThread;
    /**
     * Never reset, because the activity finishes after one recording.
     */
    private int mSeconds;

    /**
     * Shows the value before incrementing it, so the first tick reads "00:00" and later ticks show
     * whole elapsed seconds; 75 shows "01:15".
     */
    private final Runnable mTimerTick = new Runnable() {
        @Override
        public void run() {
            mTimerView.setText(String.format("%02d:%02d", mSeconds / 60, mSeconds % 60));
            mSeconds++;
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_recorder);

        mFilePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        mSource = (AudioSource) getIntent().getSerializableExtra(EXTRA_SOURCE);
        mChannel = (AudioChannel) getIntent().getSerializableExtra(EXTRA_CHANNEL);
        mSampleRate = (AudioSampleRate) getIntent().getSerializableExtra(EXTRA_SAMPLE_RATE);
        if (getIntent().getBooleanExtra(EXTRA_KEEP_DISPLAY_ON, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Falls back to 0 when the extra is absent. The same color fills both the layout and the
        // visualizer background, so they match.
        int color = getIntent().getIntExtra(EXTRA_COLOR, 0);
        ViewGroup content = findViewById(R.id.content);
        content.setBackgroundColor(color);
        mVisualizerView = new GLAudioVisualizationView.Builder(this)
                .setWavesCount(1)
                .setLayersCount(1)
                .setBubblesPerLayer(8)
                .setBubblesSize(20f)
                .setWavesHeight(100f)
                .setWavesFooterHeight(20f)
                .setBubblesRandomizeSize(true)
                .setBackgroundColor(color)
                .setLayerColors(new int[]{Color.WHITE})
                .build();
        // Index 0 draws the visualizer behind every other child of content.
        content.addView(mVisualizerView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mVisualizerView.linkTo(mVisualizerHandler);

        mTimerView = findViewById(R.id.timer);
        mButtonRecord = findViewById(R.id.button_record);
        // stopRecording blocks until the header is written, so RESULT_OK is only returned with a
        // complete file.
        mButtonRecord.setOnClickListener(v -> {
            if (mRecording) {
                stopRecording();
                setResult(RESULT_OK);
                finish();
            } else {
                startRecording();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVisualizerView.onResume();
    }

    @Override
    protected void onPause() {
        mVisualizerView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Covers leaving while recording: the thread is joined, so the AudioRecord is released and
        // the header written before the visualizer is released.
        stopRecording();
        mVisualizerHandler.stop();
        mVisualizerView.release();
        super.onDestroy();
    }

    private void startRecording() {
        int sampleRate = mSampleRate.getSampleRate();
        int channelConfig = mChannel.getChannel();
        // Any channel config other than CHANNEL_IN_MONO counts as two channels in the header.
        int channels = channelConfig == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
        // The minimum size is in bytes and also sizes the read buffer, so each read takes at most
        // one minimum buffer.
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord = new AudioRecord(mSource.getSource(), sampleRate, channelConfig,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);

        // Set before the thread starts so that the loop does not exit at once.
        mRecording = true;
        audioRecord.startRecording();
        mRecordThread = new Thread(() -> {
            byte[] buffer = new byte[bufferSize];
            try (RandomAccessFile file = new RandomAccessFile(mFilePath, "rw")) {
                // Truncates any earlier file at the path, so no stale bytes follow the new data.
                file.setLength(0);
                // Reserves the header space with zeros; the sizes are only known when recording
                // ends.
                file.write(new byte[WAV_HEADER_SIZE]);
                while (mRecording) {
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    // Zero or negative results (AudioRecord error codes) are skipped, and the loop
                    // keeps polling until the flag falls.
                    if (read <= 0) continue;
                    file.write(buffer, 0, read);
                    // Called on the recording thread, once per buffer written.
                    mVisualizerHandler.onDataReceived(decibels(buffer, read));
                }
                // Reached only when the loop ends without an IOException. The file length at this
                // point covers every sample written.
                writeWavHeader(file, sampleRate, channels);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs even after an IOException, so the recorder is always stopped and released.
                audioRecord.stop();
                audioRecord.release();
            }
        });
        mRecordThread.start();
        mButtonRecord.setImageResource(android.R.drawable.ic_media_pause);
        mHandler.post(mTimerTick);
    }

    private void stopRecording() {
        // Removed before the flag check, so the timer stops even when nothing is recording.
        mHandler.removeCallbacks(mTimerTick);
        if (!mRecording) return;
        mRecording = false;
        try {
            // Blocks the main thread until the worker has written the header and released the
            // recorder; an interrupt is re-flagged on the thread.
            mRecordThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Peak level of one buffer of little-endian 16-bit samples in decibels, 0..90.
     */
    private static float decibels(byte[] buffer, int length) {
        // Starts at 1 so that a silent buffer gives 20 × log10(1) = 0 dB instead of negative
        // infinity.
        int peak = 1;
        for (int i = 0; i + 1 < length; i += 2) {
            // Joins the low byte and the high byte into a signed sample; an odd trailing byte is
            // ignored. Bytes 0x00, 0x80 give -32768, whose absolute value as an int is 32768. A
            // peak of 3277 gives 20 × log10(3277) ≈ 70.3 dB.
            peak = Math.max(peak, Math.abs((short) ((buffer[i] & 0xFF) | (buffer[i + 1] << 8))));
        }
        return (float) (20 * Math.log10(peak));
    }

    private static void writeWavHeader(RandomAccessFile file, int sampleRate, int channels) throws IOException {
        // The data size is everything after the header. The RIFF size 36 + dataSize equals the
        // file length minus the 8 bytes of "RIFF" and the size field.
        int dataSize = (int) file.length() - WAV_HEADER_SIZE;
        int byteRate = sampleRate * channels * 2;
        // RandomAccessFile writes numbers big-endian, so each field goes through reverseBytes to
        // come out little-endian, as WAV requires.
        file.seek(0);
        file.writeBytes("RIFF");
        file.writeInt(Integer.reverseBytes(36 + dataSize));
        file.writeBytes("WAVEfmt ");
        // 16 is the fmt chunk length, and the format code 1 that follows means PCM.
        file.writeInt(Integer.reverseBytes(16));
        file.writeShort(Short.reverseBytes((short) 1));
        file.writeShort(Short.reverseBytes((short) channels));
        file.writeInt(Integer.reverseBytes(sampleRate));
        // At 48000 Hz stereo this is 48000 × 2 × 2 = 192000 bytes per second, with a block align
        // of 4.
        file.writeInt(Integer.reverseBytes(byteRate));
        file.writeShort(Short.reverseBytes((short) (channels * 2)));
        file.writeShort(Short.reverseBytes((short) 16));
        file.writeBytes("data");
        file.writeInt(Integer.reverseBytes(dataSize));
    }
}
