/*
 * Shows one step: a StepPresenter created for the step id in the arguments fills a grid of choice
 * buttons, the field list and the working-day buttons and switches, and every click is passed back
 * to it. The grid must be built in order: setSizeGridLayout clears it and sizes mBusyCells,
 * buildButton places buttons and marks the cells they cover, and buildSpaces then fills the
 * unmarked cells. Dialogs are built from a DialogModel or from an action type and report the
 * user's answer to the presenter. The last general, progress and error dialogs are kept so they
 * can be closed on request or with the view.
 */
package com.branevel.fol.feature.steps.fragment;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.Space;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.branevel.domain.model.steps.ChoiceModel;
import com.branevel.domain.model.steps.TypeAttachment;
import com.branevel.fol.R;
import com.branevel.fol.base.progress.ProgressView;
import com.branevel.fol.di.activity.ComponentsHolder;
import com.branevel.fol.di.fos.HomeComponent;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.fol.feature.multimedia.fragment.MultimediaFragment;
import com.branevel.fol.feature.news.fragment.NewsFragment;
import com.branevel.fol.feature.preparationwork.adapter.FieldsAdapter;
import com.branevel.fol.feature.questionnaire.fragment.QuestionnaireFragment;
import com.branevel.fol.feature.steps.DialogModel;
import com.branevel.fol.feature.steps.presenter.FieldsPresenter;
import com.branevel.fol.feature.steps.presenter.StepPresenter;
import com.branevel.fol.feature.steps.view.ButtonColor;
import com.branevel.fol.feature.steps.view.StepViewNew;
import com.branevel.fol.utils.DialogUtils;
import com.branevel.fol.utils.IntentUtils;
import com.branevel.fol.utils.ShapeUtils;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.arellomobile.mvp.presenter.ProvidePresenterTag;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One step of the contact registration: the step's choice buttons on a grid (x, y, cols and rows
 * of a choice count cells from 0), its fields, and the buttons and switches of the working day.
 */
public class StepFragment extends BaseStepFragment implements StepViewNew {

    /**
     * Key of the step id in the arguments. providePresenter and provideStepPresenterTag read it,
     * so a fragment made without create has no arguments and throws there.
     */
    private static final String ARGS_STEP_ID = "ARGS_STEP_ID";

    /**
     * ARGB color for the registration button's state background.
     */
    private static final String COLOR_REGISTRATION_BUTTON = "#FF4CAF50";

    /**
     * Set by Moxy from providePresenter; getPresenter returns it to the base class as its
     * FieldsPresenter.
     */
    @InjectPresenter(type = PresenterType.LOCAL)
    StepPresenter presenter;

    @BindView(R.id.grid_choices)
    GridLayout mGridChoices;

    @BindView(R.id.button_registration)
    Button mButtonRegistration;

    @BindView(R.id.button_promo)
    Button mButtonPromo;

    @BindView(R.id.switch_break)
    SwitchCompat mSwitchBreak;

    @BindView(R.id.switch_online)
    SwitchCompat mSwitchOnline;

    @BindView(R.id.progressContainer)
    ProgressView mProgressView;

    /**
     * Buttons made by buildButton, kept for setEnabledChoiceButtons and emptied together with the
     * grid.
     */
    private final List<Button> mChoiceButtons = new ArrayList<>();

    /**
     * Flags indexed [row][col], true where a choice button covers the cell. The array starts 0 by
     * 0, so buttons and spaces built before setSizeGridLayout mark and fill nothing.
     */
    private boolean[][] mBusyCells = new boolean[0][0];

    /**
     * Last dialog from showDialog, the show*Dialog methods or showSuccessFinishDialog; closeDialog
     * and onDestroyView dismiss it.
     */
    private MaterialDialog mDialog;

    /**
     * Progress dialog from showProgressDialog, dismissed by hideProgressDialog.
     */
    private MaterialDialog mProgressDialog;

    /**
     * Error dialog from showError, dismissed by closeError.
     */
    private MaterialDialog mErrorDialog;

    /**
     * The step id goes into the arguments rather than a field, so the system can restore it when
     * it recreates the fragment.
     */
    public static Fragment create(int stepId) {
        Fragment fragment = new StepFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_STEP_ID, stepId);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter(type = PresenterType.LOCAL)
    StepPresenter providePresenter() {
        // The host activity must implement ComponentsHolder, or the cast throws
        // ClassCastException.
        final HomeComponent homeComponent = ((ComponentsHolder) getActivity()).getComponent(HomeComponent.class);
        return new StepPresenter(getArguments().getInt(ARGS_STEP_ID), homeComponent);
    }

    @ProvidePresenterTag(presenterClass = StepPresenter.class, type = PresenterType.LOCAL)
    String provideStepPresenterTag() {
        // One tag per step, for example "7" for step 7; the presenter is looked up under this tag.
        return String.valueOf(getArguments().getInt(ARGS_STEP_ID));
    }

    @Override
    protected int provideLayout() {
        return R.layout.fragment_step;
    }

    @Override
    protected String toolbarTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected FieldsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public FieldsAdapter getFieldsAdapter() {
        // Returns a new adapter on each call; the base class calls it once per view and keeps the
        // result.
        return new FieldsAdapter(new View(getActivity()), new View(getActivity()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mButtonRegistration.setBackground(ShapeUtils.getStateBackground(COLOR_REGISTRATION_BUTTON));
    }

    @Override
    public void onDestroyView() {
        // The view state shows the dialogs again on the next view.
        dismiss(mDialog);
        dismiss(mProgressDialog);
        dismiss(mErrorDialog);
        super.onDestroyView();
    }

    @Override
    public void setSizeGridLayout(int rowCount, int columnCount) {
        // Removes all old buttons and spaces and starts a fresh all-false map; for example, 3 rows
        // by 2 columns gives six free cells.
        mGridChoices.removeAllViews();
        mChoiceButtons.clear();
        mGridChoices.setRowCount(rowCount);
        mGridChoices.setColumnCount(columnCount);
        mBusyCells = new boolean[rowCount][columnCount];
    }

    @Override
    public void buildButton(List<ChoiceModel> choiceModels, boolean enabled) {
        for (ChoiceModel choice : choiceModels) {
            // Color.parseColor throws IllegalArgumentException on a color string it cannot read.
            ButtonColor button = new ButtonColor(getActivity(), Color.parseColor(choice.getColor()));
            button.setText(choice.getTitle());
            button.setTextColor(choice.isBlack() ? Color.BLACK : Color.WHITE);
            button.setEnabled(enabled);
            button.setOnClickListener(v -> presenter.clickedChoiceButton(choice.getId()));
            // The choice's y and rows give the row and row span, and x and cols give the column
            // and column span.
            mGridChoices.addView(button, cellParams(choice.getY(), choice.getRows(), choice.getX(), choice.getCols()));
            mChoiceButtons.add(button);
            // Marks the covered cells, stopping at the grid's edge. On a 2 by 2 grid, a choice at
            // x 1, y 0 with 2 cols and 1 row marks only [0][1]. A negative x or y indexes below 0
            // and throws.
            for (int row = choice.getY(); row < choice.getY() + choice.getRows() && row < mBusyCells.length; row++) {
                for (int col = choice.getX(); col < choice.getX() + choice.getCols() && col < mBusyCells[row].length; col++) {
                    mBusyCells[row][col] = true;
                }
            }
        }
    }

    /**
     * Fills the free cells, so that every row and column of the grid takes its share of the space.
     */
    @Override
    public void buildSpaces(int rowCount, int columnCount) {
        // Loops over the smaller of the given size and the map's size. On a 2 by 2 grid with
        // [0][0] taken, spaces go to (0,1), (1,0) and (1,1).
        for (int row = 0; row < rowCount && row < mBusyCells.length; row++) {
            for (int col = 0; col < columnCount && col < mBusyCells[row].length; col++) {
                if (!mBusyCells[row][col]) {
                    mGridChoices.addView(new Space(getActivity()), cellParams(row, 1, col, 1));
                }
            }
        }
    }

    private static GridLayout.LayoutParams cellParams(int row, int rowSpan, int col, int colSpan) {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(row, rowSpan, 1f), GridLayout.spec(col, colSpan, 1f));
        // Zero width and height with weight 1 on both specs let GridLayout size cells by weight
        // rather than content, so the rows and columns share the space evenly whatever the
        // buttons' text.
        params.width = 0;
        params.height = 0;
        return params;
    }

    @Override
    public void segueNextStep(int stepId) {
        // The new step is not put on the back stack, so Back does not return to the previous step.
        replaceFragment(StepFragment.create(stepId), false);
    }

    @Override
    public void setEnabledRegistrationButton(boolean enabled) {
        mButtonRegistration.setEnabled(enabled);
    }

    @Override
    public void setVisibleRegistrationButton(boolean visible) {
        mButtonRegistration.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnabledChoiceButtons(boolean value) {
        for (Button button : mChoiceButtons) {
            button.setEnabled(value);
        }
    }

    @Override
    public void showNews() {
        replaceFragment(NewsFragment.create(), true);
    }

    @Override
    public void showMediaFiles() {
        replaceFragment(MultimediaFragment.create(), true);
    }

    @Override
    public void setVisibleAttachmentButton(boolean value) {
        mButtonPromo.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDialog(DialogModel dialogModel) {
        // Info and any other type show the plain info dialog.
        switch (dialogModel.getType()) {
            case Violation:
                showViolationDialog(dialogModel);
                break;
            case Warning:
                showWarningDialog(dialogModel);
                break;
            case Confirmation:
                showConfirmationDialog(dialogModel);
                break;
            default:
                showInfoDialog(dialogModel);
        }
    }

    @Override
    public void showViolationDialog(DialogModel dialogModel) {
        // A violation offers only the positive answer.
        mDialog = DialogUtils.buildViolation(getActivity(), dialogModel.getMessage(),
                () -> presenter.dialogPositiveButtonClicked(dialogModel)).show();
    }

    @Override
    public void showWarningDialog(DialogModel dialogModel) {
        // Both answers report the same dialog model, so the presenter can tell from its event
        // which action was answered.
        mDialog = DialogUtils.buildWarning(getActivity(), dialogModel.getMessage(),
                () -> presenter.dialogPositiveButtonClicked(dialogModel),
                () -> presenter.dialogNegativeButtonClicked(dialogModel)).show();
    }

    @Override
    public void showConfirmationDialog(DialogModel dialogModel) {
        // Not cancelable: Back and outside touches do not close it, so the user leaves it only by
        // OK or Cancel.
        mDialog = new MaterialDialog.Builder(getActivity())
                .content(dialogModel.getMessage())
                .cancelable(false)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> presenter.dialogPositiveButtonClicked(dialogModel))
                .onNegative((dialog, which) -> presenter.dialogNegativeButtonClicked(dialogModel))
                .show();
    }

    @Override
    public void showInfoDialog(DialogModel dialogModel) {
        // Unlike the confirmation, this leaves cancelable at the builder's default, and there is
        // no negative answer.
        mDialog = new MaterialDialog.Builder(getActivity())
                .content(dialogModel.getMessage())
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> presenter.dialogPositiveButtonClicked(dialogModel))
                .show();
    }

    @Override
    public void closeDialog() {
        dismiss(mDialog);
    }

    @Override
    public void setStateSwitchBreak(Boolean isChecked) {
        // Calling setChecked from code does not fire the OnClick handlers below, so the presenter
        // is not called back. A null Boolean throws when unboxed.
        mSwitchBreak.setChecked(isChecked);
    }

    @Override
    public void setStateSwitchOnline(Boolean isChecked) {
        mSwitchOnline.setChecked(isChecked);
    }

    @Override
    public void showProgress() {
        mProgressView.showProgressBar();
    }

    @Override
    public void hideProgress() {
        mProgressView.hideProgressBar();
    }

    @Override
    public void updateToolbarTitle(String name) {
        getActivity().setTitle(name);
    }

    @Override
    public void showAttachment(TypeAttachment type, File file, String url) {
        IntentUtils.showAttachment(getActivity(), type, file, url);
    }

    @Override
    public void recreateActivity() {
        HomeActivity.create(getActivity());
    }

    @Override
    public void hideProgressDialog() {
        dismiss(mProgressDialog);
    }

    @Override
    public void showProgressDialog(@StringRes int messageRes, StepPresenter.ActionType actionType) {
        // Indeterminate and not cancelable; it stays until hideProgressDialog or the end of the
        // view.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .content(messageRes)
                .progress(true, 0)
                .cancelable(false);
        // Only an attachment download offers Cancel.
        if (actionType == StepPresenter.ActionType.GET_ATTACHMENT) {
            builder.negativeText(R.string.cancel).onNegative((dialog, which) -> presenter.cancelDownloadAttachment());
        }
        mProgressDialog = builder.show();
    }

    /**
     * "Repeat" runs the failed action again; a failed download can also be cancelled.
     */
    @Override
    public void showError(String message, StepPresenter.ActionType actionType) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .title(R.string.error)
                .content(message)
                .cancelable(false)
                .positiveText(R.string.repeat)
                .onPositive((dialog, which) -> {
                    // An action type not listed here does nothing on Repeat.
                    switch (actionType) {
                        case GETTING_STEP:
                            presenter.repeatGetStep();
                            break;
                        case END_DAY:
                            presenter.repeatEndDay();
                            break;
                        case GET_ATTACHMENT:
                            presenter.repeatDownloadAttachment();
                            break;
                        case CHECK_QUESTIONNAIRE_AVAILABLE:
                            presenter.checkQuestionnaireAvailable();
                            break;
                    }
                });
        if (actionType == StepPresenter.ActionType.GET_ATTACHMENT) {
            builder.negativeText(R.string.cancel).onNegative((dialog, which) -> presenter.cancelDownloadAttachment());
        }
        mErrorDialog = builder.show();
    }

    @Override
    public void closeError() {
        dismiss(mErrorDialog);
    }

    @Override
    public void showSuccessFinishDialog() {
        // OK moves to the questionnaire in place of this fragment, off the back stack; the dialog
        // cannot be cancelled.
        mDialog = new MaterialDialog.Builder(getActivity())
                .content(R.string.message_success_finish_day)
                .cancelable(false)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> replaceFragment(QuestionnaireFragment.create(0), false))
                .show();
    }

    @OnClick(R.id.button_registration)
    public void clickedRegistrationButton() {
        presenter.clickedRegistrationButton();
    }

    @OnClick(R.id.button_promo)
    public void clickedPromoButton() {
        presenter.clickedPromoButton();
    }

    @OnClick(R.id.button_news)
    public void clickedNewsButton() {
        presenter.clickedNewsButton();
    }

    @OnClick(R.id.button_media)
    public void clickedMediaButton() {
        presenter.clickedMediaButton();
    }

    @OnClick(R.id.button_send_contacts)
    public void clickedSendContactsButton() {
        presenter.clickedSendContactsButton();
    }

    @OnClick(R.id.button_end_day)
    public void clickedEndWorkDayButton() {
        presenter.clickedEndWorkDayButton();
    }

    @OnClick(R.id.switch_break)
    public void clickedBreakSwitch() {
        // A click has already toggled the switch, so isChecked is the new state.
        presenter.changedBreak(mSwitchBreak.isChecked());
    }

    @OnClick(R.id.switch_online)
    public void clickedOnlineSwitch() {
        presenter.changedOnline(mSwitchOnline.isChecked());
    }

    /**
     * Null-safe, as each handle stays null until its dialog is first shown.
     */
    private static void dismiss(MaterialDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
