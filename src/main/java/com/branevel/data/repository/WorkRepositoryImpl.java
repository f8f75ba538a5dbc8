/*
 * Keeps a local Realm log of work status changes and pushes unsent entries to the remote service.
 * addStatus appends a record. sendAll sends the unsent records: it creates the remote work when
 * preferences hold none and stores the returned model, otherwise it updates the stored work, and
 * it marks each record sent after its request succeeds. removeAll clears both the log and the
 * stored work. All dependencies arrive by field injection, so injection must finish before any
 * method is called.
 */
package com.branevel.data.repository;

import android.annotation.SuppressLint;
import android.util.Log;

import com.branevel.data.entity.mapper.WorkRequestEntityToModelMapper;
import com.branevel.data.entity.work.CreateWorkRequestEntity;
import com.branevel.data.entity.work.UpdateWorkRequestEntity;
import com.branevel.data.entity.work.WorkStatusEntity;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;
import com.branevel.domain.model.work.WorkStatus;
import com.branevel.domain.model.work.WorkStatusModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.WorkRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WorkRepositoryImpl implements WorkRepository {
    /**
     * The log tag is "SYNC" followed by the interface's simple name, WorkRepository, not this
     * class's name.
     */
    public static final String TAG = "SYNC" + WorkRepository.class.getSimpleName();


    @Inject
    protected FolService mFosService;

    @Inject
    protected RealmProvider mRealmProvider;

    @Inject
    protected ApplicationPreferences mApplicationPreferences;

    @Inject
    protected WorkRequestEntityToModelMapper mMapper;

    @Inject
    public WorkRepositoryImpl() {
    }

    /**
     * Writes the detached entity back in its own transaction, so a flag changed on the copy
     * reaches the database.
     */
    private void update(WorkStatusEntity entity) {
        mRealmProvider.get().beginTransaction();
        mRealmProvider.get().copyToRealmOrUpdate(entity);
        mRealmProvider.get().commitTransaction();
    }

    @Override
    public void addStatus(WorkStatusModel model) {
        Log.d(TAG, "addStatus: " + model.getWorkStatus());
        mRealmProvider.get().beginTransaction();
        // The stored record keeps only the model's time and the numeric value of its status.
        WorkStatusEntity entity = new WorkStatusEntity(model.getTime(), model.getWorkStatus().getValue());
        mRealmProvider.get().copyToRealmOrUpdate(entity);
        mRealmProvider.get().commitTransaction();
    }

    @Override
    public Observable<Boolean> sendAll() {
        Log.d(TAG, "sendAll: ");
        // The unsent records are copied out of Realm sorted by time, so they are emitted oldest
        // first. Because they are copies, setSent can change them later without a transaction.
        List<WorkStatusEntity> statuses = mRealmProvider.get().copyFromRealm(mRealmProvider.get()
                .where(WorkStatusEntity.class)
                .equalTo("isSent", false)
                .findAllSorted("time"));
        // With nothing to send, the method emits true at once and never reads the ids from
        // preferences.
        if (statuses.isEmpty()){
            Log.d(TAG, "sendAll: empty");
            return Observable.just(true);
        }

        // Both ids are read once, synchronously, before any request starts, and are shared by
        // every request in this call.
        int projectId = mApplicationPreferences.authCredentialsModel().get().getProjectModel().getId();
        int scheduleId = mApplicationPreferences.scheduleModel().get().getId();

        // The chain emits true only after every record's request has completed. Any failure ends
        // the whole stream with an error instead.
        return Observable.fromIterable(statuses)
                .filter(statusEntity -> !statusEntity.isSent())
                .observeOn(Schedulers.io())
                .flatMap(statusEntity -> {
                    // A new formatter is made per record. Times are sent as hours and minutes
                    // only, for example 09:05.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("HH:mm");

                    // Update the existing work if one is stored, otherwise create it and remember the result
                    return mApplicationPreferences.workModel().getOptional()
                            .map(workModel -> {
                                // Only a FINISHED_WORK status carries the formatted time in the
                                // update; every other status sends just its numeric value.
                                UpdateWorkRequestEntity data = statusEntity.getStatus() == WorkStatus.FINISHED_WORK.getValue() ?
                                        new UpdateWorkRequestEntity(format.format(statusEntity.getTime()), statusEntity.getStatus()) :
                                        new UpdateWorkRequestEntity(statusEntity.getStatus());
                                return mFosService.updateWork(projectId, scheduleId, workModel.getId(), data);
                            })
                            .orElse(mFosService.createWork(projectId, scheduleId, new CreateWorkRequestEntity(format.format(statusEntity.getTime())))
                                    .doOnNext(workRequestEntity -> mApplicationPreferences.workModel().set(mMapper.apply(workRequestEntity))))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(workRequestEntity -> statusEntity.setSent(true))
                            .doOnNext(workRequestEntity -> update(statusEntity));

                })
                .toList()
                .toObservable()
                .map(resp -> true);
    }

    @Override
    public void removeAll() {
        // Deletes every status record, sent or not, and then clears the stored work, so the next
        // sendAll starts by creating a new remote work.
        mRealmProvider.get().beginTransaction();
        mRealmProvider.get().where(WorkStatusEntity.class).findAll().deleteAllFromRealm();
        mRealmProvider.get().commitTransaction();

        mApplicationPreferences.workModel().set(null);
    }
}
