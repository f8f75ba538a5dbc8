/*
 * Backs the preparation work steps of a project. Rows come from FolService.initSteps, are cached
 * in Realm as PreparationEntity, and leave as PreparationWorkStepModel through the injected
 * mapper. The four package-private overrides are the cache and network hooks of
 * AbstractRepository. That class's getData feeds listPreparation and the order-0 call of
 * getByOrder. remove deletes a project's rows together with the files their file fields point to.
 * Every Realm access goes through RealmProvider.get(), so a transaction opened on one call and
 * committed on another needs both calls to return the same Realm.
 */
package com.branevel.data.repository;

import android.text.TextUtils;

import com.branevel.data.entity.initsteps.PreparationEntity;
import com.branevel.data.entity.mapper.PreparationEntityToModelMapper;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;
import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.PreparationWorkStepModel;
import com.branevel.domain.repository.PreparationRepository;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreparationRepositoryImpl extends AbstractRepository<List<PreparationEntity>> implements PreparationRepository {

    @Inject
    public PreparationRepositoryImpl(FolService service,
                                     RealmProvider realmProvider,
                                     PreparationEntityToModelMapper mapper) {
        mFosService = service;
        mRealmProvider = realmProvider;
        mMapper = mapper;
    }

    private FolService mFosService;

    private RealmProvider mRealmProvider;

    private PreparationEntityToModelMapper mMapper;


    /**
     * Replaces the whole PreparationEntity table in one transaction. Every row is deleted whatever
     * its project id, then the given list is inserted or updated by primary key, so after a save
     * only these entities remain cached.
     */
    @Override
    void saveToCache(List<PreparationEntity> entities, int projectId) {
        mRealmProvider.get().beginTransaction();
        mRealmProvider.get().where(PreparationEntity.class).findAll().deleteAllFromRealm();
        mRealmProvider.get().copyToRealmOrUpdate(entities);
        mRealmProvider.get().commitTransaction();
    }

    /**
     * True when at least one cached row carries this project id. An empty table, or rows belonging
     * only to other projects, gives false.
     */
    @Override
    boolean isCached(int projectId) {
        return mRealmProvider.get().where(PreparationEntity.class).equalTo(PROJECT_ID_FIELD, projectId).count() != 0;
    }

    /**
     * The query runs at subscription time. copyFromRealm detaches the results, so the emitted list
     * stays readable after the rows change or are deleted. With no matching rows it emits an empty
     * list.
     */
    @Override
    Observable<List<PreparationEntity>> getFromCache(int projectId) {
        return Observable.fromCallable(
                () -> mRealmProvider.get().copyFromRealm(mRealmProvider.get().where(PreparationEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll())
        );
    }

    @Override
    Observable<List<PreparationEntity>> getFromNetwork(int projectId) {
        return mFosService.initSteps(projectId);
    }

    /**
     * Flattens the entity list, maps each entity, then gathers the models back into one list in
     * source order. An error from any single mapping fails the whole result.
     */
    @Override
    public Observable<List<PreparationWorkStepModel>> listPreparation(int projectId) {
        return getData(projectId)
                .flatMap(Observable::fromIterable)
                .map(mMapper)
                .toList()
                .toObservable();
    }

    /**
     * The rows are copied before deleteAllFromRealm because deleted Realm objects can no longer be
     * read. The file cleanup after the commit therefore works only on the detached copy.
     */
    @Override
    public Observable<Boolean> remove(int projectId) {
        // The project's rows are copied, then deleted in one transaction. Then, for each copied file
        // field whose result names an existing file, that file is deleted and File.delete's result
        // is emitted.
        // If no field qualifies, the stream completes with no items.
        return Observable.fromCallable(() ->
                mRealmProvider.get().where(PreparationEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll())
                .doOnNext(preparationEntities ->
                        mRealmProvider.get().beginTransaction())
                .map(preparationEntities -> { List<PreparationEntity> copy = mRealmProvider.get().copyFromRealm(preparationEntities); preparationEntities.deleteAllFromRealm(); return copy; })
                .doOnNext(preparationEntities ->
                        mRealmProvider.get().commitTransaction())
                .flatMap(Observable::fromIterable)
                .map(mMapper)
                .map(PreparationWorkStepModel::getListFieldModels)
                .flatMap(Observable::fromIterable)
                .filter(fieldModel -> fieldModel.getTypeField().isFile())
                .filter(fieldModel -> !TextUtils.isEmpty(fieldModel.getResult()))
                .map(FieldModel::getResult)
                .map(File::new)
                .filter(File::exists)
                .map(File::delete);
    }

    /**
     * Emits at most one model: the first entity whose order equals the argument. If no entity has
     * that order, the stream completes empty.
     */
    @Override
    public Observable<PreparationWorkStepModel> getByOrder(int order, int projectId) {
        // the first step loads the data, later steps read from the cache
        return (order == 0 ? getData(projectId) : getFromCache(projectId))
                .flatMap(Observable::fromIterable)
                .filter(entity -> entity.getOrder() == order)
                .map(mMapper)
                .map(model -> {
                    // Sets last when no cached row of the project has order + 1. With orders 0, 1
                    // and 2, a request for 2 looks for 3, finds none and sets last to true. This
                    // count reads the live Realm, not the list the step came from.
                    model.setLast(mRealmProvider.get().where(PreparationEntity.class).equalTo(PROJECT_ID_FIELD, projectId).equalTo("order", order + 1).count() == 0);
                    return model;
                })
                .firstElement()
                .toObservable();
    }

}
