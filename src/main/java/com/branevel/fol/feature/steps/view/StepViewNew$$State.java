/*
 * Records each call the presenter makes on the step screen as a command object and forwards it to
 * the attached views, so a view that attaches later can be brought up to date by replaying the
 * stored commands. Each method builds its matching inner command, lets the queue's strategy place
 * it, applies the call to each attached view, and then lets the strategy react to delivery. The
 * queue in mViewCommands and the attached views in mViews are state inherited from MvpViewState.
 * The strategy class named in each command's constructor decides whether calls pile up, replace an
 * earlier one of the same kind, or are dropped once delivered.
 */
package com.branevel.fol.feature.steps.view;

import android.content.Intent;
import android.support.annotation.StringRes;

import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.steps.ChoiceModel;
import com.branevel.domain.model.steps.TypeAttachment;
import com.branevel.fol.feature.steps.DialogModel;
import com.branevel.fol.feature.steps.presenter.StepPresenter;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.io.File;
import java.util.List;

import rx.functions.Action1;

/**
 * Implements the view interface itself, so the presenter talks to this object instead of to a real
 * view. Every method here follows the same four steps (build command, beforeApply, deliver to each
 * view, afterApply) and differs only in the command type and its strategy.
 */
public class StepViewNew$$State extends MvpViewState<com.branevel.fol.feature.steps.view.StepViewNew> implements com.branevel.fol.feature.steps.view.StepViewNew {

    /**
     * Queued with AddToEndStrategy, so calls of (3, 4) then (2, 2) both stay in the queue and a
     * view attaching later replays both in that order, ending with a 2 by 2 grid.
     */
    @Override
    public void setSizeGridLayout(int rowCount, int columnCount) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.SetSizeGridLayoutCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.SetSizeGridLayoutCommand(rowCount, columnCount);
        // The queue is updated before the attached-view check, so the call is recorded even when
        // no view is present; without this step a view attaching afterwards would never learn of
        // it.
        mViewCommands.beforeApply(command);
        // With no view attached, the command only waits in the queue and afterApply is skipped; it
        // reaches a view when one attaches and the stored state is replayed.
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.setSizeGridLayout(rowCount, columnCount);
            }
            // Reached only after every attached view has received the call, so strategies that
            // discard delivered commands can treat this one as done; AddToEndStrategy leaves the
            // queue unchanged here.
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The command keeps the same list reference that is forwarded, so a replay to a later view
     * sees the list's contents as they are at replay time, not as they were at call time.
     */
    @Override
    public void buildButton(List<ChoiceModel> choiceModels, boolean enabled) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.BuildButtonCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.BuildButtonCommand(choiceModels, enabled);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.buildButton(choiceModels, enabled);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Queued on every call, like the grid size and the buttons, so a replay runs
     * setSizeGridLayout, buildSpaces and buildButton in the same order the presenter used.
     */
    @Override
    public void buildSpaces(int rowCount, int columnCount) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.BuildSpacesCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.BuildSpacesCommand(rowCount, columnCount);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.buildSpaces(rowCount, columnCount);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * OneExecutionStateStrategy delivers this once and removes it in afterApply, so a recreated
     * view does not navigate again. Called with, say, stepId 7 while no view is attached, it waits
     * in the queue and fires on the first attach only.
     */
    @Override
    public void segueNextStep(int stepId) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.SegueNextStepCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.SegueNextStepCommand(stepId);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.segueNextStep(stepId);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * AddToEndSingleStrategy applies here, so enabling and then disabling before a view attaches
     * leaves only the disabling call to replay.
     */
    @Override
    public void setEnabledRegistrationButton(boolean enabled) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.SetEnabledRegistrationButtonCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.SetEnabledRegistrationButtonCommand(enabled);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.setEnabledRegistrationButton(enabled);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Every call is kept, so toggling true, false, true queues three commands and a late view
     * replays all three, ending visible.
     */
    @Override
    public void setVisibleRegistrationButton(boolean visible) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.SetVisibleRegistrationButtonCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.SetVisibleRegistrationButtonCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.setVisibleRegistrationButton(visible);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Replayed in call order with buildButton, so a buildButton(list, true) followed by
     * setEnabledChoiceButtons(false) leaves a late view with the buttons disabled, because the
     * later command is applied last.
     */
    @Override
    public void setEnabledChoiceButtons(boolean value) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.SetEnabledChoiceButtonsCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.SetEnabledChoiceButtonsCommand(value);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.setEnabledChoiceButtons(value);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Runs once, like segueNextStep: a view present at the call receives it and the command is
     * removed; otherwise it waits for the first attach and is removed after that delivery.
     */
    @Override
    public void showNews() {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowNewsCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowNewsCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.showNews();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * A one-shot command, so reopening the screen does not open the media files again.
     */
    @Override
    public void showMediaFiles() {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowMediaFilesCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowMediaFilesCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.showMediaFiles();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Appended on each call, so the last value passed is the last one a replaying view applies.
     */
    @Override
    public void setVisibleAttachmentButton(boolean value) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.SetVisibleAttachmentButtonCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.SetVisibleAttachmentButtonCommand(value);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.setVisibleAttachmentButton(value);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Appended with AddToEndStrategy, so a view attaching later is shown every violation dialog
     * requested so far, in order, interleaved with any queued closeDialog calls.
     */
    @Override
    public void showViolationDialog(DialogModel dialogModel) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowViolationDialogCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowViolationDialogCommand(dialogModel);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.showViolationDialog(dialogModel);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Only the newest showDialog is kept. With showDialog(A), closeDialog(), showDialog(B), the
     * earlier A is dropped and the queue holds closeDialog then showDialog(B), so a late view
     * closes and then opens B.
     */
    @Override
    public void showDialog(DialogModel dialogModel) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowDialogCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowDialogCommand(dialogModel);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.showDialog(dialogModel);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Appended on each call and never merged, so it replays in its place among the dialog
     * commands. With showDialog(A) then closeDialog() queued, a late view opens A and closes it
     * straight away.
     */
    @Override
    public void closeDialog() {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.CloseDialogCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.CloseDialogCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.closeDialog();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Every warning dialog is queued, and each replay hands the same DialogModel reference to the
     * new view.
     */
    @Override
    public void showWarningDialog(DialogModel dialogModel) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowWarningDialogCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowWarningDialogCommand(dialogModel);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.showWarningDialog(dialogModel);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Appended like the warning dialog, so each requested confirmation is shown again to a view
     * attaching later.
     */
    @Override
    public void showConfirmationDialog(DialogModel dialogModel) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowConfirmationDialogCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowConfirmationDialogCommand(dialogModel);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.showConfirmationDialog(dialogModel);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Unlike the other dialog calls except showDialog, this one is delivered once and then
     * dropped, so an info dialog is not shown again after the view is recreated.
     */
    @Override
    public void showInfoDialog(DialogModel dialogModel) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowInfoDialogCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowInfoDialogCommand(dialogModel);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.showInfoDialog(dialogModel);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The boxed Boolean, null included, is passed through unchanged. Only the latest call is kept
     * for replay.
     */
    @Override
    public void setStateSwitchBreak(Boolean isChecked) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.SetStateSwitchBreakCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.SetStateSwitchBreakCommand(isChecked);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.setStateSwitchBreak(isChecked);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Its own command type, so a call here replaces only an earlier online-switch command and
     * leaves a queued break-switch command in place.
     */
    @Override
    public void setStateSwitchOnline(Boolean isChecked) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.SetStateSwitchOnlineCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.SetStateSwitchOnlineCommand(isChecked);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.setStateSwitchOnline(isChecked);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Both showProgress and hideProgress are appended. A show, hide, show sequence queues three
     * commands and a late view ends with progress shown, because the calls replay in that order.
     */
    @Override
    public void showProgress() {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowProgressCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowProgressCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.showProgress();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Paired with showProgress; since neither replaces the other, the final visible state after
     * replay follows the last of the two queued.
     */
    @Override
    public void hideProgress() {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.HideProgressCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.HideProgressCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.hideProgress();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Every title is queued, and replay applies them in order, so the last name passed is the one
     * applied last.
     */
    @Override
    public void updateToolbarTitle(String name) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.UpdateToolbarTitleCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.UpdateToolbarTitleCommand(name);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.updateToolbarTitle(name);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Delivered once and then dropped. The type, file and url are kept together as passed, so a
     * waiting command opens exactly what was requested.
     */
    @Override
    public void showAttachment(TypeAttachment type, File file, String url) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowAttachmentCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowAttachmentCommand(type, file, url);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.showAttachment(type, file, url);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Being one-shot matters here: if the command stayed queued, the recreated view would replay
     * it on attach and recreate again.
     */
    @Override
    public void recreateActivity() {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.RecreateActivityCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.RecreateActivityCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.recreateActivity();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Appended like showProgressDialog, so a late view replays both in call order.
     */
    @Override
    public void hideProgressDialog() {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.HideProgressDialogCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.HideProgressDialogCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.hideProgressDialog();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The message and the action type travel together in one command, and each call stays queued
     * for replay.
     */
    @Override
    public void showError(String message, StepPresenter.ActionType actionType) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowErrorCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowErrorCommand(message, actionType);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.showError(message, actionType);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Appended alongside showError, so a late view sees an error shown and then closed if both
     * were called in that order.
     */
    @Override
    public void closeError() {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.CloseErrorCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.CloseErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.closeError();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showProgressDialog(@StringRes int messageRes, StepPresenter.ActionType actionType) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowProgressDialogCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowProgressDialogCommand(messageRes, actionType);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.showProgressDialog(messageRes, actionType);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Queued with AddToEndStrategy, so this dialog is shown again to any view attaching later.
     */
    @Override
    public void showSuccessFinishDialog() {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowSuccessFinishDialogCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowSuccessFinishDialogCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.showSuccessFinishDialog();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The command stores the model in a field named field and passes it to updateField on apply.
     */
    @Override
    public void updateField(FieldModel fieldModel) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.UpdateFieldCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.UpdateFieldCommand(fieldModel);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.updateField(fieldModel);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Takes no arguments; each call is appended and replayed.
     */
    @Override
    public void displayMarkErrorFields() {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.DisplayMarkErrorFieldsCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.DisplayMarkErrorFieldsCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.displayMarkErrorFields();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The list reference is stored, not copied, so a replay sees its current contents.
     */
    @Override
    public void showFields(List<FieldModel> fieldModels) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowFieldsCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowFieldsCommand(fieldModels);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.showFields(fieldModels);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Delivered once; the permissions array reference is kept as passed until that delivery.
     */
    @Override
    public void requestPermission(int requestCode, String[] permissions) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.RequestPermissionCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.RequestPermissionCommand(requestCode, permissions);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.requestPermission(requestCode, permissions);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Delivered once. It shares the tag "startIntent" with the one-argument overload but uses its
     * own command class, which carries the request code.
     */
    @Override
    public void startIntent(Intent intent, int requestCode) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.StartIntentCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.StartIntentCommand(intent, requestCode);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.startIntent(intent, requestCode);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Uses StartIntent1Command so that apply calls this overload rather than the one with a
     * request code.
     */
    @Override
    public void startIntent(Intent intent) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.StartIntent1Command command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.StartIntent1Command(intent);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.startIntent(intent);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Delivered once; if no view is attached, the callback waits in the queue with the command
     * until a view attaches.
     */
    @Override
    public void showSignDialog(FieldModel fieldModel, Action1<String> pathCallback) {
        com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowSignDialogCommand command = new com.branevel.fol.feature.steps.view.StepViewNew$$State.ShowSignDialogCommand(fieldModel, pathCallback);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (com.branevel.fol.feature.steps.view.StepViewNew view : mViews) {
                view.showSignDialog(fieldModel, pathCallback);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Holds the grid dimensions in final fields so apply can repeat the exact call on any view
     * during replay.
     */
    public class SetSizeGridLayoutCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final int rowCount;
        public final int columnCount;

        SetSizeGridLayoutCommand(int rowCount, int columnCount) {
            // The first super argument is the command's tag and the second its strategy class,
            // which the queue consults in beforeApply and afterApply.
            super("setSizeGridLayout", AddToEndStrategy.class);
            this.rowCount = rowCount;
            this.columnCount = columnCount;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.setSizeGridLayout(rowCount, columnCount);
        }
    }

    public class BuildButtonCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        /**
         * Stored by reference, as assigned in the constructor.
         */
        public final List<ChoiceModel> choiceModels;
        public final boolean enabled;

        BuildButtonCommand(List<ChoiceModel> choiceModels, boolean enabled) {
            super("buildButton", AddToEndStrategy.class);
            this.choiceModels = choiceModels;
            this.enabled = enabled;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.buildButton(choiceModels, enabled);
        }
    }

    public class BuildSpacesCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final int rowCount;
        public final int columnCount;

        BuildSpacesCommand(int rowCount, int columnCount) {
            super("buildSpaces", AddToEndStrategy.class);
            this.rowCount = rowCount;
            this.columnCount = columnCount;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.buildSpaces(rowCount, columnCount);
        }
    }

    public class SegueNextStepCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final int stepId;

        SegueNextStepCommand(int stepId) {
            // Matches the OneExecutionStateStrategy annotation on segueNextStep in StepViewNew.
            super("segueNextStep", OneExecutionStateStrategy.class);
            this.stepId = stepId;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.segueNextStep(stepId);
        }
    }

    /**
     * Only the newest command of this kind is kept.
     */
    public class SetEnabledRegistrationButtonCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final boolean enabled;

        SetEnabledRegistrationButtonCommand(boolean enabled) {
            // AddToEndSingleStrategy lets a new command of this type displace the queued one.
            super("setEnabledRegistrationButton", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.setEnabledRegistrationButton(enabled);
        }
    }

    public class SetVisibleRegistrationButtonCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final boolean visible;

        SetVisibleRegistrationButtonCommand(boolean visible) {
            super("setVisibleRegistrationButton", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.setVisibleRegistrationButton(visible);
        }
    }

    /**
     * Unlike the registration button command above, every call here is appended.
     */
    public class SetEnabledChoiceButtonsCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final boolean value;

        SetEnabledChoiceButtonsCommand(boolean value) {
            super("setEnabledChoiceButtons", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.setEnabledChoiceButtons(value);
        }
    }

    public class ShowNewsCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        ShowNewsCommand() {
            super("showNews", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.showNews();
        }
    }

    public class ShowMediaFilesCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        ShowMediaFilesCommand() {
            super("showMediaFiles", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.showMediaFiles();
        }
    }

    public class SetVisibleAttachmentButtonCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final boolean value;

        SetVisibleAttachmentButtonCommand(boolean value) {
            super("setVisibleAttachmentButton", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.setVisibleAttachmentButton(value);
        }
    }

    public class ShowViolationDialogCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final DialogModel dialogModel;

        ShowViolationDialogCommand(DialogModel dialogModel) {
            super("showViolationDialog", AddToEndStrategy.class);
            this.dialogModel = dialogModel;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.showViolationDialog(dialogModel);
        }
    }

    public class ShowDialogCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final DialogModel dialogModel;

        ShowDialogCommand(DialogModel dialogModel) {
            // The only dialog command kept with AddToEndSingleStrategy.
            super("showDialog", AddToEndSingleStrategy.class);
            this.dialogModel = dialogModel;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.showDialog(dialogModel);
        }
    }

    public class CloseDialogCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        CloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.closeDialog();
        }
    }

    public class ShowWarningDialogCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final DialogModel dialogModel;

        ShowWarningDialogCommand(DialogModel dialogModel) {
            super("showWarningDialog", AddToEndStrategy.class);
            this.dialogModel = dialogModel;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.showWarningDialog(dialogModel);
        }
    }

    public class ShowConfirmationDialogCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final DialogModel dialogModel;

        ShowConfirmationDialogCommand(DialogModel dialogModel) {
            super("showConfirmationDialog", AddToEndStrategy.class);
            this.dialogModel = dialogModel;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.showConfirmationDialog(dialogModel);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final DialogModel dialogModel;

        ShowInfoDialogCommand(DialogModel dialogModel) {
            // One-shot, while the violation, warning and confirmation dialogs are appended.
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.dialogModel = dialogModel;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.showInfoDialog(dialogModel);
        }
    }

    public class SetStateSwitchBreakCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final Boolean isChecked;

        SetStateSwitchBreakCommand(Boolean isChecked) {
            // AddToEndSingleStrategy, matching the annotation on setStateSwitchBreak.
            super("setStateSwitchBreak", AddToEndSingleStrategy.class);
            this.isChecked = isChecked;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.setStateSwitchBreak(isChecked);
        }
    }

    public class SetStateSwitchOnlineCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final Boolean isChecked;

        SetStateSwitchOnlineCommand(Boolean isChecked) {
            super("setStateSwitchOnline", AddToEndSingleStrategy.class);
            this.isChecked = isChecked;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.setStateSwitchOnline(isChecked);
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.hideProgress();
        }
    }

    public class UpdateToolbarTitleCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final String name;

        UpdateToolbarTitleCommand(String name) {
            super("updateToolbarTitle", AddToEndStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.updateToolbarTitle(name);
        }
    }

    public class ShowAttachmentCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final TypeAttachment type;
        public final File file;
        public final String url;

        ShowAttachmentCommand(TypeAttachment type, File file, String url) {
            // One-shot, so the attachment opens on a single delivery only.
            super("showAttachment", OneExecutionStateStrategy.class);
            this.type = type;
            this.file = file;
            this.url = url;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.showAttachment(type, file, url);
        }
    }

    public class RecreateActivityCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        RecreateActivityCommand() {
            // One-shot, so a replay on the recreated view cannot trigger another recreation.
            super("recreateActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.recreateActivity();
        }
    }

    public class HideProgressDialogCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        HideProgressDialogCommand() {
            super("hideProgressDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.hideProgressDialog();
        }
    }

    public class ShowErrorCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final String message;
        public final StepPresenter.ActionType actionType;

        ShowErrorCommand(String message, StepPresenter.ActionType actionType) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
            this.actionType = actionType;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.showError(message, actionType);
        }
    }

    public class CloseErrorCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        CloseErrorCommand() {
            super("closeError", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.closeError();
        }
    }

    public class ShowProgressDialogCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final int messageRes;
        public final StepPresenter.ActionType actionType;

        ShowProgressDialogCommand(@StringRes int messageRes, StepPresenter.ActionType actionType) {
            super("showProgressDialog", AddToEndStrategy.class);
            this.messageRes = messageRes;
            this.actionType = actionType;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.showProgressDialog(messageRes, actionType);
        }
    }

    public class ShowSuccessFinishDialogCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        ShowSuccessFinishDialogCommand() {
            super("showSuccessFinishDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.showSuccessFinishDialog();
        }
    }

    public class UpdateFieldCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final FieldModel field;

        UpdateFieldCommand(FieldModel field) {
            super("updateField", AddToEndStrategy.class);
            this.field = field;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.updateField(field);
        }
    }

    public class DisplayMarkErrorFieldsCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        DisplayMarkErrorFieldsCommand() {
            super("displayMarkErrorFields", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.displayMarkErrorFields();
        }
    }

    public class ShowFieldsCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final List<FieldModel> fieldModels;

        ShowFieldsCommand(List<FieldModel> fieldModels) {
            super("showFields", AddToEndStrategy.class);
            this.fieldModels = fieldModels;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.showFields(fieldModels);
        }
    }

    public class RequestPermissionCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final int requestCode;
        public final String[] permissions;

        RequestPermissionCommand(int requestCode, String[] permissions) {
            // One-shot, so a recreated view does not ask for permissions again on replay.
            super("requestPermission", OneExecutionStateStrategy.class);
            this.requestCode = requestCode;
            this.permissions = permissions;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.requestPermission(requestCode, permissions);
        }
    }

    public class StartIntentCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final Intent intent;
        public final int requestCode;

        StartIntentCommand(Intent intent, int requestCode) {
            // Same tag as StartIntent1Command; the two are told apart by class.
            super("startIntent", OneExecutionStateStrategy.class);
            this.intent = intent;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.startIntent(intent, requestCode);
        }
    }

    public class StartIntent1Command extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final Intent intent;

        StartIntent1Command(Intent intent) {
            // Shares the "startIntent" tag; apply calls the one-argument startIntent.
            super("startIntent", OneExecutionStateStrategy.class);
            this.intent = intent;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.startIntent(intent);
        }
    }

    /**
     * pathCallback is handed back unchanged on apply.
     */
    public class ShowSignDialogCommand extends ViewCommand<com.branevel.fol.feature.steps.view.StepViewNew> {
        public final FieldModel fieldModel;
        public final Action1<String> pathCallback;

        ShowSignDialogCommand(FieldModel fieldModel, Action1<String> pathCallback) {
            super("showSignDialog", OneExecutionStateStrategy.class);
            this.fieldModel = fieldModel;
            this.pathCallback = pathCallback;
        }

        @Override
        public void apply(com.branevel.fol.feature.steps.view.StepViewNew mvpView) {
            mvpView.showSignDialog(fieldModel, pathCallback);
        }
    }
}
