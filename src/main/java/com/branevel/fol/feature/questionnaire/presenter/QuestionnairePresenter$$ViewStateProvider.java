/*
 * Builds a new QuestionnaireView$$State on each getViewState call, so no view state object is
 * shared between calls.
 */
package com.branevel.fol.feature.questionnaire.presenter;

import com.branevel.fol.feature.questionnaire.view.QuestionnaireView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class QuestionnairePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new QuestionnaireView$$State();
    }
}
