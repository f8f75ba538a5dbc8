/*
 * Caches a project's schedules from FolService.schedules in Realm as ScheduleEntity and maps them
 * to ScheduleModel. The class supplies AbstractRepository's cache and network hooks. Both
 * getSchedule overloads read through getData, and the four-argument one keeps only entries
 * matching a promoter, a supervisor and a city. remove clears one project's rows without touching
 * files.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.ScheduleEntityToModelMapper;
import com.branevel.data.entity.schedule.ScheduleEntity;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;
import com.branevel.domain.model.ScheduleModel;
import com.branevel.domain.repository.ScheduleRepository;

import io.reactivex.Observable;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ScheduleRepositoryImpl extends AbstractRepository<List<ScheduleEntity>> implements ScheduleRepository {

    private final FolService mFosService;

    private final ScheduleEntityToModelMapper mMapper;

    @Inject
    public ScheduleRepositoryImpl(FolService service,
                                  ScheduleEntityToModelMapper mapper,
                                  RealmProvider realmProvider) {
        mFosService = service;
        mMapper = mapper;
        mRealmProvider = realmProvider;
    }

    private RealmProvider mRealmProvider;


    /**
     * Clears the whole ScheduleEntity table, whatever the project, then inserts or updates the
     * given list in one transaction.
     */
    @Override
    void saveToCache(List<ScheduleEntity> data, int projectId) {
        mRealmProvider.get().beginTransaction();
        mRealmProvider.get().where(ScheduleEntity.class).findAll().deleteAllFromRealm();
        mRealmProvider.get().copyToRealmOrUpdate(data);
        mRealmProvider.get().commitTransaction();
    }

    @Override
    boolean isCached(int projectId) {
        return mRealmProvider.get().where(ScheduleEntity.class).equalTo(PROJECT_ID_FIELD, projectId).count() != 0;
    }

    /**
     * Emits detached copies of the project's rows, or an empty list when none are cached.
     */
    @Override
    Observable<List<ScheduleEntity>> getFromCache(int projectId) {
        return Observable.fromCallable(
                () -> mRealmProvider.get().copyFromRealm(mRealmProvider.get().where(ScheduleEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll())
        );
    }

    @Override
    Observable<List<ScheduleEntity>> getFromNetwork(int projectId) {
        return mFosService.schedules(projectId);
    }

    @Override
    public Observable<List<ScheduleModel>> getSchedule(int projectId) {
        return
                getData(projectId)
                        .flatMap(Observable::fromIterable)
                        .map(mMapper)
                        .toList()
                        .toObservable();

    }

    /**
     * Deletes the project's rows in one transaction and emits the Boolean returned by
     * deleteAllFromRealm as its only item.
     */
    @Override
    public Observable<Boolean> remove(int projectId) {
        return Observable.fromCallable(() ->
                mRealmProvider.get().where(ScheduleEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll())
                .doOnNext(scheduleEntities ->
                        mRealmProvider.get().beginTransaction())
                .map(RealmResults::deleteAllFromRealm)
                .doOnNext(deleted ->
                        mRealmProvider.get().commitTransaction());
    }

    /**
     * All three ids must match. An entry with promoter 4, supervisor 9 and an outlet in city 2 is
     * kept only for cityId 2, promotorId 4 and supervisorId 9; a mismatch in any one drops it. The
     * city is read through getOutlet, so each entry reaching the third filter needs an outlet.
     */
    @Override
    public Observable<List<ScheduleModel>> getSchedule(int projectId, int cityId, int promotorId, int supervisorId) {
        return getData(projectId).flatMap(Observable::fromIterable)
                .filter(scheduleEntity -> scheduleEntity.getPromouterId() == promotorId)
                .filter(scheduleEntity -> scheduleEntity.getSupervisorId() == supervisorId)
                .filter(scheduleEntity -> scheduleEntity.getOutlet().getCityId() == cityId)
                .map(mMapper).toList().toObservable();
    }
}
