package com.branevel.fol.feature.news.presenter;

import com.branevel.fol.feature.news.view.NewsView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class NewsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new NewsView$$State();
    }
}
