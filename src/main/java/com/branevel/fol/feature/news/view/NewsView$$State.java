package com.branevel.fol.feature.news.view;

import com.branevel.domain.model.news.NewsModel;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

public class NewsView$$State extends MvpViewState<NewsView> implements NewsView {
    @Override
    public void showNews(final List<NewsModel> news) {
        ShowNewsCommand command = new ShowNewsCommand(news);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(NewsView view : mViews) {
            view.showNews(news);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(final String error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(NewsView view : mViews) {
            view.showError(error);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<NewsView> {
        public final String error;

        ShowErrorCommand(String error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(NewsView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowNewsCommand extends ViewCommand<NewsView> {
        public final List<NewsModel> news;

        ShowNewsCommand(List<NewsModel> news) {
            super("showNews", AddToEndSingleStrategy.class);
            this.news = news;
        }

        @Override
        public void apply(NewsView mvpView) {
            mvpView.showNews(news);
        }
    }
}
