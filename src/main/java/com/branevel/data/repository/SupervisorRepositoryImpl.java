/*
 * Serves supervisor lists per project through the AbstractRepository base. This class implements
 * the base's hooks: isCached, getFromCache and saveToCache use the local Realm store, and
 * getFromNetwork calls the remote service. supervisors() goes through the base's getData and maps
 * each entity to a domain model. supervisorsByCity reads only the local store and filters by city.
 * remove deletes the rows cached for one project.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.SupervisorEntityToModelMapper;
import com.branevel.data.entity.staff.SupervisorEntity;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;
import com.branevel.data.utils.RealmInteger;
import com.branevel.domain.model.SupervisorModel;
import com.branevel.domain.repository.SupervisorRepository;
import com.annimon.stream.Stream;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SupervisorRepositoryImpl extends AbstractRepository<List<SupervisorEntity>> implements SupervisorRepository {

    private FolService mFosService;
    private SupervisorEntityToModelMapper mMapper;
    private RealmProvider mRealmProvider;

    @Inject
    public SupervisorRepositoryImpl(FolService fosService, SupervisorEntityToModelMapper mapper,
                                    RealmProvider realmProvider) {
        mFosService = fosService;
        mMapper = mapper;
        mRealmProvider = realmProvider;
    }

    @Override
    void saveToCache(List<SupervisorEntity> entities, int projectId) {
        // Every supervisor row is deleted, not just those of projectId, so the store holds only
        // the most recently saved list. The delete and the insert share one transaction, so they
        // are committed together.
        mRealmProvider.get().beginTransaction();
        mRealmProvider.get().where(SupervisorEntity.class).findAll().deleteAllFromRealm();
        mRealmProvider.get().copyToRealmOrUpdate(entities);
        mRealmProvider.get().commitTransaction();
    }

    @Override
    boolean isCached(int projectId) {
        // A project counts as cached as soon as one stored row has a matching project-id field.
        return mRealmProvider.get().where(SupervisorEntity.class).equalTo(PROJECT_ID_FIELD, projectId).count() != 0;
    }

    @Override
    public Observable<Boolean> remove(int projectId) {
        // Nothing runs until someone subscribes. Then the query runs, a transaction opens, the
        // rows are deleted and the transaction commits, in that order; Realm requires the delete
        // to happen inside the open transaction. The boolean returned by deleteAllFromRealm is the
        // emitted value.
        return Observable.fromCallable(() -> mRealmProvider.get().where(SupervisorEntity.class)
                .equalTo(PROJECT_ID_FIELD, projectId)
                .findAll())
                .doOnNext(supervisorEntities -> mRealmProvider.get().beginTransaction())
                .map(supervisorEntities -> supervisorEntities.deleteAllFromRealm())
                .doOnNext(deleted -> mRealmProvider.get().commitTransaction());
    }

    @Override
    Observable<List<SupervisorEntity>> getFromCache(int projectId) {
        // copyFromRealm turns the live query results into unmanaged copies, so the emitted list no
        // longer tracks the database.
        return Observable.fromCallable(
                () -> mRealmProvider.get().copyFromRealm(mRealmProvider.get()
                        .where(SupervisorEntity.class)
                        .equalTo(PROJECT_ID_FIELD, projectId)
                        .findAll())
        );
    }

    @Override
    Observable<List<SupervisorEntity>> getFromNetwork(int projectId) {
        return mFosService.supervisors(projectId);
    }

    @Override
    public Observable<List<SupervisorModel>> supervisors(int projectId) {
        // Flattens the list, maps each entity with mMapper, and gathers the results back into a
        // single list; an empty source gives an empty list.
        return getData(projectId).flatMap(Observable::fromIterable)
                .map(mMapper)
                .toList()
                .toObservable();
    }


    @Override
    public Observable<List<SupervisorModel>> supervisorsByCity(int cityId, int projectId) {
        // Keeps an entity if any of its city ids equals cityId. For example, cities [3, 7] pass
        // for cityId 7 and fail for cityId 5. Only the local store is searched, so a project that
        // was never cached gives an empty list.
        return getFromCache(projectId).flatMap(Observable::fromIterable)
                .filter(entity -> Stream.of(entity.getCities())
                        .map(RealmInteger::getVal)
                        .anyMatch(integer -> integer == cityId))
                .map(mMapper)
                .toList()
                .toObservable();
    }
}
