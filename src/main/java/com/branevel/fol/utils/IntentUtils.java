/*
 * Starts or prepares the screens that capture or show attachments. The capture paths first create
 * an empty target file through FileUtils.createFile in the project's folder. Camera intents
 * receive that file as EXTRA_OUTPUT, and the audio recorder receives its path. The Fragment
 * overloads start the screen with a request code and return the file path, which the caller keeps
 * until onActivityResult. The Context overloads return a DispatchResult holding the file and
 * intent, and the caller starts the intent. showAttachment chooses a local or remote viewer by
 * attachment type.
 */
package com.branevel.fol.utils;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import com.branevel.domain.model.steps.TypeAttachment;
import com.branevel.fol.R;
import com.branevel.fol.feature.audiorecorder.AndroidAudioRecorder;
import com.branevel.fol.feature.audiorecorder.model.AudioChannel;
import com.branevel.fol.feature.audiorecorder.model.AudioSampleRate;
import com.branevel.fol.feature.audiorecorder.model.AudioSource;
import com.branevel.fol.feature.imageviewer.ImageViewerActivity;
import com.branevel.fol.feature.pdfviewer.PdfViewerActivity;
import com.branevel.fol.feature.scanner.ScannerActivity;
import com.branevel.fol.feature.videoplayer.VideoPlayerActivity;

import java.io.File;
import java.io.IOException;

public class IntentUtils {

    /**
     * Must equal the authority of the FileProvider declared in the manifest, or getUriForFile
     * cannot resolve the file.
     */
    public static final String AUTHORITY = "com.branevel.fol.android.fileprovider";

    /**
     * Pairs a prepared intent with the file it will write. The file is null when no app handles
     * the intent or the file could not be created.
     */
    public static class DispatchResult {
        private File file;
        private Intent intent;

        public DispatchResult(File file, Intent intent) {
            this.file = file;
            this.intent = intent;
        }

        public File getFile() {
            return file;
        }

        public Intent getIntent() {
            return intent;
        }
    }

    /**
     * Starts the capture from the fragment so the result reaches its onActivityResult. The
     * returned path is where the photo lands, so the caller must keep it until the result arrives.
     * With no camera app or no file, nothing starts and null is returned.
     */
    public static String dispatchTakePictureIntent(Fragment fragment, int request, int projectId) {
        DispatchResult result = createCaptureIntent(fragment.getActivity(), MediaStore.ACTION_IMAGE_CAPTURE, FileUtils.FORMAT_JPEG, projectId);
        // A null file means either no camera app or an IOException, and in both cases nothing is
        // started.
        if (result.getFile() == null) return null;
        fragment.startActivityForResult(result.getIntent(), request);
        return result.getFile().getAbsolutePath();
    }

    public static String dispatchTakeVideoIntent(Fragment fragment, int request, int projectId) {
        DispatchResult result = createCaptureIntent(fragment.getActivity(), MediaStore.ACTION_VIDEO_CAPTURE, FileUtils.FORMAT_MP4, projectId);
        if (result.getFile() == null) return null;
        fragment.startActivityForResult(result.getIntent(), request);
        return result.getFile().getAbsolutePath();
    }

    /**
     * Records from the microphone in stereo at 48 kHz into a new .wav file, keeping the display
     * on. recordFromFragment starts the recorder, and the result comes back to the fragment under
     * request.
     */
    public static String dispatchRecordAudioIntent(Fragment fragment, int request, int projectId) {
        try {
            File file = FileUtils.createFile(fragment.getActivity(), FileUtils.FORMAT_WAV, projectId);
            AndroidAudioRecorder.with(fragment)
                    .setFilePath(file.getAbsolutePath())
                    .setColor(ContextCompat.getColor(fragment.getActivity(), R.color.accent))
                    .setRequestCode(request)
                    .setSource(AudioSource.MIC)
                    .setChannel(AudioChannel.STEREO)
                    .setSampleRate(AudioSampleRate.HZ_48000)
                    .setKeepDisplayOn(true)
                    .recordFromFragment();

            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the Fragment overload, this always returns a result. Callers must check getFile()
     * before starting the intent.
     */
    public static DispatchResult dispatchTakePictureIntent(Context context, int projectId) {
        return createCaptureIntent(context, MediaStore.ACTION_IMAGE_CAPTURE, FileUtils.FORMAT_JPEG, projectId);
    }

    public static DispatchResult dispatchTakeVideoIntent(Context context, int projectId) {
        return createCaptureIntent(context, MediaStore.ACTION_VIDEO_CAPTURE, FileUtils.FORMAT_MP4, projectId);
    }

    /**
     * Unlike the capture variants, this returns null rather than a result with a null file when
     * file creation fails. No request code is set, so the caller picks one when starting the
     * intent.
     */
    public static DispatchResult dispatchRecordAudioIntent(Context context, int projectId) {
        try {
            File file = FileUtils.createFile(context, FileUtils.FORMAT_WAV, projectId);
            Intent intent = AndroidAudioRecorder.with(context)
                    .setFilePath(file.getAbsolutePath())
                    .setColor(ContextCompat.getColor(context, R.color.accent))
                    .setSource(AudioSource.MIC)
                    .setChannel(AudioChannel.STEREO)
                    .setSampleRate(AudioSampleRate.HZ_48000)
                    .setKeepDisplayOn(true)
                    .getIntent();

            return new DispatchResult(file, intent);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An explicit intent to ScannerActivity, whose result is delivered to the fragment's
     * onActivityResult.
     */
    public static void dispatchScannerIntent(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), ScannerActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }


    /**
     * Creates the file only if some app can handle the action, so an empty file is never left
     * behind when no app handles it. The intent is returned even without EXTRA_OUTPUT.
     */
    private static DispatchResult createCaptureIntent(Context context, String action, String format, int projectId) {
        Intent intent = new Intent(action);
        File file = null;
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            try {
                file = FileUtils.createFile(context, format, projectId);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (file != null) {
                Uri outputUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                        FileProvider.getUriForFile(context, AUTHORITY, file)
                        : Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);

            }
        }
        return new DispatchResult(file, intent);
    }


    /**
     * Opens the local copy when attachmentFile exists on disk, otherwise attachmentUrl.
     * attachmentFile must not be null, and any type other than VIDEO, PHOTO or DOC does nothing.
     */
    public static void showAttachment(Context context, TypeAttachment type, File attachmentFile, String attachmentUrl) {
        switch (type) {
            case VIDEO:
                if (attachmentFile.exists())
                    VideoPlayerActivity.create(context, attachmentFile.getAbsolutePath());
                else
                    VideoPlayerActivity.create(context, Uri.parse(attachmentUrl));
                return;
            case PHOTO:
                if (attachmentFile.exists())
                    ImageViewerActivity.createViewerFromFile(context, attachmentFile.getAbsolutePath());
                else
                    ImageViewerActivity.createViewerFromUrl(context, attachmentUrl);
                return;
            case DOC:
                if (attachmentFile.exists())
                    PdfViewerActivity.createViewerFromFile(context, attachmentFile.getAbsolutePath());
                else
                    PdfViewerActivity.createViewerFromUrl(context, attachmentUrl);
                return;
        }
    }
}
