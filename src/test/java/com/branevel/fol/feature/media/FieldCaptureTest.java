/*
 * Tests the media capture parts directly. IntentUtils builds camera and recorder intents that
 * carry a target file. AudioRecorderActivity records into that file as WAV, and ScannerActivity
 * decodes a QR code from a camera preview frame. The camera test registers a fake capture activity
 * with the package manager, then writes through the FileProvider uri and reads back the name and
 * size. The recorder test feeds Robolectric's AudioRecord a counting byte pattern and checks the
 * WAV header. The scanner test sends a blank frame first, then one with a QR code painted into its
 * luminance plane.
 */
package com.branevel.fol.feature.media;

import static com.branevel.fol.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.branevel.fol.R;
import com.branevel.fol.feature.audiorecorder.AudioRecorderActivity;
import com.branevel.fol.feature.scanner.ScannerActivity;
import com.branevel.fol.utils.IntentUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FieldCaptureTest {

    /**
     * The Robolectric application, used for both the package manager and the content resolver.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    @Test
    public void captureIntentsHandTheCameraAppTheirFile() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Without a camera app the intent carries no file.
        assertNull(IntentUtils.dispatchTakePictureIntent(activity, 1).getFile());

        // Registers a resolver for each capture action, so both intents find an app.
        for (String action : new String[]{MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "camera.app";
            info.activityInfo.name = "camera.app.Capture";
            shadowOf(mApp.getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
        }
        IntentUtils.DispatchResult photo = IntentUtils.dispatchTakePictureIntent(activity, 1);
        IntentUtils.DispatchResult video = IntentUtils.dispatchTakeVideoIntent(activity, 1);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, video.getIntent().getAction());
        assertTrue(photo.getFile().getName().endsWith(".jpg") && video.getFile().getName().endsWith(".mp4"));
        // The photo is placed in the external files folder named after the passed id, here "1".
        assertEquals(mApp.getExternalFilesDir("1"), photo.getFile().getParentFile());

        // The FileProvider uri the camera app writes through names the file whose path the field keeps.
        Uri output = photo.getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output is a content uri under the app's own authority, not a file uri.
        assertEquals(IntentUtils.AUTHORITY, output.getAuthority());
        try (FileOutputStream out = new FileOutputStream(photo.getFile())) {
            out.write(new byte[]{1, 2, 3});
        }
        // Querying the provider uri gives the file's name and its size of 3 bytes, matching the
        // bytes just written.
        try (Cursor cursor = mApp.getContentResolver().query(output, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(photo.getFile().getName(), cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(3, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void recorderWritesAWavFileAndAnswersOk() throws Exception {
        // Each read fills the buffer with 0, 1, 2, and so on, so the recorded data is known and
        // not silent.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                for (int i = 0; i < sizeInBytes; i++) audioData[offsetInBytes + i] = (byte) i;
                return sizeInBytes;
            }
        });
        // The result carries both the intent and the file the activity writes to.
        IntentUtils.DispatchResult record = IntentUtils.dispatchRecordAudioIntent(mApp, 1);
        AudioRecorderActivity activity = Robolectric.buildActivity(AudioRecorderActivity.class, record.getIntent()).setup().get();
        activity.findViewById(R.id.button_record).performClick();
        // The standard WAV header is 44 bytes, so a file longer than that means samples have been
        // written.
        waitFor(() -> record.getFile().length() > 44);
        // A second click stops recording, and the activity answers RESULT_OK and finishes.
        activity.findViewById(R.id.button_record).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        try (RandomAccessFile wav = new RandomAccessFile(record.getFile(), "r")) {
            byte[] riff = new byte[4];
            wav.readFully(riff);
            assertEquals("RIFF", new String(riff, "US-ASCII"));
            // Offset 22 holds the channel count, here 2. WAV fields are little-endian, hence
            // reverseBytes on Java's big-endian reads.
            wav.seek(22);
            assertEquals(2, Short.reverseBytes(wav.readShort()));
            // The sample rate follows at offset 24, here 48000.
            assertEquals(48000, Integer.reverseBytes(wav.readInt()));
            // Offset 40 holds the data chunk size, which must equal the file length minus the
            // 44-byte header.
            wav.seek(40);
            assertEquals(wav.length() - 44, Integer.reverseBytes(wav.readInt()));
        }
    }

    @Test
    public void scannerAnswersTheTextOfTheFirstFrameWithAQrCode() throws Exception {
        ScannerActivity activity = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        // The preview is the first child of the content view.
        SurfaceView preview = (SurfaceView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Calls surfaceCreated on every registered callback by hand, so the activity sets up its
        // preview.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        Camera camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // An NV21 frame is a width×height luminance plane plus half as much chroma; for example,
        // 640×480 gives 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // An all-white frame holds no code, so the activity must stay open.
        Arrays.fill(frame, (byte) 0xFF);
        activity.onPreviewFrame(frame, camera);
        assertTrue(!activity.isFinishing());

        BitMatrix qr = new QRCodeWriter().encode("FOL-42", BarcodeFormat.QR_CODE, size.width, size.height);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Dark modules are written as 0 only into the luminance plane, at index y*width+x,
                // and the chroma bytes stay as they were.
                if (qr.get(x, y)) frame[y * size.width + x] = 0;
            }
        }
        activity.onPreviewFrame(frame, camera);
        // The decoded text comes back under EXTRA_RESULT.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("FOL-42", shadowOf(activity).getResultIntent().getStringExtra(ScannerActivity.EXTRA_RESULT));
    }
}
