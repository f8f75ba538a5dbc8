/*
 * Declares the calls the step presenter can make on its screen: building the choice grid, toggling
 * buttons and switches, showing dialogs, progress and errors, and navigating. The
 * @StateStrategyType annotations choose how each call is kept for views that attach later, and
 * StepViewNew$$State carries them out.
 */
package com.branevel.fol.feature.steps.view;

import android.support.annotation.StringRes;

import com.branevel.domain.model.steps.ChoiceModel;
import com.branevel.domain.model.steps.TypeAttachment;
import com.branevel.fol.feature.steps.DialogModel;
import com.branevel.fol.feature.steps.presenter.StepPresenter;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.io.File;
import java.util.List;

public interface StepViewNew extends FieldsBaseViewNew {
    void setSizeGridLayout(int rowCount, int columnCount);

    void buildButton(List<ChoiceModel> choiceModels, boolean enabled);

    void buildSpaces(int rowCount, int columnCount);

    /**
     * One-shot, so a step transition is not repeated when the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void segueNextStep(int stepId);

    /**
     * Only the latest enabled state needs to survive, so earlier calls are replaced.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setEnabledRegistrationButton(boolean enabled);

    void setVisibleRegistrationButton(boolean visible);

    void setEnabledChoiceButtons(boolean value);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNews();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMediaFiles();

    void setVisibleAttachmentButton(boolean value);

    void showViolationDialog(DialogModel dialogModel);

    /**
     * Keeps a single pending dialog; other dialog calls accumulate.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showDialog(DialogModel dialogModel);

    void closeDialog();
    void showWarningDialog(DialogModel dialogModel);
    void showConfirmationDialog(DialogModel dialogModel);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showInfoDialog(DialogModel dialogModel);


    /**
     * Both switch states keep only their newest value for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setStateSwitchBreak(Boolean isChecked);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setStateSwitchOnline(Boolean isChecked);

    void showProgress();

    void hideProgress();

    void updateToolbarTitle(String name);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showAttachment(TypeAttachment type, File file, String url);

    /**
     * One-shot, so the recreated view does not replay the recreation.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void recreateActivity();

    void hideProgressDialog();

    void showError(String message, StepPresenter.ActionType actionType);

    void closeError();

    void showProgressDialog(@StringRes int messageRes, StepPresenter.ActionType actionType);

    void showSuccessFinishDialog();
}
