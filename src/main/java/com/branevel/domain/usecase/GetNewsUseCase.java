/*
 * Fetches news for the project in the stored credentials. Unlike the other use cases here, it does
 * not extend UseCase. It holds a scheduler and applies it only with subscribeOn, leaving the
 * caller to choose the observing thread and to subscribe.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.model.news.NewsModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.NewsRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

public class GetNewsUseCase {

    private Scheduler mTaskScheduler;
    private NewsRepository mNewsRepository;
    private ApplicationPreferences mPreferences;

    @Inject
    public GetNewsUseCase(final Scheduler taskScheduler, final NewsRepository newsRepository, final ApplicationPreferences preferences) {
        mTaskScheduler = taskScheduler;
        mNewsRepository = newsRepository;
        mPreferences = preferences;
    }

    /**
     * News of the signed-in project, fetched on the task scheduler.
     */
    public Observable<List<NewsModel>> getNews() {
        // The project id is read when getNews is called, not at subscription. A project change
        // after this call is therefore not seen by the returned observable.
        return mNewsRepository.getNews(mPreferences.authCredentialsModel().get().getProjectModel().getId())
                .subscribeOn(mTaskScheduler);
    }
}
