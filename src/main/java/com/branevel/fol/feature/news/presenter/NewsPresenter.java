package com.branevel.fol.feature.news.presenter;

import com.branevel.domain.usecase.GetNewsUseCase;
import com.branevel.fol.di.fos.HomeComponent;
import com.branevel.fol.feature.news.view.NewsView;
import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Loads the signed-in project's news once, when the first view attaches.
 */
@InjectViewState
public class NewsPresenter extends MvpPresenter<NewsView> {

    @Inject
    GetNewsUseCase mGetNewsUseCase;

    private Disposable mDisposable;

    public NewsPresenter(HomeComponent homeComponent) {
        homeComponent.inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        mDisposable = mGetNewsUseCase.getNews()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(news -> getViewState().showNews(news),
                        error -> getViewState().showError(error.getMessage()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDisposable.dispose();
    }
}
