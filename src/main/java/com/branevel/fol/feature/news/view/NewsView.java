package com.branevel.fol.feature.news.view;

import com.branevel.domain.model.news.NewsModel;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

/**
 * The project's news list. Only the latest list is replayed to a reattached view; an error is
 * shown once.
 */
public interface NewsView extends MvpView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showNews(List<NewsModel> news);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(String error);
}
