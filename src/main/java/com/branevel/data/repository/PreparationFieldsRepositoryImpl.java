/*
 * Keeps init-step field results in Realm, with one mapper turning FieldResultModel into
 * FieldResultInitStepEntity rows and another mapping them back. Writes use copyToRealmOrUpdate
 * between beginTransaction and commitTransaction on the Realm from RealmProvider, so storing a row
 * with a known key replaces the old one. updateStatus acts as soon as it is called, while the
 * other methods wait until their Observable is subscribed.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.FieldResultInitStepEntityToModelMapper;
import com.branevel.data.entity.mapper.FieldResultModelToInitStepMapper;
import com.branevel.data.entity.sync.FieldResultInitStepEntity;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.domain.model.FieldResultModel;
import com.branevel.domain.model.FieldStatus;
import com.branevel.domain.repository.InitStepFieldsRepository;
import com.annimon.stream.Stream;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Realm store of the field results saved locally until they are sent, one row per field uuid.
 */
@Singleton
public class PreparationFieldsRepositoryImpl implements InitStepFieldsRepository {

    private RealmProvider mRealmProvider;

    /**
     * Entity-to-model direction, used only by getAll.
     */
    private FieldResultInitStepEntityToModelMapper mMapper;

    /**
     * Model-to-entity direction, used by update and saveFieldsToLocal.
     */
    private FieldResultModelToInitStepMapper mFieldResultModelToInitStepMapper;

    @Inject
    public PreparationFieldsRepositoryImpl(RealmProvider realmProvider,
                                           FieldResultInitStepEntityToModelMapper mapper,
                                           FieldResultModelToInitStepMapper fieldResultModelToInitStepMapper) {
        mRealmProvider = realmProvider;
        mMapper = mapper;
        mFieldResultModelToInitStepMapper = fieldResultModelToInitStepMapper;
    }

    @Override
    public Observable<List<FieldResultModel>> getAll() {
        // Detached copies, read on subscription.
        return Observable.fromCallable(() -> mRealmProvider.get().copyFromRealm(mRealmProvider.get().where(FieldResultInitStepEntity.class).findAll()))
                .flatMap(Observable::fromIterable)
                .map(mMapper)
                .toList()
                .toObservable();
    }

    @Override
    public void updateStatus(String uuid, FieldStatus status) {
        // Runs at once on the calling thread.
        List<FieldResultInitStepEntity> entities = mRealmProvider.get().copyFromRealm(mRealmProvider.get().where(FieldResultInitStepEntity.class).equalTo("uuid", uuid).findAll());
        // Statuses are set on unmanaged copies, so no transaction is needed until they are written
        // back below. An unknown uuid gives an empty list and an empty commit.
        Stream.of(entities).forEach(entity -> entity.setStatus(status));
        mRealmProvider.get().beginTransaction();
        mRealmProvider.get().copyToRealmOrUpdate(entities);
        mRealmProvider.get().commitTransaction();
    }

    @Override
    public Observable<FieldResultModel> update(FieldResultModel model) {
        // The returned value is the input model itself, not the row as stored.
        return Observable.fromCallable(() -> {
            mRealmProvider.get().beginTransaction();
            mRealmProvider.get().copyToRealmOrUpdate(mFieldResultModelToInitStepMapper.apply(model));
            mRealmProvider.get().commitTransaction();
            return model;
        });
    }

    @Override
    public Observable<Boolean> saveFieldsToLocal(List<FieldResultModel> models) {
        // A result with the uuid of a stored one replaces it.
        return Observable.fromIterable(models)
                .map(mFieldResultModelToInitStepMapper)
                .toList()
                .toObservable()
                .map(entities -> {
                    // Runs once, after toList has collected the whole input, so every result is
                    // written in one transaction. An empty models list still commits and emits
                    // true.
                    mRealmProvider.get().beginTransaction();
                    mRealmProvider.get().copyToRealmOrUpdate(entities);
                    mRealmProvider.get().commitTransaction();
                    return true;
                });
    }

    @Override
    public Observable<Boolean> removeAll() {
        // true is emitted whenever the commit completes without throwing.
        return Observable.fromCallable(() -> {
            mRealmProvider.get().beginTransaction();
            // The query has no condition, so every stored init-step result is removed.
            mRealmProvider.get().where(FieldResultInitStepEntity.class).findAll().deleteAllFromRealm();
            mRealmProvider.get().commitTransaction();
            return true;
        });
    }
}
