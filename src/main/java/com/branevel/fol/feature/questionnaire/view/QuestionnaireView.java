/*
 * Lists what the questionnaire presenter can ask of its screen, on top of the field and progress
 * views. Only segueNextStep is one-shot; the other three declared here are queued and replayed.
 */
package com.branevel.fol.feature.questionnaire.view;

import com.branevel.fol.base.progress.ProgressView;
import com.branevel.fol.feature.steps.view.FieldsBaseViewNew;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface QuestionnaireView extends FieldsBaseViewNew,ProgressView{

    void setVisibilityReloadButton(boolean isVisible);

    void setNextButtonTitle(String title);

    void recreateActivity();


    @StateStrategyType(OneExecutionStateStrategy.class)
    void segueNextStep(int nextOrder);

}
