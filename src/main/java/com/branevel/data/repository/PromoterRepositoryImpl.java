/*
 * Caches a project's promoters from FolService.promoters in Realm as PromoterEntity and maps them
 * to PromoterModel. The class supplies AbstractRepository's cache and network hooks. promoters
 * reads through getData, while promotersByCity reads only the cache, so it yields an empty list
 * until promoter rows for that project are stored.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.PromoterEntityToModelMapper;
import com.branevel.data.entity.staff.PromoterEntity;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;
import com.branevel.data.utils.RealmInteger;
import com.branevel.domain.model.PromoterModel;
import com.branevel.domain.repository.PromoterRepository;
import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PromoterRepositoryImpl extends AbstractRepository<List<PromoterEntity>> implements PromoterRepository {

    @Inject
    public PromoterRepositoryImpl(FolService service,
                                  PromoterEntityToModelMapper mapper,
                                  RealmProvider realmProvider) {
        mFosService = service;
        mMapper = mapper;
        mRealmProvider = realmProvider;
    }

    private FolService mFosService;

    private PromoterEntityToModelMapper mMapper;

    private RealmProvider mRealmProvider;

    /**
     * Clears every PromoterEntity row, of any project, then writes the given list, all within one
     * transaction.
     */
    @Override
    void saveToCache(List<PromoterEntity> entities, int projectId) {
        mRealmProvider.get().beginTransaction();
        mRealmProvider.get().where(PromoterEntity.class).findAll().deleteAllFromRealm();
        mRealmProvider.get().copyToRealmOrUpdate(entities);
        mRealmProvider.get().commitTransaction();
    }

    @Override
    boolean isCached(int projectId) {
        return mRealmProvider.get().where(PromoterEntity.class).equalTo(PROJECT_ID_FIELD, projectId).count() != 0;
    }

    /**
     * copyFromRealm detaches the rows so the list outlives later writes. No matching rows gives an
     * empty list.
     */
    @Override
    Observable<List<PromoterEntity>> getFromCache(int projectId) {
        return Observable.fromCallable(
                () -> mRealmProvider.get().copyFromRealm(
                        mRealmProvider.get().where(PromoterEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll()
                )
        );
    }

    @Override
    Observable<List<PromoterEntity>> getFromNetwork(int projectId) {
        return mFosService.promoters(projectId);
    }

    /**
     * Deletes the project's rows in one transaction and emits the single Boolean that
     * deleteAllFromRealm returns. Unlike the preparation and questionnaire repositories, no files
     * are deleted here.
     */
    @Override
    public Observable<Boolean> remove(int projectId) {
        return Observable.fromCallable(() ->
                mRealmProvider.get().where(PromoterEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll())
                .doOnNext(promoterEntities ->
                        mRealmProvider.get().beginTransaction())
                .map(RealmResults::deleteAllFromRealm)
                .doOnNext(deleted ->
                        mRealmProvider.get().commitTransaction());
    }

    @Override
    public Observable<List<PromoterModel>> promoters(int projectId) {
        return getData(projectId)
                .flatMap(Observable::fromIterable)
                .map(mMapper)
                .toList()
                .toObservable();
    }

    /**
     * Keeps a promoter when any of its city values equals cityId. With cities 3 and 7, cityId 7
     * keeps it and cityId 5 drops it. A promoter with no cities is always dropped.
     */
    @Override
    public Observable<List<PromoterModel>> promotersByCity(int cityId, int projectId) {
        return getFromCache(projectId)
                .flatMap(Observable::fromIterable)
                .filter(promoterEntity ->
                        Stream.of(promoterEntity.getCities())
                                .map(RealmInteger::getVal)
                                .anyMatch(integer -> integer == cityId))
                .map(mMapper).toList().toObservable();
    }
}
