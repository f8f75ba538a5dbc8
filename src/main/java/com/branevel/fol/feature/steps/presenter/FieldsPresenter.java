/*
 * Each tap arrives in actionField, which acts at once for play, sign and remove, and sends photo,
 * video, audio and QR actions through startForResult. That method keeps the action and, for
 * captures, the output file path in the pending fields, then either asks the view for a permission
 * or starts an intent with a request code. The view reports back through
 * onRequestPermissionsResult, which replays the pending action, and onActivityResult, which stores
 * the result and clears the pending state. Only one action can be pending, so starting a second
 * before the first returns replaces it.
 */
package com.branevel.fol.feature.steps.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.feature.audioplayer.AudioPlayerActivity;
import com.branevel.fol.feature.preparationwork.adapter.FieldAction;
import com.branevel.fol.feature.scanner.ScannerActivity;
import com.branevel.fol.feature.steps.view.FieldsBaseViewNew;
import com.branevel.fol.feature.videoplayer.VideoPlayerActivity;
import com.branevel.fol.utils.FileUtils;
import com.branevel.fol.utils.IntentUtils;
import com.branevel.fol.utils.PermissionUtils;
import com.arellomobile.mvp.MvpPresenter;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Handles the taps on the field rows of a screen: capture a photo, video or audio, scan a QR code,
 * draw a signature, play or remove what was captured. The result goes into the field and the row
 * is redrawn. A missing permission is asked for first and the action is run again once granted.
 */
public abstract class FieldsPresenter<V extends FieldsBaseViewNew> extends MvpPresenter<V> {

    /**
     * Request codes; the captured files are made in the project's folder.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_TAKE_VIDEO = 2;
    private static final int REQUEST_TAKE_AUDIO = 3;
    /**
     * REQUEST_SCAN_QR has no case of its own in startForResult; it falls to the default branch
     * there and is the only code whose result is read from the returned intent.
     */
    private static final int REQUEST_SCAN_QR = 4;

    @Inject
    Context mContext;

    /**
     * Passed to every capture dispatcher in startForResult; the injector must supply an int
     * qualified with the name projectId.
     */
    @Inject
    @Named("projectId")
    int projectId;

    // The action waiting for a permission or an activity result, and the file its capture writes.
    private FieldAction mPendingAction;
    private String mPendingPath;

    /**
     * Also called again by onRequestPermissionsResult to retry an action once the permission is
     * granted.
     */
    public void actionField(FieldAction action) {
        FieldModel field = action.getFieldModel();
        switch (action.getType()) {
            case TAKE_PHOTO:
                // Photo, video and QR scanning need the camera; audio needs RECORD_AUDIO.
                startForResult(action, REQUEST_TAKE_PHOTO, Manifest.permission.CAMERA);
                break;
            case TAKE_VIDEO:
                startForResult(action, REQUEST_TAKE_VIDEO, Manifest.permission.CAMERA);
                break;
            case TAKE_AUDIO:
                startForResult(action, REQUEST_TAKE_AUDIO, Manifest.permission.RECORD_AUDIO);
                break;
            case SCAN_QR:
                startForResult(action, REQUEST_SCAN_QR, Manifest.permission.CAMERA);
                break;
            case PLAY_VIDEO:
                // Playback uses the field's stored result as its source and expects nothing back,
                // so it carries no request code.
                getViewState().startIntent(VideoPlayerActivity.getIntent(mContext, field.getResult()));
                break;
            case PLAY_AUDIO:
                getViewState().startIntent(AudioPlayerActivity.getIntent(mContext, field.getResult()));
                break;
            case ADD_SIGN:
                getViewState().showSignDialog(field, path -> setResult(field, path));
                break;
            case REMOVE:
                // The field is cleared whether or not there was a file to delete; on an empty
                // field this only redraws the row.
                if (field.getResult() != null) {
                    FileUtils.removeFile(field.getResult());
                }
                setResult(field, null);
                break;
        }
    }

    private void startForResult(FieldAction action, int requestCode, String permission) {
        // Set before the permission check so the retry after a grant has an action to replay.
        mPendingAction = action;
        if (PermissionUtils.isAnyPermissionDenied(mContext, permission)) {
            // Nothing is started yet; the retry through actionField comes back here and then
            // passes this check.
            getViewState().requestPermission(requestCode, permission);
            return;
        }
        IntentUtils.DispatchResult result;
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                result = IntentUtils.dispatchTakePictureIntent(mContext, projectId);
                break;
            case REQUEST_TAKE_VIDEO:
                result = IntentUtils.dispatchTakeVideoIntent(mContext, projectId);
                break;
            case REQUEST_TAKE_AUDIO:
                result = IntentUtils.dispatchRecordAudioIntent(mContext, projectId);
                break;
            default:
                // QR scanning writes no file, so mPendingPath becomes null for it.
                result = new IntentUtils.DispatchResult(null, new Intent(mContext, ScannerActivity.class));
        }
        mPendingPath = result.getFile() == null ? null : result.getFile().getAbsolutePath();
        getViewState().startIntent(result.getIntent(), requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // The request code is not compared: on a grant the pending action is replayed, and on a
        // denial it is left as it is.
        if (mPendingAction != null && PermissionUtils.checkPermissionGranted(grantResults)) {
            actionField(mPendingAction);
        }
    }

    /**
     * A capture that was not confirmed leaves no file behind.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no pending action this presenter started nothing, so the result is ignored.
        if (mPendingAction == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // For captures the result is the path chosen when the intent was sent; the returned
            // intent is read only for QR scans.
            setResult(mPendingAction.getFieldModel(),
                    requestCode == REQUEST_SCAN_QR ? data.getStringExtra(ScannerActivity.EXTRA_RESULT) : mPendingPath);
        } else if (mPendingPath != null) {
            FileUtils.removeFile(mPendingPath);
        }
        // Both are cleared so a later result cannot be applied to the same field a second time.
        mPendingAction = null;
        mPendingPath = null;
    }

    public int getProjectId() {
        return projectId;
    }

    /**
     * Each change of a field's result ends here, so the view redraws that field right after it
     * changes.
     */
    private void setResult(FieldModel field, String result) {
        field.setResult(result);
        getViewState().updateField(field);
    }
}
