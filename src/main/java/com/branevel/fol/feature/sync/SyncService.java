/*
 * A foreground Android service that uploads locally stored work data to the server as a queue of
 * sync jobs. Callers pass a SyncType to startService; onStartCommand queues it and starts a job
 * only when none is running. startNextAction takes the next type from the queue and builds a
 * Completable from the per-kind pipelines (work and break status, init steps, contacts,
 * violations, finish steps). On success it runs the next queued type, or reports
 * FINISHED_WITH_SUCCESS and stops. Any error reports FINISHED_WITH_ERROR and stops the service
 * without running the remaining types. Progress replaces one foreground notification, and the
 * state goes to an injected BehaviorSubject that other code observes.
 */
package com.branevel.fol.feature.sync;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.branevel.data.entity.mapper.FieldResultModelToFieldContactRequestEntityMapper;
import com.branevel.data.entity.mapper.FieldResultModelToFinishStepRequestEntityMapper;
import com.branevel.data.entity.mapper.FieldResultModelToRequestEntityMapper;
import com.branevel.data.entity.sync.ChoiceRequestEntity;
import com.branevel.data.entity.sync.ContactRequestEntity;
import com.branevel.data.entity.sync.ViolationRequestEntity;
import com.branevel.data.exceptions.NoUploadFileException;
import com.branevel.data.service.FolService;
import com.branevel.domain.model.FieldResultModel;
import com.branevel.domain.model.FieldStatus;
import com.branevel.domain.model.ServiceState;
import com.branevel.domain.model.sync.ChoiceResultEntity;
import com.branevel.domain.model.sync.ContactEntity;
import com.branevel.domain.model.sync.FieldResultStepEntity;
import com.branevel.domain.model.sync.ViolationEntity;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.BreakRepository;
import com.branevel.domain.repository.ContactRepository;
import com.branevel.domain.repository.FileRepository;
import com.branevel.domain.repository.FinishStepFieldsRepository;
import com.branevel.domain.repository.InitStepFieldsRepository;
import com.branevel.domain.repository.ViolationRepository;
import com.branevel.domain.repository.WorkRepository;
import com.branevel.domain.usecase.EndWorkdayUseCase;
import com.branevel.fol.FosApplication;
import com.branevel.fol.R;
import com.branevel.fol.base.progress.AlertUtils;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.annimon.stream.Optional;
import com.crashlytics.android.Crashlytics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * сервис, котрый отправляет на север очередь переданных данных
 */

public class SyncService extends Service {

    /**
     * Log tags, one per kind of data, so each pipeline's progress can be filtered in logcat.
     */
    public final static String TAG_INIT_STEPS = "sync init-steps";
    public final static String TAG_FINISH_STEPS = "sync finish-steps";
    private final static String TAG_VIOLATION = "sync violation";
    private final static String TAG_CONTACT = "sync contact";


    /**
     * All startForeground calls use this id, so each progress update replaces one notification
     * instead of adding another.
     */
    private static final int SERVICE_NOTIFICATION_ID = 1;
    /**
     * Intent extra key holding the SyncType constant name; startService writes it and
     * onStartCommand parses it back with valueOf.
     */
    private static final String SYNC_TYPE = "sync_type";
    @Inject
    FolService mFosService;
    @Inject
    ApplicationPreferences mApplicationPreferences;
    @Inject
    InitStepFieldsRepository mInitStepFieldsRepository;
    @Inject
    FinishStepFieldsRepository mFinishStepFieldsRepository;
    @Inject
    FileRepository mFileRepository;
    @Inject
    FieldResultModelToRequestEntityMapper mFieldResultModelToRequestEntityMapper;
    @Inject
    FieldResultModelToFinishStepRequestEntityMapper mFieldResultModelToFinishStepRequestEntityMapper;
    @Inject
    ViolationRepository mViolationRepository;
    @Inject
    ContactRepository mContactRepository;
    @Inject
    WorkRepository mWorkRepository;
    @Inject
    BreakRepository mBreakRepository;
    @Inject
    FieldResultModelToFieldContactRequestEntityMapper mFieldResultModelToFieldContactRequestEntityMapper;
    /**
     * Named binding so the service and its observers share one subject; it receives RUNNING on
     * each start command and a FINISHED_* state when a job ends.
     */
    @Inject
    @Named("SYNC_SERVICE_STATE")
    BehaviorSubject<ServiceState> mStateBehaviorSubject;
    @Inject
    EndWorkdayUseCase mEndWorkdayUseCase;
    /**
     * Reread from preferences at the start of every job. The pipeline lambdas read these fields
     * when they run, so all requests in a job use the values loaded for that job.
     */
    int projectId;
    int scheduleId;
    /**
     * Subscription of the running job. It is null before the first job, so onStartCommand treats
     * null or disposed as idle.
     */
    private Disposable mDisposable;
    /**
     * FIFO of pending types. It is only touched on the main thread, from onStartCommand and from
     * the callbacks that observe on the main thread.
     */
    private Queue<SyncType> mActionsQueue = new LinkedList<>();
    /**
     * Type of the job now running. It blocks queuing after an end-of-day sync and decides whether
     * a toast is shown.
     */
    private SyncType mCurrentSyncType;

    /**
     * Uses startForegroundService, so on Android O and later onCreate must call startForeground
     * promptly. The intent is explicit, with no action or data.
     */
    public static void startService(Context context, final SyncType syncType) {
        Intent intent = new Intent(null, null, context, SyncService.class);
        // Enum toString gives the constant name here, which SyncType.valueOf in onStartCommand
        // expects.
        intent.putExtra(SYNC_TYPE, syncType.toString());
        ContextCompat.startForegroundService(context, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Create the persistent notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // After startForegroundService the system requires this call within a short time
            // limit, or it stops the app.
            startForeground(SERVICE_NOTIFICATION_ID,
                    NotificationCreator.getNotification(this));
        }
        // Fills the injected fields before onStartCommand, which always runs after onCreate, first
        // uses them.
        FosApplication.applicationComponent.inject(this);
        // Below Android O this first call is what makes the service foreground.
        sendNotification(getString(R.string.text_sync_title), getString(R.string.sending_data));
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // A sticky restart after the process was killed brings no intent and nothing to send.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // valueOf throws if the extra is missing or holds a name that no SyncType constant has.
        SyncService.SyncType type = SyncService.SyncType.valueOf(intent.getStringExtra(SYNC_TYPE));

        // nothing is queued after an end-of-day sync has started
        if (!mActionsQueue.contains(type)) {
            // The duplicate check only looks at pending types, not the running one. While SYNC_ALL
            // runs, a second SYNC_ALL is queued and runs again afterwards. While SYNC_END_DAY
            // runs, SYNC_CONTACTS is dropped. With no job yet (null current type), any type is
            // queued.
            if (Optional.ofNullable(mCurrentSyncType).map(currentType -> currentType != SyncType.SYNC_END_DAY)
                    .orElse(true)) {
                mActionsQueue.add(type);
            }
        }
        // Published on every start command, even when the type was dropped.
        mStateBehaviorSubject.onNext(ServiceState.RUNNING);
        // While a job runs, the new type only waits in the queue; the success callback starts it
        // when the current job finishes.
        if (Optional.ofNullable(mDisposable).map(Disposable::isDisposed).orElse(true)) {
            startNextAction();
        }
        // The base Service implementation returns START_STICKY, which is why a restart can deliver
        // the null intent handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Expects a non-empty queue: poll returns null on an empty queue, and a switch on null throws
     * NullPointerException.
     */
    private void startNextAction() {
        // Both preference values must be present, because get() is called on them directly.
        projectId = mApplicationPreferences.authCredentialsModel().get()
                .getProjectModel().getId();
        scheduleId = mApplicationPreferences.scheduleModel().get().getId();
        // Set before the pipeline is built so the subscribe callbacks see the type of this job.
        mCurrentSyncType = mActionsQueue.poll();
        Completable completable = null;
        switch (mCurrentSyncType) {
            case SYNC_INIT_STEPS:
                completable = syncInitStepObservable();
                break;
            case SYNC_CONTACTS:
                completable = syncContactsObservable();
                break;
            case SYNC_VIOLATIONS:
                completable = syncViolationsObservable();
                break;
            case SYNC_WORK:
                completable = syncWorkStatus();
                break;
            case SYNC_ALL:
                // concat subscribes to each part only after the previous one completes, so the
                // parts run in order and the first error skips the rest.
                completable = Completable.concat(Arrays.asList(syncWorkStatus(),
                        syncInitStepObservable(),
                        syncContactsObservable(),
                        syncViolationsObservable()));
                break;
            case SYNC_END_DAY:
                // toSingleDefault turns completion into a value, so the end-workday use case runs
                // only after all five uploads succeed. toList waits for the use case observable to
                // complete before the job counts as done.
                completable = Completable.concat(Arrays.asList(syncWorkStatus(),
                        syncInitStepObservable(),
                        syncContactsObservable(),
                        syncViolationsObservable(),
                        syncFinishStepObservable()))
                        .toSingleDefault(true)
                        .flatMap(b -> mEndWorkdayUseCase.buildUseCaseObservable().toList())
                        .toCompletable();
                break;
            default:
                break;
        }
        // Null only in the default branch, which would leave the job unstarted.
        if (completable != null) {
            mDisposable = completable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        // Violations and work-only jobs finish silently; every other type shows a
                        // success toast.
                        if (mCurrentSyncType != SyncType.SYNC_VIOLATIONS
                                && mCurrentSyncType != SyncType.SYNC_WORK) {
                            AlertUtils.showToast(getApplicationContext(),
                                    R.string.text_send_data_success);
                        }
                        // The queue is checked after each job, so types added while a job ran are
                        // picked up here one after another.
                        if (mActionsQueue.isEmpty()) {
                            mStateBehaviorSubject.onNext(ServiceState.FINISHED_WITH_SUCCESS);
                            stopSelf();
                            stopForeground(true);
                        } else {
                            startNextAction();
                        }
                    }, e -> {
                        // On error the queue is not drained: pending types stay unsent and the
                        // service stops.
                        Crashlytics.logException(e);
                        mStateBehaviorSubject.onNext(ServiceState.FINISHED_WITH_ERROR);
                        // Violation failures publish the error state but show no toast.
                        if (mCurrentSyncType != SyncType.SYNC_VIOLATIONS) handleError(e);
                        stopSelf();
                        stopForeground(true);
                        e.printStackTrace();
                    });
        }
    }

    /**
     * Sends work records, then break records; the break send starts only after the work send
     * completes, through andThen. Each just() only shows the notification text before its send.
     * toList().toCompletable() waits for every emission of the work send.
     */
    private Completable syncWorkStatus() {
        return Observable.just(getString(R.string.sending_data))
                .doOnNext(s -> sendNotification(getString(R.string.text_sync_title), s))
                .flatMap(s -> mWorkRepository.sendAll())
                .toList()
                .toCompletable()
                .andThen(Observable.just(getString(R.string.sending_data))
                        .doOnNext(s -> sendNotification(getString(R.string.text_sync_title), s))
                        .flatMapCompletable(s -> mBreakRepository.sendAll()));
    }

    /**
     * Loads all init-step fields and keeps those with a non-empty result not yet SENT. It uploads
     * their files first, then sends one batch request. If nothing remains, the empty-list filter
     * skips the request. After the server responds, it reloads every stored field and marks each
     * one SENT, including fields the filters skipped.
     */
    private Completable syncInitStepObservable() {
        return mInitStepFieldsRepository
                .getAll()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .doOnNext(list -> sendNotification(getString(R.string.text_sync_title),
                        "Отправка данных работника"))
                .flatMap(Observable::fromIterable)
                .filter(model -> !TextUtils.isEmpty(model.getResult()))
                .filter(model -> model.getStatus() != FieldStatus.SENT)
                .flatMap(model -> {
                    // UPLOADED means the file is already on the server and its server path is
                    // stored, so a later retry of the batch does not upload it again.
                    if (model.isFile() && model.getStatus() != FieldStatus.UPLOADED)
                        return uploadInitStepsFileObservable(model);
                    else return Observable.just(model);
                })
                .doOnNext(model -> Log.d(TAG_INIT_STEPS, "field sending - " + model.getResult()))
                .map(mFieldResultModelToRequestEntityMapper)
                .toList()
                .filter(list -> !list.isEmpty())
                .toObservable()
                .flatMap(list -> mFosService.sendInitStepsData(projectId, scheduleId, list))
                .flatMap(o -> mInitStepFieldsRepository.getAll())
                .flatMap(Observable::fromIterable)
                .doOnNext(model -> mInitStepFieldsRepository.updateStatus(model.getUuid(), FieldStatus.SENT))
                .toList()
                .toCompletable();
    }

    /**
     * Same flow as the init-step pipeline, using the finish-step repository, mapper and endpoint.
     * Only SYNC_END_DAY runs it.
     */
    private Completable syncFinishStepObservable() {
        return mFinishStepFieldsRepository
                .getAll()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .doOnNext(list -> sendNotification(getString(R.string.text_sync_title),
                        "Отправка данных работника"))
                .flatMap(Observable::fromIterable)
                .filter(model -> !TextUtils.isEmpty(model.getResult()))
                .filter(model -> model.getStatus() != FieldStatus.SENT)
                .flatMap(model -> {
                    if (model.isFile() && model.getStatus() != FieldStatus.UPLOADED) {
                        return uploadFinishStepsFileObservable(model);
                    } else return Observable.just(model);
                })
                .doOnNext(model -> Log.d(TAG_FINISH_STEPS, "field sending - " + model.getResult()))
                .map(mFieldResultModelToFinishStepRequestEntityMapper)
                .toList()
                .filter(list -> !list.isEmpty())
                .toObservable()
                .flatMap(list -> mFosService.sendFinishStepsData(projectId, scheduleId, list))
                .flatMap(o -> mFinishStepFieldsRepository.getAll())
                .flatMap(Observable::fromIterable)
                .doOnNext(model -> mFinishStepFieldsRepository.updateStatus(model.getUuid(), FieldStatus.SENT))
                .toList()
                .toCompletable();
    }


    /**
     * Sends one request per unsent contact and marks each contact sent right after its own request
     * succeeds. A failure partway leaves earlier contacts marked and later ones pending. The
     * counters sit in an array so the lambdas can change them, and each call gets fresh counters.
     */
    private Completable syncContactsObservable() {
        // [0] - total contacts to send, [1] - contacts processed so far
        int[] counts = new int[]{0, 0};
        // getAll is subscribed on the main thread, and later steps move to background threads.
        return mContactRepository.getAll()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.newThread())
                .flatMap(Observable::fromIterable)
                .filter(ContactEntity::isNotSent)
                .observeOn(Schedulers.io())
                .toList()
                .toObservable()
                .doOnNext(list -> counts[0] = list.size())
                .flatMap(Observable::fromIterable)
                .doOnNext(contactEntity -> counts[1]++)
                .doOnNext(contactEntity ->
                {
                    // counts[1] was already incremented in the step before, so with 3 unsent
                    // contacts the text reads 1 of 3, 2 of 3, 3 of 3.
                    sendNotification(getString(R.string.text_sync_title),
                            String.format("Отправка контактов %d из %d",
                                    counts[1], counts[0]));
                    Log.d(TAG_CONTACT,
                            String.format("Отправка контактов %d из %d",
                                    counts[1], counts[0]));
                })
                .flatMap(contactEntity -> {
                    // Each choice result of the contact becomes a ChoiceRequestEntity. These are
                    // wrapped with the contact's creation time into one ContactRequestEntity, and
                    // the status update runs on the main thread after the response.
                    return Observable.fromIterable(contactEntity.getStepResultEntities())
                            .flatMap(choiceResultEntity -> observableStepRequest(choiceResultEntity))
                            .toList()
                            .toObservable()
                            .map(choiceRequestEntities -> new ContactRequestEntity(choiceRequestEntities,
                                    contactEntity.getCreateTime()))
                            .flatMap(
                                    contactRequestEntity -> mFosService
                                            .sendContactData(projectId, scheduleId, contactRequestEntity))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(o -> Log.d(TAG_CONTACT, "contact sent: " + contactEntity.getId()))
                            .flatMap(o -> mContactRepository.updateContactStatus(contactEntity, true));
                })
                .toList()
                .toCompletable();
    }

    /**
     * The file path is the field's result. A missing file throws FileNotFoundException before any
     * upload. Otherwise the field is marked UPLOADING, and the emitted server path replaces the
     * result path. Status UPLOADED is then set and persisted, and the stored model goes on
     * downstream.
     */
    private Observable<FieldResultModel> uploadInitStepsFileObservable(FieldResultModel model) {
        return Observable.fromCallable(() -> {
            File file = new File(model.getResult());
            if (file.exists()) return file;
            else throw new FileNotFoundException(file.getAbsolutePath());
        })
                .doOnNext(file -> mInitStepFieldsRepository.updateStatus(model.getUuid(), FieldStatus.UPLOADING))
                .doOnNext(file -> Log.d(TAG_INIT_STEPS, "sending - " + model.getResult()))
                .flatMap(mFileRepository::uploadFileInitSteps)
                .onErrorReturn(throwable -> {
                    // Throwing inside onErrorReturn makes RxJava emit a CompositeException of the
                    // original error plus this one. handleError checks for that last element to
                    // pick its message.
                    throw new NoUploadFileException();
                })
                .doOnNext(s -> Log.d(TAG_INIT_STEPS, "sent - " + model.getResult()))
                .doOnNext(s -> mInitStepFieldsRepository.updateStatus(model.getUuid(), FieldStatus.UPLOADED))
                .doOnNext(model::setResultPath)
                .map(o -> model)
                .doOnNext(o -> model.setStatus(FieldStatus.UPLOADED))
                .flatMap(mInitStepFieldsRepository::update);
    }

    /**
     * Same steps as the init-step upload, against the finish-step repository and upload endpoint.
     */
    private Observable<FieldResultModel> uploadFinishStepsFileObservable(FieldResultModel model) {
        return Observable.fromCallable(() -> {
            File file = new File(model.getResult());
            if (file.exists()) return file;
            else throw new FileNotFoundException(file.getAbsolutePath());
        })
                .doOnNext(file -> mFinishStepFieldsRepository.updateStatus(model.getUuid(), FieldStatus.UPLOADING))
                .doOnNext(file -> Log.d(TAG_FINISH_STEPS, "sending - " + model.getResult()))
                .flatMap(mFileRepository::uploadFileFinishSteps)
                .onErrorReturn(throwable -> {
                    throw new NoUploadFileException();
                })
                .doOnNext(s -> Log.d(TAG_FINISH_STEPS, "sent - " + model.getResult()))
                .doOnNext(s -> mFinishStepFieldsRepository.updateStatus(model.getUuid(), FieldStatus.UPLOADED))
                .doOnNext(model::setResultPath)
                .map(o -> model)
                .doOnNext(o -> model.setStatus(FieldStatus.UPLOADED))
                .flatMap(mFinishStepFieldsRepository::update);
    }

    /**
     * Contact fields get no UPLOADING mark. After upload, the server path and UPLOADED status are
     * set on the field, which is saved through the contact repository; whatever updateField emits
     * goes downstream.
     */
    private Observable<FieldResultStepEntity> uploadContactFileObservable(FieldResultStepEntity model) {
        return Observable.fromCallable(() -> {
            File file = new File(model.getResult());
            if (file.exists()) return file;
            else throw new FileNotFoundException(file.getAbsolutePath());
        })
                .doOnNext(file -> Log.d(TAG_CONTACT, "sending - " + model.getResult()))
                .flatMap(mFileRepository::uploadFileSteps)
                .onErrorReturn(throwable -> {
                    // Produces the same CompositeException shape as the other uploads, so
                    // handleError can detect a failed file.
                    throw new NoUploadFileException();
                })
                .doOnNext(s -> Log.d(TAG_CONTACT, "sent - " + model.getResult()))
                .doOnNext(model::setResultPath)
                .doOnNext(o -> model.setStatus(FieldStatus.UPLOADED))
                .flatMap(o -> mContactRepository.updateField(model));
    }

    /**
     * Builds one ChoiceRequestEntity from the choice's sendable fields, uploading file fields
     * first. There is no empty-list filter: a choice whose fields are all empty or SENT still
     * yields an entity with an empty field list.
     */
    private Observable<ChoiceRequestEntity> observableStepRequest(ChoiceResultEntity choiceResultEntity) {
        return Observable.fromIterable(choiceResultEntity.getFieldResultStepEntities())
                .filter(model -> !TextUtils.isEmpty(model.getResult()))
                .filter(model -> model.getStatus() != FieldStatus.SENT)
                .flatMap(model -> {
                    if (model.isFile() && model.getStatus() != FieldStatus.UPLOADED)
                        return uploadContactFileObservable(model);
                    else return Observable.just(model);
                })
                .doOnNext(model -> Log.d(TAG_CONTACT, "field sending - " + model.getResult()))
                .map(mFieldResultModelToFieldContactRequestEntityMapper)
                .toList()
                .toObservable()
                .map(fieldContactRequestEntities -> new ChoiceRequestEntity(choiceResultEntity.getChoiceId(),
                        fieldContactRequestEntities));
    }

    /**
     * Sends one createViolation request per unsent violation. The response is mapped back to the
     * entity, which is flagged sent and saved. An error on any violation fails the whole job.
     */
    private Completable syncViolationsObservable() {
        return mViolationRepository.getAll()
                .doOnNext(list -> sendNotification(getString(R.string.text_sync_title),
                        getString(R.string.sending_violations)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .flatMap(Observable::fromIterable)
                .filter(ViolationEntity::isNotSent)
                .doOnNext(entity -> Log.d(TAG_VIOLATION, "sending - " + entity.getId()))
                .flatMap(entity -> mFosService.createViolation(projectId,
                        new ViolationRequestEntity(entity.getIdViolation(), scheduleId, entity.getDate()))
                        .map(o -> entity))
                .doOnNext(entity -> Log.d(TAG_VIOLATION, "sent - " + entity.getId()))
                .doOnNext(entity -> entity.setSent(true))
                .flatMap(entity -> mViolationRepository.update(entity).toObservable())
                .toList()
                .toCompletable();
    }

    /**
     * Called from the pipelines on background threads as well as from onCreate. Tapping the
     * notification opens HomeActivity as a launcher intent. With request code 0 and
     * FLAG_UPDATE_CURRENT, each call reuses the same PendingIntent.
     */
    public void sendNotification(String title, String text) {
        Intent notificationIntent = new Intent(this, HomeActivity.class);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                "FOL_NOTIFICATIONS");

        builder.setContentIntent(pendingIntent)
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setWhen(System.currentTimeMillis());
        // Each call replaces the foreground notification instead of adding another.
        startForeground(SERVICE_NOTIFICATION_ID, builder.build());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    /**
     * Example: a CompositeException of [IOException, NoUploadFileException] shows the
     * no-upload-file message. A plain exception, or a composite ending in anything else, shows the
     * generic not-sent message. It runs on the main thread, where the error callback observes.
     */
    private void handleError(final Throwable e) {
        int messageId;
        boolean isNoFileException = false;
        if (e instanceof CompositeException) {
            CompositeException compositeException = (CompositeException) e;
            isNoFileException = compositeException.getExceptions().get(compositeException.getExceptions()
                    .size() - 1) instanceof NoUploadFileException;
        }
        if (isNoFileException) messageId = R.string.message_exception_no_upload_file;
        else messageId = R.string.message_exception_not_send_data;

        AlertUtils.showToast(getApplicationContext(), messageId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the running job when the service is destroyed, so no callback runs
        // startNextAction or stopSelf afterwards.
        Optional.ofNullable(mDisposable).filter(d -> !d.isDisposed()).ifPresent(Disposable::dispose);
        stopForeground(true);
    }

    /**
     * The constant name travels in the intent extra, so startService and onStartCommand must use
     * the same constants.
     */
    public enum SyncType {
        SYNC_INIT_STEPS,
        SYNC_CONTACTS,
        SYNC_ALL,
        SYNC_VIOLATIONS,
        SYNC_WORK, SYNC_END_DAY
    }
}
