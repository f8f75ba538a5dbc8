/*
 * Keeps finish-step field results in Realm. One mapper turns FieldResultModel into
 * FieldResultFinishStepEntity rows and another maps them back. Every write is a
 * copyToRealmOrUpdate inside a begin/commit pair on the Realm from RealmProvider, so a row whose
 * key is already stored is overwritten rather than duplicated. All methods except updateStatus
 * defer their work until the returned Observable is subscribed, so nothing is read, stored or
 * deleted without a subscriber.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.FieldResultFinishStepEntityToModelMapper;
import com.branevel.data.entity.mapper.FieldResultModelToFinishStepMapper;
import com.branevel.data.entity.sync.FieldResultFinishStepEntity;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.domain.model.FieldResultModel;
import com.branevel.domain.model.FieldStatus;
import com.branevel.domain.repository.FinishStepFieldsRepository;
import com.annimon.stream.Stream;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Realm store of the field results saved locally until they are sent, one row per field uuid.
 */
@Singleton
public class FinishFieldsRepositoryImpl implements FinishStepFieldsRepository {

    private RealmProvider mRealmProvider;

    /**
     * Entity-to-model direction, used only by getAll.
     */
    private FieldResultFinishStepEntityToModelMapper mMapper;

    /**
     * Model-to-entity direction, used by update and saveFieldsToLocal.
     */
    private FieldResultModelToFinishStepMapper mFieldResultModelToFinishStepMapper;

    @Inject
    public FinishFieldsRepositoryImpl(RealmProvider realmProvider,
                                      FieldResultFinishStepEntityToModelMapper mapper,
                                      FieldResultModelToFinishStepMapper fieldResultModelToFinishStepMapper) {
        mRealmProvider = realmProvider;
        mMapper = mapper;
        mFieldResultModelToFinishStepMapper = fieldResultModelToFinishStepMapper;
    }

    @Override
    public Observable<List<FieldResultModel>> getAll() {
        // Detached copies, read on subscription.
        return Observable.fromCallable(() -> mRealmProvider.get().copyFromRealm(mRealmProvider.get().where(FieldResultFinishStepEntity.class).findAll()))
                .flatMap(Observable::fromIterable)
                .map(mMapper)
                .toList()
                .toObservable();
    }

    @Override
    public void updateStatus(String uuid, FieldStatus status) {
        // Runs at once on the calling thread.
        List<FieldResultFinishStepEntity> entities = mRealmProvider.get().copyFromRealm(mRealmProvider.get().where(FieldResultFinishStepEntity.class).equalTo("uuid", uuid).findAll());
        // The status is changed on the detached copies outside any transaction, and the write
        // below stores them back. With no row for the uuid the list is empty and the commit writes
        // nothing.
        Stream.of(entities).forEach(entity -> entity.setStatus(status));
        mRealmProvider.get().beginTransaction();
        mRealmProvider.get().copyToRealmOrUpdate(entities);
        mRealmProvider.get().commitTransaction();
    }

    @Override
    public Observable<FieldResultModel> update(FieldResultModel model) {
        // Emits the very model it was given, not a fresh read of the stored row.
        return Observable.fromCallable(() -> {
            mRealmProvider.get().beginTransaction();
            mRealmProvider.get().copyToRealmOrUpdate(mFieldResultModelToFinishStepMapper.apply(model));
            mRealmProvider.get().commitTransaction();
            return model;
        });
    }

    @Override
    public Observable<Boolean> saveFieldsToLocal(List<FieldResultModel> models) {
        // A result with the uuid of a stored one replaces it.
        return Observable.fromIterable(models)
                .map(mFieldResultModelToFinishStepMapper)
                .toList()
                .toObservable()
                .map(entities -> {
                    // The write happens once, after toList has gathered every mapped entity, so
                    // all results land in a single transaction. An empty input still opens and
                    // commits a transaction and emits true.
                    mRealmProvider.get().beginTransaction();
                    mRealmProvider.get().copyToRealmOrUpdate(entities);
                    mRealmProvider.get().commitTransaction();
                    return true;
                });
    }

    @Override
    public Observable<Boolean> removeAll() {
        // Emits true whenever the commit returns without throwing.
        return Observable.fromCallable(() -> {
            mRealmProvider.get().beginTransaction();
            // No filter is applied, so every stored finish-step result is deleted.
            mRealmProvider.get().where(FieldResultFinishStepEntity.class).findAll().deleteAllFromRealm();
            mRealmProvider.get().commitTransaction();
            return true;
        });
    }
}
