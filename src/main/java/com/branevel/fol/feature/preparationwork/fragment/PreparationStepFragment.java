/*
 * Shows one preparation step's fields, checks them and saves them, then moves to the next step or,
 * after the last step, to the work screen. updateData loads the step and sets up the view's field
 * and next handlers. Taps on a field first pass a permission check. Capture actions record the
 * waiting field and file path in fields that onActivityResult reads and then clears. An action
 * that was waiting for a permission is kept in mPendingAction and rerun from
 * onRequestPermissionsResult. Every change to a result goes through setResult, which updates the
 * model and redraws that one row.
 */
package com.branevel.fol.feature.preparationwork.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.PreparationWorkStepModel;
import com.branevel.domain.model.ProgressState;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.GetPreparationStepUseCase;
import com.branevel.domain.usecase.ProgressStateUpdateUseCase;
import com.branevel.domain.usecase.SaveLocalResultInitStepUseCase;
import com.branevel.fol.R;
import com.branevel.fol.base.FosDefaultSubscriber;
import com.branevel.fol.base.NavigationFragmentListener;
import com.branevel.fol.base.fragment.GenericBaseStateFragment;
import com.branevel.fol.di.activity.ComponentsHolder;
import com.branevel.fol.di.fos.HomeComponent;
import com.branevel.fol.feature.audioplayer.AudioPlayerActivity;
import com.branevel.fol.feature.go_work.fragment.GoWorkFragment;
import com.branevel.fol.feature.preparationwork.adapter.FieldAction;
import com.branevel.fol.feature.preparationwork.view.FreeDrawViewCustom;
import com.branevel.fol.feature.preparationwork.view.PreparationStepView;
import com.branevel.fol.feature.scanner.ScannerActivity;
import com.branevel.fol.feature.sync.SyncService;
import com.branevel.fol.feature.videoplayer.VideoPlayerActivity;
import com.branevel.fol.utils.FileUtils;
import com.branevel.fol.utils.IntentUtils;
import com.branevel.fol.utils.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Preparation step number `order` (0 is the first, with the header). Next saves the answers locally once
 * every required field is filled; the last step sends the answers and moves on to the start of the day.
 */
public class PreparationStepFragment extends GenericBaseStateFragment<PreparationStepView> {

    private static final String ARG_ORDER = "ARG_ORDER";
    /**
     * REQUEST_FILE is shared by the photo, video and audio captures, because mResultPath already
     * holds the file to keep or delete.
     */
    private static final int REQUEST_FILE = 1;
    private static final int REQUEST_QR = 2;
    private static final int REQUEST_PERMISSION = 3;

    /**
     * next() casts this to NavigationFragmentListener, so the host activity must implement that
     * interface.
     */
    @Inject Activity mActivity;

    /**
     * Passed to every file creation, both the capture intents and the signature PNG.
     */
    @Inject @Named("projectId") int mProjectId;

    @Inject GetPreparationStepUseCase mGetPreparationStepUseCase;

    @Inject SaveLocalResultInitStepUseCase mSaveLocalResultInitStepUseCase;

    @Inject ApplicationPreferences mApplicationPreferences;

    @Inject ProgressStateUpdateUseCase mProgressStateUpdateUseCase;

    /**
     * Read from the arguments bundle, which the framework keeps when it recreates the fragment.
     */
    private int mOrder;

    /**
     * Stays null until the first load. next() can only be reached after that, because actionNext
     * is set in the load callback.
     */
    private PreparationWorkStepModel mPreparationWorkStepModel;

    /**
     * The action waiting for a permission answer.
     */
    private FieldAction mPendingAction;

    /**
     * The field waiting for an activity result, and the file the capture writes into.
     */
    private FieldModel mResultField;

    /**
     * The path the capture intent will write to. It stays null for a QR scan.
     */
    private String mResultPath;

    /**
     * The step order goes into the arguments instead of the constructor, because fragments are
     * recreated with their no-argument constructor.
     */
    public static Fragment create(int order) {
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER, order);
        Fragment fragment = new PreparationStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOrder = getArguments().getInt(ARG_ORDER);

        ((ComponentsHolder) getActivity())
                .getComponent(HomeComponent.class)
                .inject(this);
    }

    @Override
    protected int provideLayout() {
        return R.layout.fragment_preparation_step;
    }

    @Override
    protected void onView(PreparationStepView view) {
        // The view's reload action runs the same load again.
        view.actionUpdate(this::updateData);
        updateData();
    }

    private void updateData() {
        addUseCase(mGetPreparationStepUseCase);
        mGetPreparationStepUseCase.setOrder(mOrder).execute(FosDefaultSubscriber.onPositive(this, (PreparationWorkStepModel model) -> {
            mPreparationWorkStepModel = model;
            viewImpl.populate(model.getListFieldModels(), mOrder, model.isLast());
            // The field and next handlers are set on each successful load, so they only act once
            // step data exists.
            viewImpl.actionField(this::onFieldAction);
            viewImpl.actionNext(this::next);
        }));
    }

    private void next() {
        // Every field is checked, not just up to the first empty one, so every missing answer is
        // marked together. For example, a required empty field A, a required field B set to "x"
        // and an optional empty field C mark only A, and hasEmpty becomes true.
        boolean hasEmpty = false;
        for (FieldModel field : mPreparationWorkStepModel.getListFieldModels()) {
            field.setEmptyField(field.isRequired() && TextUtils.isEmpty(field.getResult()));
            hasEmpty |= field.isEmptyField();
        }
        if (hasEmpty) {
            viewImpl.displayMarkErrorFields();
            return;
        }
        addUseCase(mSaveLocalResultInitStepUseCase);
        mSaveLocalResultInitStepUseCase.setPreparationWorkStepModel(mPreparationWorkStepModel)
                .execute(FosDefaultSubscriber.onPositive(this, saved -> {
                    // Only after the local save succeeds does the flow move on, to step mOrder +
                    // 1.
                    if (!mPreparationWorkStepModel.isLast()) {
                        ((NavigationFragmentListener) mActivity).replaceFragment(create(mOrder + 1), true);
                    } else {
                        // On the last step the progress is marked complete, the sync of the init
                        // steps is started, and the work screen replaces this one.
                        mProgressStateUpdateUseCase.update(ProgressState.COMPLETE_PREPARATION);
                        SyncService.startService(mActivity, SyncService.SyncType.SYNC_INIT_STEPS);
                        ((NavigationFragmentListener) mActivity).replaceFragment(GoWorkFragment.create(), true);
                    }
                }));
    }

    private void onFieldAction(FieldAction action) {
        String[] permissions = permissionsOf(action);
        // The action is stored and retried from onRequestPermissionsResult instead of running now.
        if (PermissionUtils.isAnyPermissionDenied(mActivity, permissions)) {
            mPendingAction = action;
            PermissionUtils.requestPermissionFragment(this, REQUEST_PERMISSION, permissions);
            return;
        }
        FieldModel field = action.getFieldModel();
        switch (action.getType()) {
            // The capture cases remember the field (and the file path, where there is one) before
            // leaving the screen, and the result comes back in onActivityResult. A new capture
            // replaces any field that was still waiting.
            case TAKE_PHOTO:
                mResultField = field;
                mResultPath = IntentUtils.dispatchTakePictureIntent(this, REQUEST_FILE, mProjectId);
                break;
            case TAKE_VIDEO:
                mResultField = field;
                mResultPath = IntentUtils.dispatchTakeVideoIntent(this, REQUEST_FILE, mProjectId);
                break;
            case TAKE_AUDIO:
                mResultField = field;
                mResultPath = IntentUtils.dispatchRecordAudioIntent(this, REQUEST_FILE, mProjectId);
                break;
            case SCAN_QR:
                mResultField = field;
                IntentUtils.dispatchScannerIntent(this, REQUEST_QR);
                break;
            // The play cases pass the field's current result, the saved file's path, to the
            // player.
            case PLAY_VIDEO:
                VideoPlayerActivity.create(mActivity, field.getResult());
                break;
            case PLAY_AUDIO:
                AudioPlayerActivity.create(mActivity, field.getResult());
                break;
            case ADD_SIGN:
                showSignDialog(field);
                break;
            case REMOVE:
                // For file-type fields the file on disk is removed before the result is cleared.
                // setResult with null then redraws the row as empty.
                if (field.getTypeField().isFile()) FileUtils.removeFile(field.getResult());
                setResult(field, null);
                break;
        }
    }

    /**
     * Video needs both camera and microphone. Actions without a case need no permission and get an
     * empty array.
     */
    private static String[] permissionsOf(FieldAction action) {
        switch (action.getType()) {
            case TAKE_PHOTO:
            case SCAN_QR:
                return new String[]{Manifest.permission.CAMERA};
            case TAKE_VIDEO:
                return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            case TAKE_AUDIO:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            default:
                return new String[0];
        }
    }

    /**
     * A drawing canvas in a dialog; the drawing is saved as a PNG whose path becomes the field's result.
     */
    private void showSignDialog(FieldModel field) {
        FreeDrawViewCustom drawView = new FreeDrawViewCustom(mActivity);
        // The canvas fills the dialog's width, with a fixed height taken from the size_300
        // dimension.
        drawView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.size_300)));
        new MaterialDialog.Builder(mActivity)
                .title(field.getName())
                .customView(drawView, false)
                .positiveText(R.string.text_button_save_sign_prep)
                .negativeText(R.string.text_button_cancel_sign_prep)
                .onPositive((dialog, which) -> {
                    Bitmap bitmap = drawView.getDrawBitmap();
                    // When there is no drawing, nothing is saved and the field keeps its old
                    // result.
                    if (bitmap == null) return;
                    try {
                        File file = FileUtils.createFile(mActivity, "png", mProjectId);
                        // The stream is closed by try-with-resources before the path is stored.
                        // The quality value 100 is ignored for PNG, which is lossless.
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                        setResult(field, file.getAbsolutePath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                })
                .show();
    }

    private void setResult(FieldModel field, String result) {
        field.setResult(result);
        viewImpl.updateField(field);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored when no field is waiting for one.
        if (mResultField == null) return;
        if (requestCode == REQUEST_FILE) {
            // A capture that was cancelled or failed has its prepared file deleted. For example,
            // with RESULT_CANCELED and a photo path, that file is removed and the field is
            // unchanged.
            if (resultCode == Activity.RESULT_OK && mResultPath != null) setResult(mResultField, mResultPath);
            else if (mResultPath != null) FileUtils.removeFile(mResultPath);
        } else if (requestCode == REQUEST_QR && resultCode == Activity.RESULT_OK && data != null) {
            // The scanned text comes from ScannerActivity under EXTRA_RESULT. A cancelled scan
            // leaves the field unchanged.
            setResult(mResultField, data.getStringExtra(ScannerActivity.EXTRA_RESULT));
        }
        // The waiting state is cleared whatever the outcome, including for request codes that
        // match nothing here.
        mResultField = null;
        mResultPath = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the permission request was interrupted. The rerun goes back
        // through onFieldAction, which checks the permissions again.
        if (requestCode == REQUEST_PERMISSION && mPendingAction != null && grantResults.length > 0
                && PermissionUtils.checkPermissionGranted(grantResults)) {
            onFieldAction(mPendingAction);
        }
        // Cleared in every case, so an action whose permission was denied is dropped.
        mPendingAction = null;
    }
}
