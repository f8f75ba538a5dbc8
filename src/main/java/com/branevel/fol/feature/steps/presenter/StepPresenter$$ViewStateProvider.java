/*
 * Gives the MVP library the view state for StepPresenter: each call to getViewState returns a new
 * StepViewNew$$State, through which view commands reach the attached view.
 */
package com.branevel.fol.feature.steps.presenter;

import com.branevel.fol.feature.steps.view.StepViewNew$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class StepPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new StepViewNew$$State();
    }
}
