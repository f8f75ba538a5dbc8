/*
 * A single private save helper writes violations through copyToRealmOrUpdate inside a transaction,
 * and both createViolation and update go through it. getAll reads back every stored row as
 * detached copies. Dependencies arrive by field injection, so they are only set once the injector
 * has filled them after the empty constructor runs.
 */
package com.branevel.data.repository;

import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;
import com.branevel.domain.model.sync.ViolationEntity;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.ViolationRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the day's violations in Realm until SyncService has sent them.
 */
@Singleton
public class ViolationRepositoryImpl implements ViolationRepository {

    @Inject
    protected RealmProvider realmProvider;

    @Inject
    protected ApplicationPreferences mApplicationPreferences;

    @Inject
    protected FolService mFolService;

    @Inject
    public ViolationRepositoryImpl() {
    }

    @Override
    public Single<ViolationEntity> createViolation(int typeId, Date date) {
        // Stored as not sent when subscribed.
        return Single.fromCallable(() -> save(new ViolationEntity(typeId, date)));
    }

    @Override
    public Observable<List<ViolationEntity>> getAll() {
        // Detached copies, read on subscription.
        return Observable.fromCallable(() -> realmProvider.get().copyFromRealm(realmProvider.get().where(ViolationEntity.class).findAll()));
    }

    @Override
    public Single<ViolationEntity> update(ViolationEntity violation) {
        // Overwrites the stored row with the same key, or inserts one when none matches.
        return Single.fromCallable(() -> save(violation));
    }

    private ViolationEntity save(ViolationEntity violation) {
        realmProvider.get().beginTransaction();
        realmProvider.get().copyToRealmOrUpdate(violation);
        realmProvider.get().commitTransaction();
        // Returns the argument, not the managed copy that copyToRealmOrUpdate produces, so callers
        // keep an unmanaged object.
        return violation;
    }
}
