package com.branevel.fol.feature.news.fragment;

import com.branevel.fol.feature.news.presenter.NewsPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment$$PresentersBinder extends PresenterBinder<NewsFragment> {
    @Override
    public List<PresenterField<NewsFragment>> getPresenterFields() {
        ArrayList<PresenterField<NewsFragment>> presenters =
                new ArrayList<>(1);

        PresenterField<NewsFragment> presenterField;

        presenterField = new presenterBinder();

        presenters.add(presenterField);

        return presenters;
    }

    public class presenterBinder extends PresenterField<NewsFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, NewsPresenter.class);
        }

        @Override
        public void bind(NewsFragment target, MvpPresenter presenter) {
            target.presenter = (NewsPresenter) presenter; }

        @Override
        public MvpPresenter<?> providePresenter(NewsFragment target) {
            return target.providePresenter(); }

    }
}
