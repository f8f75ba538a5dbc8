/*
 * Keeps breaks in the local Realm database and later uploads the ones not yet sent, marking each
 * as sent once its upload completes. The dependencies are injected into fields, so they stay null
 * until member injection has run on an instance. This covers instances made through the
 * no-argument constructor. Calls flow as createBreak to write locally, then sendAll to upload and
 * flag, and removeAll to wipe everything.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.userbreak.BreakEntity;
import com.branevel.data.entity.userbreak.BreakRequestEntity;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;
import com.branevel.domain.model.BreakModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.BreakRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BreakRepositoryImpl implements BreakRepository {

    @Inject
    protected FolService mFosService;

    @Inject
    protected RealmProvider mRealmProvider;

    @Inject
    protected ApplicationPreferences mApplicationPreferences;

    @Inject
    public BreakRepositoryImpl() {
    }

    @Override
    public Completable createBreak(BreakModel model) {
        // fromCallable delays the write transaction until subscription. The true it returns is
        // discarded, because a Completable only signals completion or error.
        return Completable.fromCallable(() -> {
            mRealmProvider.get().beginTransaction();
            BreakEntity breakEntity = new BreakEntity(model.getBeginAt(), model.getEndAt());
            mRealmProvider.get().copyToRealmOrUpdate(breakEntity);
            mRealmProvider.get().commitTransaction();
            return true;
        });
    }

    /**
     * Writes a detached entity back in its own transaction, so the sent flag set in memory is
     * persisted.
     */
    private void update(BreakEntity breakEntity) {
        mRealmProvider.get().beginTransaction();
        mRealmProvider.get().copyToRealmOrUpdate(breakEntity);
        mRealmProvider.get().commitTransaction();
    }

    @Override
    public Completable sendAll() {
        // This query and the preference reads below run as soon as sendAll is called, not at
        // subscription. copyFromRealm detaches the results so they can be changed and handed to
        // other threads.
        List<BreakEntity> all = mRealmProvider.get().copyFromRealm(mRealmProvider.get().where(BreakEntity.class).equalTo("isSent", false).findAll());
        // Both the stored credentials and the stored schedule must be present here. Otherwise
        // these chains fail before any Completable is returned.
        int projectId = mApplicationPreferences.authCredentialsModel().get().getProjectModel().getId();
        int scheduleId = mApplicationPreferences.scheduleModel().get().getId();
        // With no unsent breaks it completes at once, without touching the service.
        if (all.isEmpty()) return Completable.complete();
        // flatMapCompletable subscribes to every upload without waiting for the previous one. Any
        // failed upload ends the whole Completable with that error, while breaks already confirmed
        // stay flagged.
        return Observable.fromIterable(all).observeOn(Schedulers.io()).flatMapCompletable(breakEntity -> {
            BreakRequestEntity breakRequest = new BreakRequestEntity(breakEntity.getBeginAt(), breakEntity.getEndAt());
            // Order matters: setSent runs before update, so the copy written back already has
            // isSent true and is skipped by later calls.
            return mFosService.sendBreak(projectId, scheduleId, breakRequest)
                    .doOnComplete(() -> breakEntity.setSent(true))
                    .doOnComplete(() -> update(breakEntity));
        });
    }

    @Override
    public Observable<Boolean> removeAll() {
        // Deletes every stored break, sent or not, in one transaction and emits true once it
        // commits.
        return Observable.fromCallable(() -> {
            mRealmProvider.get().beginTransaction();
            mRealmProvider.get().where(BreakEntity.class).findAll().deleteAllFromRealm();
            mRealmProvider.get().commitTransaction();
            return true;
        });
    }
}
