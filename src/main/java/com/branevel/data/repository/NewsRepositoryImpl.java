/*
 * Overrides the cache-check, cache-read, cache-write and network-read methods of
 * AbstractRepository for news, each keyed by project id. getNews takes the lists from the
 * inherited getData, maps every NewsEntity to a NewsModel and collects them into one list. remove
 * deletes one project's rows inside a transaction it opens and closes around the delete step of
 * the chain.
 */
package com.branevel.data.repository;

import android.content.Context;

import com.branevel.data.entity.mapper.NewsEntityToModelMapper;
import com.branevel.data.entity.news.NewsEntity;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;
import com.branevel.domain.model.news.NewsModel;
import com.branevel.domain.repository.NewsRepository;

import io.reactivex.Observable;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Realm-backed cache of a project's news, using the cache and network hooks of
 * AbstractRepository.
 */
@Singleton
public class NewsRepositoryImpl extends AbstractRepository<List<NewsEntity>> implements NewsRepository {

    private RealmProvider mRealmProvider;

    private FolService mFosService;

    private NewsEntityToModelMapper mMapper;

    @Inject
    public NewsRepositoryImpl(RealmProvider realmProvider,
                              Context context,
                              FolService fosService,
                              NewsEntityToModelMapper mapper) {
        mRealmProvider = realmProvider;
        mFosService = fosService;
        mMapper = mapper;
    }

    @Override
    void saveToCache(List<NewsEntity> entities, int projectId) {
        // This project's rows are replaced by the network result in one transaction.
        mRealmProvider.get().beginTransaction();
        // The delete before the insert drops news the server no longer returns, which
        // copyToRealmOrUpdate alone would leave in place.
        mRealmProvider.get().where(NewsEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll().deleteAllFromRealm();
        mRealmProvider.get().copyToRealmOrUpdate(entities);
        mRealmProvider.get().commitTransaction();
    }

    @Override
    boolean isCached(int projectId) {
        // True as soon as one row exists. A project whose news list came back empty therefore
        // counts as not cached.
        return mRealmProvider.get().where(NewsEntity.class).equalTo(PROJECT_ID_FIELD, projectId).count() != 0;
    }

    @Override
    Observable<List<NewsEntity>> getFromCache(int projectId) {
        // copyFromRealm gives unmanaged copies that do not change when the Realm does.
        return Observable.fromCallable(
                () -> mRealmProvider.get().copyFromRealm(mRealmProvider.get().where(NewsEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll())
        );
    }

    @Override
    Observable<List<NewsEntity>> getFromNetwork(int projectId) {
        return mFosService.news(projectId);
    }

    @Override
    public Observable<List<NewsModel>> getNews(int projectId) {
        // toList gathers every entity getData emits until it completes into a single list, which
        // is empty when there are none.
        return getData(projectId)
                .flatMap(Observable::fromIterable)
                .map(mMapper)
                .toList()
                .toObservable();
    }

    /**
     * The query runs first, the transaction begins only once its results exist, and the commit
     * comes after the delete, all on the subscribing thread.
     */
    @Override
    public Observable<Boolean> remove(int projectId) {
        // Emits the value of deleteAllFromRealm, false when the project had no news.
        return Observable.fromCallable(() ->
                mRealmProvider.get().where(NewsEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll())
                .doOnNext(newsEntities ->
                        mRealmProvider.get().beginTransaction())
                .map(RealmResults::deleteAllFromRealm)
                .doOnNext(deleted ->
                        mRealmProvider.get().commitTransaction());
    }
}
