/*
 * Stands between the presenter and its attached QuestionnaireView instances, recording each view
 * call as a command so it can be replayed. Every method builds a command, passes it to
 * mViewCommands.beforeApply, forwards the call to each attached view, then calls afterApply. If no
 * view is attached, the method returns right after beforeApply, and the command waits in the queue
 * for the next view to attach. Each command class names the method it replays and the strategy
 * that decides whether it stays queued, so changing a strategy changes what a re-attached view
 * sees.
 */
package com.branevel.fol.feature.questionnaire.view;

import android.content.Intent;

import com.branevel.domain.model.FieldModel;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

import rx.functions.Action1;

public class QuestionnaireView$$State extends MvpViewState<QuestionnaireView> implements QuestionnaireView {
    @Override
    public void setVisibilityReloadButton(final boolean isVisible) {
        // Example: setVisibilityReloadButton(false) followed by (true) leaves both commands queued
        // under AddToEndStrategy. A view that attaches later replays them in that order and ends
        // up with the button visible.
        SetVisibilityReloadButtonCommand command = new SetVisibilityReloadButtonCommand(isVisible);
        mViewCommands.beforeApply(command);

        // Returning here skips afterApply. The command already queued by beforeApply is what a
        // later view receives.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(QuestionnaireView view : mViews) {
            view.setVisibilityReloadButton(isVisible);
        }

        // afterApply runs only after every attached view has handled the call.
        mViewCommands.afterApply(command);
    }

    @Override
    public void setNextButtonTitle(final String title) {
        // The title is kept in the command, so a view attached later gets the same footer title.
        SetNextButtonTitleCommand command = new SetNextButtonTitleCommand(title);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(QuestionnaireView view : mViews) {
            view.setNextButtonTitle(title);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void recreateActivity() {
        // Queued with AddToEndStrategy, so a view that attaches again replays this call too.
        RecreateActivityCommand command = new RecreateActivityCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(QuestionnaireView view : mViews) {
            view.recreateActivity();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void segueNextStep(final int nextOrder) {
        // Uses OneExecutionStateStrategy from the interface annotation, so after one delivery a
        // re-attached view does not navigate again.
        SegueNextStepCommand command = new SegueNextStepCommand(nextOrder);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(QuestionnaireView view : mViews) {
            view.segueNextStep(nextOrder);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void updateField(final FieldModel model) {
        // Each update adds one command, so many field edits grow the queue that a new view
        // replays.
        UpdateFieldCommand command = new UpdateFieldCommand(model);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(QuestionnaireView view : mViews) {
            view.updateField(model);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void displayMarkErrorFields() {
        // This command carries no data, but each call still adds a queued command.
        DisplayMarkErrorFieldsCommand command = new DisplayMarkErrorFieldsCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(QuestionnaireView view : mViews) {
            view.displayMarkErrorFields();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showFields(final List<FieldModel> fieldModels) {
        // The command keeps the list reference as given, so later changes to that list show up
        // when it is replayed.
        ShowFieldsCommand command = new ShowFieldsCommand(fieldModels);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(QuestionnaireView view : mViews) {
            view.showFields(fieldModels);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void requestPermission(final int requestCode, final String[] permissions) {
        // One-shot: a permission request is not repeated when a view re-attaches.
        RequestPermissionCommand command = new RequestPermissionCommand(requestCode, permissions);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(QuestionnaireView view : mViews) {
            view.requestPermission(requestCode, permissions);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void startIntent(final Intent intent, final int requestCode) {
        StartIntentCommand command = new StartIntentCommand(intent, requestCode);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(QuestionnaireView view : mViews) {
            view.startIntent(intent, requestCode);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void startIntent(final Intent intent) {
        // Both startIntent overloads share the command name startIntent but use separate classes,
        // StartIntentCommand and StartIntent1Command.
        StartIntent1Command command = new StartIntent1Command(intent);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(QuestionnaireView view : mViews) {
            view.startIntent(intent);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSignDialog(final FieldModel fieldModel, final Action1<String> pathCallback) {
        // The pathCallback travels with the command to whichever view applies it.
        ShowSignDialogCommand command = new ShowSignDialogCommand(fieldModel, pathCallback);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(QuestionnaireView view : mViews) {
            view.showSignDialog(fieldModel, pathCallback);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showProgressBar() {
        // showProgressBar, hideProgressBar and showError all stay queued, so a re-attached view
        // replays them in call order and ends in the last state.
        ShowProgressBarCommand command = new ShowProgressBarCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(QuestionnaireView view : mViews) {
            view.showProgressBar();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideProgressBar() {
        HideProgressBarCommand command = new HideProgressBarCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(QuestionnaireView view : mViews) {
            view.hideProgressBar();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(final String error) {
        // The error text is kept so a view attached later can show the same message.
        ShowErrorCommand command = new ShowErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(QuestionnaireView view : mViews) {
            view.showError(error);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Each command below stores its arguments in public final fields, and its apply replays the
     * original call on one view.
     */
    public class ShowErrorCommand extends ViewCommand<QuestionnaireView> {
        public final String error;

        ShowErrorCommand(String error) {
            // The first super argument is the command's name and the second is its queueing
            // strategy.
            super("showError", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(QuestionnaireView mvpView) {
            mvpView.showError(error);
        }
    }

    public class HideProgressBarCommand extends ViewCommand<QuestionnaireView> {
        HideProgressBarCommand() {
            super("hideProgressBar", AddToEndStrategy.class);
        }

        @Override
        public void apply(QuestionnaireView mvpView) {
            mvpView.hideProgressBar();
        }
    }

    public class ShowProgressBarCommand extends ViewCommand<QuestionnaireView> {
        ShowProgressBarCommand() {
            super("showProgressBar", AddToEndStrategy.class);
        }

        @Override
        public void apply(QuestionnaireView mvpView) {
            mvpView.showProgressBar();
        }
    }

    /**
     * Stores both the field and the callback, and both live as long as the command stays queued.
     */
    public class ShowSignDialogCommand extends ViewCommand<QuestionnaireView> {
        public final FieldModel fieldModel;

        public final Action1<String> pathCallback;

        ShowSignDialogCommand(FieldModel fieldModel, Action1<String> pathCallback) {
            // OneExecutionStateStrategy drops this command once it has been applied to a view.
            super("showSignDialog", OneExecutionStateStrategy.class);
            this.fieldModel = fieldModel;
            this.pathCallback = pathCallback;
        }

        @Override
        public void apply(QuestionnaireView mvpView) {
            mvpView.showSignDialog(fieldModel, pathCallback);
        }
    }

    /**
     * Holds the one-argument startIntent. The suffix 1 only separates it from StartIntentCommand.
     */
    public class StartIntent1Command extends ViewCommand<QuestionnaireView> {
        public final Intent intent;

        StartIntent1Command(Intent intent) {
            super("startIntent", OneExecutionStateStrategy.class);
            this.intent = intent;
        }

        @Override
        public void apply(QuestionnaireView mvpView) {
            mvpView.startIntent(intent);
        }
    }

    public class StartIntentCommand extends ViewCommand<QuestionnaireView> {
        /**
         * Intent and request code are replayed together, and OneExecutionStateStrategy removes
         * them after the first view applies them.
         */
        public final Intent intent;

        public final int requestCode;

        StartIntentCommand(Intent intent, int requestCode) {
            super("startIntent", OneExecutionStateStrategy.class);
            this.intent = intent;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(QuestionnaireView mvpView) {
            mvpView.startIntent(intent, requestCode);
        }
    }

    public class RequestPermissionCommand extends ViewCommand<QuestionnaireView> {
        public final int requestCode;

        /**
         * The array is stored as passed.
         */
        public final String[] permissions;

        RequestPermissionCommand(int requestCode, String[] permissions) {
            super("requestPermission", OneExecutionStateStrategy.class);
            this.requestCode = requestCode;
            this.permissions = permissions;
        }

        @Override
        public void apply(QuestionnaireView mvpView) {
            mvpView.requestPermission(requestCode, permissions);
        }
    }

    /**
     * AddToEndStrategy keeps every showFields command, so repeated loads are all replayed in
     * order.
     */
    public class ShowFieldsCommand extends ViewCommand<QuestionnaireView> {
        public final List<FieldModel> fieldModels;

        ShowFieldsCommand(List<FieldModel> fieldModels) {
            super("showFields", AddToEndStrategy.class);
            this.fieldModels = fieldModels;
        }

        @Override
        public void apply(QuestionnaireView mvpView) {
            mvpView.showFields(fieldModels);
        }
    }

    public class DisplayMarkErrorFieldsCommand extends ViewCommand<QuestionnaireView> {
        DisplayMarkErrorFieldsCommand() {
            super("displayMarkErrorFields", AddToEndStrategy.class);
        }

        @Override
        public void apply(QuestionnaireView mvpView) {
            mvpView.displayMarkErrorFields();
        }
    }

    public class UpdateFieldCommand extends ViewCommand<QuestionnaireView> {
        /**
         * The field name differs from the method's parameter name, model, but holds the same
         * object.
         */
        public final FieldModel field;

        UpdateFieldCommand(FieldModel field) {
            super("updateField", AddToEndStrategy.class);
            this.field = field;
        }

        @Override
        public void apply(QuestionnaireView mvpView) {
            mvpView.updateField(field);
        }
    }

    public class SegueNextStepCommand extends ViewCommand<QuestionnaireView> {
        public final int nextOrder;

        SegueNextStepCommand(int nextOrder) {
            // Matches the OneExecutionStateStrategy annotation on segueNextStep in
            // QuestionnaireView.
            super("segueNextStep", OneExecutionStateStrategy.class);
            this.nextOrder = nextOrder;
        }

        @Override
        public void apply(QuestionnaireView mvpView) {
            mvpView.segueNextStep(nextOrder);
        }
    }

    public class RecreateActivityCommand extends ViewCommand<QuestionnaireView> {
        RecreateActivityCommand() {
            // Uses AddToEndStrategy, so the recreate request stays in the queue.
            super("recreateActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(QuestionnaireView mvpView) {
            mvpView.recreateActivity();
        }
    }

    public class SetNextButtonTitleCommand extends ViewCommand<QuestionnaireView> {
        public final String title;

        SetNextButtonTitleCommand(String title) {
            super("setNextButtonTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(QuestionnaireView mvpView) {
            mvpView.setNextButtonTitle(title);
        }
    }

    public class SetVisibilityReloadButtonCommand extends ViewCommand<QuestionnaireView> {
        public final boolean isVisible;

        SetVisibilityReloadButtonCommand(boolean isVisible) {
            // Methods with no strategy annotation, like this one, use AddToEndStrategy.
            super("setVisibilityReloadButton", AddToEndStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(QuestionnaireView mvpView) {
            mvpView.setVisibilityReloadButton(isVisible);
        }
    }
}
