/*
 * Supplies the cities of a project through the base class's network-first load, which falls back
 * to Realm on a network error. Each list it emits is then written to Realm as that project's full
 * set of cities. The write also runs when the list came from the cache. Entities are converted to
 * models only on the way out in getCities, while removal and cache checks work directly on the
 * Realm rows for the project id.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.CityEntityToModelMapper;
import com.branevel.data.entity.staff.CityEntity;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;
import com.branevel.domain.model.CityModel;
import com.branevel.domain.repository.CityRepository;

import io.reactivex.Observable;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CityRepositoryImpl extends AbstractRepository<List<CityEntity>> implements CityRepository {

    private FolService mFosService;
    private CityEntityToModelMapper mMapper;
    private RealmProvider mRealmProvider;

    @Inject
    public CityRepositoryImpl(FolService fosService,
                              CityEntityToModelMapper mapper,
                              RealmProvider realmProvider) {
        mFosService = fosService;
        mMapper = mapper;
        mRealmProvider = realmProvider;
    }

    @Override
    public Observable<List<CityModel>> getCities(int projectId) {
        // Flattens each emitted list, maps every entity with the mapper and gathers the results
        // back into one list. toList waits for completion, so several emissions merge into a
        // single list, and an empty source gives an empty list.
        return getData(projectId).flatMap(Observable::fromIterable).map(mMapper).toList().toObservable();
    }

    @Override
    public void saveToCache(List<CityEntity> cities, int projectId) {
        // Deleting this project's rows before inserting drops cities that are no longer present.
        // For example, 5 stored cities and a network result of 3 leave exactly those 3, and rows
        // of other projects are untouched.
        mRealmProvider.get().beginTransaction();
        mRealmProvider.get().where(CityEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll().deleteAllFromRealm();
        mRealmProvider.get().copyToRealmOrUpdate(cities);
        mRealmProvider.get().commitTransaction();
    }

    @Override
    public Observable<Boolean> remove(int projectId) {
        // The query runs at subscription. deleteAllFromRealm returns whether anything was deleted,
        // so the stream emits false when the project had no cities, and the transaction is
        // committed either way.
        return Observable.fromCallable(() -> mRealmProvider.get().where(CityEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll())
                .doOnNext(cityEntities -> mRealmProvider.get().beginTransaction())
                .map(RealmResults::deleteAllFromRealm)
                .doOnNext(deleted -> mRealmProvider.get().commitTransaction());
    }

    @Override
    public boolean isCached(int projectId) {
        // Any stored row for the project counts as cached, even a single one.
        return mRealmProvider.get().where(CityEntity.class).equalTo(PROJECT_ID_FIELD, projectId).count() != 0;
    }

    @Override
    public Observable<List<CityEntity>> getFromCache(int projectId) {
        // The query and copy run when this method is called, which is at fallback time inside
        // getData. The observable only replays the detached list.
        List<CityEntity> cities = mRealmProvider.get().copyFromRealm(mRealmProvider.get().where(CityEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll());
        return Observable.fromCallable(() -> cities);
    }

    @Override
    Observable<List<CityEntity>> getFromNetwork(int projectId) {
        return mFosService.cities(projectId);
    }
}
