/*
 * Foreground service that prefetches a project's data. Each run first loads preparations, then
 * downloads every step attachment into the project's folder, then loads questionnaires. The three
 * run one after another via concat on a new thread. Progress is published on the shared preloading
 * BehaviorSubject as RUNNING, then FINISHED_WITH_SUCCESS or FINISHED_WITH_ERROR, after which the
 * service stops itself. onCreate injects dependencies and reads projectId before onStartCommand
 * uses them. A start request while a run is active is ignored, and onDestroy disposes the run.
 */
package com.branevel.fol.feature.sync;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.branevel.domain.model.ServiceState;
import com.branevel.domain.model.steps.AttachmentModel;
import com.branevel.domain.model.steps.StepModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.PreparationRepository;
import com.branevel.domain.repository.QuestionnaireRepository;
import com.branevel.domain.repository.StepsRepository;
import com.branevel.domain.utils.FileUtils;
import com.branevel.fol.FosApplication;
import com.annimon.stream.Optional;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

public class PreLoadingService extends Service {
  private int projectId;

  @Inject
  ApplicationPreferences preferences;

  @Inject
  StepsRepository stepsRepository;

  @Inject
  PreparationRepository mPreparationRepository;

  @Inject
  QuestionnaireRepository mQuestionnaireRepository;

  @Inject
  @Named("PRELOADING_SERVICE_STATE")
  BehaviorSubject<ServiceState> mStateBehaviorSubject;

  private Disposable mDisposable;

  public static final String TAG = "PreLoadingService";


  public static void startService(Context context){
    ContextCompat.startForegroundService(context, new Intent(context, PreLoadingService.class));
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // From Android O a service started with startForegroundService must call startForeground
    // promptly, so the shared notification is posted here with id 2.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      startForeground(2, NotificationCreator.getNotification(this));
    }
    // Injection must come before the next line reads preferences. projectId is read only once, so
    // every run of this instance uses the same project.
    FosApplication.applicationComponent.inject(this);
    projectId = preferences.authCredentialsModel().get().getProjectModel().getId();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A run counts as active when a disposable exists and is not disposed. In that case no second
    // chain is built and the request just falls through to the default return.
    if (Optional.ofNullable(mDisposable).map(disposable -> !disposable.isDisposed()).orElse(false)){
      return super.onStartCommand(intent, flags, startId);
    }
    mStateBehaviorSubject.onNext(ServiceState.RUNNING);
    Observable<?> preparationObservable = mPreparationRepository.listPreparation(projectId);
    Observable<?> questionnaireObservable = mQuestionnaireRepository.getAll(projectId);
    // Steps without an attachment are dropped, and each remaining path becomes one downloadFile
    // call. Because fromCallable inside flatMap has no scheduler of its own, the downloads run one
    // after another on the thread that subscribed.
    Observable<?> stepFilesObservable = stepsRepository.listSteps(projectId)
        .flatMap(Observable::fromIterable)
        .filter(model -> model.getAttachment() != null)
        .map(StepModel::getAttachment)
        .map(AttachmentModel::getPath)
        .doOnNext(s -> Log.d(TAG, "file downloading " + s))
        .flatMap(this::downloadFile)
        .doOnNext(file -> Log.d(TAG, "file downloaded " + file.getPath()));
    // concat subscribes to each source only after the previous one completes, so any error stops
    // the later ones. Work runs on a new thread, while the state updates and stopSelf run on the
    // main thread.
    mDisposable = Observable.concat(Arrays.asList(preparationObservable, stepFilesObservable, questionnaireObservable))
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> Log.d(TAG, "done"),
            e-> {
          // Any failure, whether in the repositories or in a single download, ends the whole run
          // with FINISHED_WITH_ERROR.
          mStateBehaviorSubject.onNext(ServiceState.FINISHED_WITH_ERROR);
          stopSelf();
          Log.e(TAG, "error " + e.getMessage());
            },
            () -> {
          mStateBehaviorSubject.onNext(ServiceState.FINISHED_WITH_SUCCESS);
          stopSelf();
          Log.d(TAG, "complete");
            });
    return super.onStartCommand(intent, flags, startId);
  }

  /**
   * Saves the content at path under the project's folder, named after the file name taken from the
   * URL, and emits that File. Nothing runs until subscription, because fromCallable defers the
   * work.
   */
  private Observable<File> downloadFile(String path) {
    return Observable.fromCallable(() -> {
      URL url = null;
      File file = null;
      try {
        url = new URL(path);
        file = FileUtils.getFileForProject(this, String.valueOf(projectId), FileUtils.getFileNameFromUrl(url));
        // an already downloaded, non-empty file is reused
        if (file.exists() && file.length() != 0){
          return file;
        }
        // If an empty file is already there, this does nothing and the stream below overwrites it.
        file.createNewFile();
        try (ReadableByteChannel rbc = Channels.newChannel(url.openStream());
             FileOutputStream fos = new FileOutputStream(file);
             WritableByteChannel wbc = Channels.newChannel(fos)) {
          // Copies the stream in 8 KB chunks. After each read, rewind and limit expose exactly the
          // bytes just read, and the inner loop repeats until all are written. For example, if
          // 8192 bytes are read and write takes 5000, read becomes 3192 and the loop writes the
          // rest. The outer loop stops when read returns -1 at end of stream.
          ByteBuffer buffer = ByteBuffer.allocate(8192);
          int read;
          while ((read = rbc.read(buffer)) > 0) {
            buffer.rewind();
            buffer.limit(read);
            do {
              read -= wbc.write(buffer);
            } while (read > 0);
            buffer.clear();
          }
        }
      }catch (Exception e){
        // The partly written file is deleted, so the non-empty check above never reuses a
        // truncated download. The exception is then rethrown to the error handler in
        // onStartCommand.
        Optional.ofNullable(file).ifPresent(File::delete);
        throw e;
      }
      return file;
    });
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    // Binding is not supported; the service is only started.
    return null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposing stops an unfinished chain, so no state update or stopSelf is delivered after the
    // service is destroyed.
    Optional.ofNullable(mDisposable).ifPresent(Disposable::dispose);
  }
}
