/*
 * Drives one questionnaire step screen: it loads a StepModel for the step id, lays out its fields,
 * choice buttons and registration button, then turns button clicks into saved steps, contacts,
 * breaks and end-of-day work through StepsInteractor. Interactor results go through handleAction,
 * which builds a dialog, and the dialog's positive or negative button leads back into the
 * interactor. Sync and preloading run as services whose progress arrives through two injected
 * BehaviorSubjects that this presenter watches until success or error. Click times stored in
 * ApplicationPreferences gate when buttons may be enabled again, and a one-thread scheduler checks
 * idle time each second for inactivity violations. All subscriptions are collected so onDestroy
 * can drop them together.
 */
package com.branevel.fol.feature.steps.presenter;

import android.annotation.SuppressLint;

import com.branevel.domain.interactors.StepsInteractor;
import com.branevel.domain.model.AuthCredentialsModel;
import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.ProgressState;
import com.branevel.domain.model.ServiceState;
import com.branevel.domain.model.ValueModel;
import com.branevel.domain.model.ViolationModel;
import com.branevel.domain.model.steps.ActionResult;
import com.branevel.domain.model.steps.ChoiceModel;
import com.branevel.domain.model.steps.StepModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.GetStepUseCase;
import com.branevel.domain.utils.FileUtils;
import com.branevel.fol.R;
import com.branevel.fol.base.FosDefaultSubscriber;
import com.branevel.fol.di.fos.HomeComponent;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.fol.feature.steps.ActionHandler;
import com.branevel.fol.feature.steps.DialogModel;
import com.branevel.fol.feature.steps.view.StepViewNew;
import com.branevel.fol.feature.sync.PreLoadingService;
import com.branevel.fol.feature.sync.SyncService;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

@InjectViewState
public class StepPresenter extends FieldsPresenter<StepViewNew> {

    /**
     * Step id that marks the first step; the falsification check in onFirstViewAttach runs only
     * when mStep equals it.
     */
    private static int FIRST_STEP = -1;

    /**
     * Null until loadStep succeeds; clickedChoiceButton, nextStepOrCreateContact and
     * showAttachment read it, so they rely on a successful load.
     */
    private StepModel mStepModel;

    private int mStep;

    @Inject
    GetStepUseCase mGetStepUseCase;

    @Inject
    ApplicationPreferences mPreferences;

    /**
     * Sync service state shared with the service; a BehaviorSubject replays its latest value to
     * each new subscriber, which completeEndDay has to account for.
     */
    @Inject
    @Named("SYNC_SERVICE_STATE")
    BehaviorSubject<ServiceState> mStateBehaviorSubject;

    @Inject
    @Named("PRELOADING_SERVICE_STATE")
    BehaviorSubject<ServiceState> mPreloadingStateBehaviorSubject;

    @Inject
    StepsInteractor mStepsInteractor;

    /**
     * Collects the short-lived subscriptions so onDestroy can dispose them in one call.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Kept apart from compositeDisposable so completeEndDay can dispose the previous end-day
     * listener before adding a new one.
     */
    private Disposable mSubscribeSyncServiceState;

    private Disposable mSubscribePreloadingServiceState;

    /**
     * Created only when an active inaction rule exists, so it can stay null.
     */
    private ScheduledExecutorService scheduler;

    /**
     * Tags progress dialogs and errors with the operation that raised them; GETTING_STEP, END_DAY
     * and GET_ATTACHMENT each have a repeat method in this presenter, and
     * CHECK_QUESTIONNAIRE_AVAILABLE can be rerun through the public checkQuestionnaireAvailable.
     */
    public enum ActionType {
        GETTING_STEP,
        END_DAY,
        GET_ATTACHMENT,
        CHECK_QUESTIONNAIRE_AVAILABLE
    }

    public StepPresenter(int step, HomeComponent homeComponent) {
        mStep = step;
        // Injection happens in the constructor, so every @Inject field is set before
        // onFirstViewAttach uses it.
        homeComponent.inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Subscribes to the project topic only once. The stored name marks the subscription and
        // lets completeEndDay unsubscribe from the same topic, e.g. project id 42 gives
        // "project_42". Auth credentials must already be stored. It comes
        // before completeEndDay, which removes it.
        mPreferences.notificationSubscribe().getOptional()
                .executeIfAbsent(() -> {
                    String topicName = String.format("project_%d", mPreferences.authCredentialsModel().get().getProjectModel().getId());
                    FirebaseMessaging.getInstance().subscribeToTopic(topicName);
                    mPreferences.notificationSubscribe().set(topicName);
                });

        loadStep();

        // The filter turns any other stored state into an empty Optional, so the falsification
        // branch runs whenever the state is not COMPLETE_FINISH_QUESTIONNAIRE, including when
        // nothing is stored.
        mPreferences.progressState().getOptional()
                .filter(state -> state == ProgressState.COMPLETE_FINISH_QUESTIONNAIRE)
                .executeIfPresent(state -> completeEndDay())
                .executeIfAbsent(() -> {
                    if (mStep == FIRST_STEP) {
                        Disposable disposable = mStepsInteractor.checkFalsifications()
                                .subscribe(result -> {
                                    if (result.isContainsEvent()) {
                                        handleAction(result);
                                    }
                                });

                        compositeDisposable.add(disposable);
                    }
                });

        // A stored CHECK_QUESTIONNAIRE_AVAILABLE state repeats the questionnaire check, so that
        // step resumes on a new attach.
        mPreferences.progressState().getOptional()
                .filter(state -> state == ProgressState.CHECK_QUESTIONNAIRE_AVAILABLE)
                .ifPresent(state -> checkQuestionnaireAvailable());

        runBackgroundInactionCheck();
    }

    /**
     * Fetches the step on the io scheduler and applies it on the main thread; the progress
     * indicator shows on subscribe and hides on success or error.
     */
    private void loadStep() {
        mGetStepUseCase.setStepId(mStep).buildUseCaseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress())
                .doOnTerminate(getViewState()::hideProgress)
                .subscribe(FosDefaultSubscriber.onPositiveNegative(null, stepModel -> {
                    // Stored first, because the view calls below and every later click handler
                    // read mStepModel.
                    this.mStepModel = stepModel;

                    getViewState().updateToolbarTitle(stepModel.getDescription());
                    getViewState().setSizeGridLayout(stepModel.getRows(), stepModel.getCols());
                    setVisibilityRegistrationButton(stepModel.isVisibleRegistrationButton());
                    getViewState().setVisibleAttachmentButton(this.mStepModel.getAttachment() != null);
                    getViewState().buildButton(stepModel.getChoices(), !stepModel.isVisibleRegistrationButton());
                    getViewState().buildSpaces(stepModel.getRows(), stepModel.getCols());
                    getViewState().setStateSwitchOnline(mPreferences.onlineState().get());
                    getViewState().setStateSwitchBreak(mPreferences.breakState().get());

                    List<FieldModel> fieldModels = stepModel.getFields();

                    if (fieldModels != null && !fieldModels.isEmpty()) {
                        getViewState().showFields(fieldModels);
                    }
                    // With no registration button shown, choices can be offered at once; otherwise
                    // they stay disabled until clickedRegistrationButton enables them.
                    if (!stepModel.isVisibleRegistrationButton()) {
                        setEnabledChoiceButtons(true);
                    }

                }, model -> {
                    // The GETTING_STEP tag pairs this error with repeatGetStep.
                    getViewState().showError(model.getMessage(), ActionType.GETTING_STEP);
                    model.getThrowable().printStackTrace();
                }));
    }

    private void setVisibilityRegistrationButton(boolean isVisible) {
        getViewState().setVisibleRegistrationButton(isVisible);
        if (isVisible) {
            setEnabledRegistrationButton(true);
        }
    }

    /**
     * Enabling passes through a cooldown: without a stored final-choice click date the buttons are
     * enabled at once; with one they stay disabled until isTimeout reports the timeout has passed.
     */
    public void setEnabledChoiceButtons(boolean isEnabled) {
        if (isEnabled) {
            mPreferences.lastDateClickedFinalChoiceButton().getOptional()
                    .executeIfAbsent(() -> getViewState().setEnabledChoiceButtons(true))
                    .executeIfPresent(date -> {
                        getViewState().setEnabledChoiceButtons(false);
                        // Polls every 500 ms starting at once; the filter lets the first tick
                        // through after the cooldown ends, take(1) stops polling, and the view
                        // call is moved to the main thread because interval ticks off it.
                        Disposable disposable = Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                                .filter(aLong -> !isTimeout(date))
                                .take(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> getViewState().setEnabledChoiceButtons(true));
                        compositeDisposable.add(disposable);
                    });

        } else {
            getViewState().setEnabledChoiceButtons(false);
        }
    }


    /**
     * Same cooldown scheme as setEnabledChoiceButtons, driven by the stored registration click
     * date.
     */
    public void setEnabledRegistrationButton(boolean isEnabled) {
        if (isEnabled) {
            mPreferences.lastDateClickedRegistrationButton().getOptional()
                    .executeIfAbsent(() -> getViewState().setEnabledRegistrationButton(true))
                    .executeIfPresent(date -> {
                        getViewState().setEnabledRegistrationButton(false);
                        Disposable disposable = Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                                .filter(aLong -> !isTimeout(date))
                                .take(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> getViewState().setEnabledRegistrationButton(true));
                        compositeDisposable.add(disposable);
                    });

        } else {
            getViewState().setEnabledRegistrationButton(false);
        }
    }

    /**
     * True while fewer whole seconds than the project's contact registration timeout have passed
     * since the given date; with no stored credentials it returns false, so the buttons are
     * enabled on the first poll.
     */
    private boolean isTimeout(Date date) {

        AuthCredentialsModel authCredentialsModel = mPreferences.authCredentialsModel().get();

        if (authCredentialsModel == null) {
            return false;
        }

        Integer timeout = authCredentialsModel.getProjectModel().getContactRegistrationTimeout();

        // Example: timeout 30, click 12.7 s ago gives 12700 / 1000 = 12, 12 < 30, still timed out;
        // 30 s after the click, 30 < 30 is false and the buttons come back.
        return ((new Date().getTime() - date.getTime()) / 1000) < timeout;
    }


    public void clickedChoiceButton(int choice_id) {
        // A true result means required fields are missing, so the view marks them and the step is
        // not saved.
        if (mStepsInteractor.checkRequiredFields(mStepModel.getFields())) {
            getViewState().displayMarkErrorFields();
        } else {
            // Expects exactly one choice with this id in the loaded step.
            ChoiceModel choice = Stream.of(mStepModel.getChoices())
                    .filter(value -> value.getId().equals(choice_id))
                    .single();

            // Only a resultive choice records its date, which starts the cooldown that
            // setEnabledChoiceButtons applies next time.
            if (choice.isResultive()) {
                mPreferences.lastDateClickedFinalChoiceButton().set(new Date());
            }

            nextStepOrCreateContact(choice);
        }
    }

    /**
     * saveStep reports whether the answer produced a contact: if so, contacts are synced when
     * online and the activity is recreated; if not, the view moves to the choice's next step.
     */
    private void nextStepOrCreateContact(ChoiceModel choice) {
        Disposable disposable = mStepsInteractor.saveStep(mStepModel, choice)
                .subscribe(created -> {
                    if (created) {

                        if (mPreferences.onlineState().get()) {
                            SyncService.startService(mContext, SyncService.SyncType.SYNC_CONTACTS);
                        }

                        getViewState().recreateActivity();
                    } else {
                        getViewState().segueNextStep(choice.getNextStepId());
                    }
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Records the click so setEnabledRegistrationButton can hold the button back, then disables it
     * and enables the choice buttons for this step.
     */
    public void clickedRegistrationButton() {
        mPreferences.lastDateClickedRegistrationButton().set(new Date());
        getViewState().setEnabledRegistrationButton(false);
        getViewState().setEnabledChoiceButtons(true);
    }

    public void clickedNewsButton() {
        getViewState().showNews();
    }

    public void clickedMediaButton() {
        getViewState().showMediaFiles();
    }

    public void clickedSendContactsButton() {
        SyncService.startService(mContext, SyncService.SyncType.SYNC_CONTACTS);
    }

    public void clickedEndWorkDayButton() {
        Disposable disposable = mStepsInteractor.endWorkDay()
                .subscribe(result -> handleAction(result));
        compositeDisposable.add(disposable);
    }

    /**
     * Starting a break syncs work only when no event came back, while ending one always syncs
     * first and then handles any event; the switch is set to the requested state before either
     * result arrives.
     */
    public void changedBreak(boolean isBreak) {
        Disposable disposable;
        if (isBreak) {
            disposable = mStepsInteractor.goBreak()
                    .subscribe(result -> {
                        if (result.isContainsEvent()) {
                            handleAction(result);
                        } else {
                            SyncService.startService(mContext, SyncService.SyncType.SYNC_WORK);
                        }
                    });
        } else {
            disposable = mStepsInteractor.endBreak()
                    .subscribe(result -> {
                        SyncService.startService(mContext, SyncService.SyncType.SYNC_WORK);
                        if (result.isContainsEvent()) {
                            handleAction(result);
                        }
                    });
        }

        getViewState().setStateSwitchBreak(isBreak);
        compositeDisposable.add(disposable);
    }

    /**
     * Turning online off shows an info dialog; nextStepOrCreateContact reads the stored online
     * state to decide whether to sync new contacts.
     */
    public void changedOnline(boolean isOnline) {

        mStepsInteractor.changedStateOnline(isOnline);

        if (!isOnline) {
            getViewState().showInfoDialog(DialogModel.create(DialogModel.Type.Info, mContext.getString(R.string.text_online_not_checked)));
        }

        getViewState().setStateSwitchOnline(isOnline);
    }

    public void clickedPromoButton() {
        showAttachment();
    }

    /**
     * The local file is looked up under the project folder by the name taken from the attachment
     * URL; if it is missing, a download is started and this method runs again once it succeeds.
     */
    private void showAttachment() {
        String path = mStepModel.getAttachment().getPath();
        File file = FileUtils.getFileForProject(mContext, String.valueOf(projectId), FileUtils.getFileNameFromUrl(path));
        if (file.exists()) {
            getViewState().showAttachment(mStepModel.getAttachment().getType(), file, path);
        } else {
            startDownloadAttachment();
        }
    }

    /**
     * RUNNING is pushed before subscribing because the BehaviorSubject replays its latest value; a
     * FINISHED_WITH_SUCCESS left from an earlier run would otherwise reach the listener at once
     * and reopen the attachment before this download has finished.
     */
    private void startDownloadAttachment() {
        mPreloadingStateBehaviorSubject.onNext(ServiceState.RUNNING);

        PreLoadingService.startService(mContext);

        // Drops any earlier listener so only one progress dialog and one result handler exist.
        Optional.ofNullable(mSubscribePreloadingServiceState).ifPresent(Disposable::dispose);

        mSubscribePreloadingServiceState = mPreloadingStateBehaviorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgressDialog(R.string.text_progress_download_file, ActionType.GET_ATTACHMENT))
                .doOnDispose(() -> getViewState().hideProgressDialog())
                .flatMap(state -> {
                    if (state == ServiceState.FINISHED_WITH_ERROR) {
                        return Observable.error(new Exception());
                    } else {
                        return Observable.just(state);
                    }
                })
                .filter(state -> state == ServiceState.FINISHED_WITH_SUCCESS)
                .take(1)
                .subscribe(state -> showAttachment(), throwable -> {
                    getViewState().showError(mContext.getString(R.string.error_preloading), ActionType.GET_ATTACHMENT);
                    throwable.printStackTrace();
                });

    }

    /**
     * Every violation dialog starts a violation sync except PREMATURE_TERMINATION_VIOLATION, which
     * goes on to the end-of-day flow through dialogPositiveButtonClicked.
     */
    private void handleAction(ActionResult result) {
        DialogModel dialogModel = new ActionHandler(result, mContext).handle();

        if (dialogModel.getType() == DialogModel.Type.Violation
                && dialogModel.getEvent() != ActionResult.Event.PREMATURE_TERMINATION_VIOLATION) {
            SyncService.startService(mContext, SyncService.SyncType.SYNC_VIOLATIONS);
        }

        // The dialog model is built every time for its type and event, but it is shown only when
        // the result asks for it.
        if (result.isShowDialog()) {
            getViewState().showDialog(dialogModel);
        }

    }

    /**
     * Info dialogs only close; every other type runs the positive action for its event, hiding the
     * progress indicator on success and on error.
     */
    public void dialogPositiveButtonClicked(DialogModel dialogModel) {

        getViewState().closeDialog();

        if (dialogModel.getType() != DialogModel.Type.Info) {

            Disposable disposable = mStepsInteractor.positiveAction(dialogModel.getEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable1 -> getViewState().showProgress())
                    .doOnSuccess(result -> getViewState().hideProgress())
                    .doOnError(throwable -> getViewState().hideProgress())
                    .subscribe(result -> {
                        // End-of-day events move on to the questionnaire check; break warnings
                        // turn the break switch back off because the break was not taken.
                        switch (dialogModel.getEvent()) {
                            case PREMATURE_TERMINATION_VIOLATION:
                            case CONFIRMATION_END_DAY:
                                checkQuestionnaireAvailable();
                                break;
                            case BREAK_IN_LAST_HOUR_WARNING:
                            case BREAK_IN_FIRST_HOUR_WARNING:
                            case MORE_ON_BREAK_PER_HOUR_WARNING:
                                getViewState().setStateSwitchBreak(false);
                                break;
                        }
                    });

            compositeDisposable.add(disposable);
        }
    }

    @SuppressLint("CheckResult")
    public void checkQuestionnaireAvailable() {

        // When a questionnaire is available the view shows the finish dialog; otherwise the day is
        // closed at once through completeEndDay.
        mStepsInteractor.checkQuestionnaireAvailable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress())
                .doAfterTerminate(getViewState()::hideProgress)
                .subscribe(available -> {
                    if (available) {
                        getViewState().showSuccessFinishDialog();
                    } else {
                        completeEndDay();
                    }
                }, throwable -> getViewState().showError("Не удалось получить данные об опросе", ActionType.CHECK_QUESTIONNAIRE_AVAILABLE));

    }

    private void completeEndDay() {
        // Unsubscribes from the topic stored by onFirstViewAttach and clears it, so the next first
        // attach subscribes again.
        mPreferences.notificationSubscribe().getOptional().ifPresent(topicName -> {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName);
            mPreferences.notificationSubscribe().set(null);
        });

        // RUNNING is pushed after starting the sync for the same replay reason as in
        // startDownloadAttachment, and the old listener is disposed so only one is active.
        SyncService.startService(mContext, SyncService.SyncType.SYNC_END_DAY);
        mStateBehaviorSubject.onNext(ServiceState.RUNNING);
        Optional.ofNullable(mSubscribeSyncServiceState).ifPresent(Disposable::dispose);

        mSubscribeSyncServiceState = mStateBehaviorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState()
                        .showProgressDialog(R.string.title_end_day, ActionType.END_DAY))
                .doOnDispose(() -> getViewState().hideProgressDialog())
                .flatMap(state -> {
                    if (state == ServiceState.FINISHED_WITH_ERROR) {
                        return Observable.error(new Exception());
                    } else {
                        return Observable.just(state);
                    }
                })
                .filter(state -> state == ServiceState.FINISHED_WITH_SUCCESS)
                .take(1)
                .subscribe(state -> getViewState().recreateActivity(),
                        throwable -> {
                            getViewState().showError(mContext.getString(R.string.error_end_day), ActionType.END_DAY);
                            throwable.printStackTrace();
                        });
    }

    public void repeatEndDay() {
        getViewState().closeError();
        completeEndDay();
    }

    /**
     * Disposes the running work, the end-day and preloading listeners, and stops the inactivity
     * scheduler; a tick already running may finish.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
        Optional.ofNullable(mSubscribeSyncServiceState).ifPresent(Disposable::dispose);
        Optional.ofNullable(mSubscribePreloadingServiceState).ifPresent(Disposable::dispose);
        Optional.ofNullable(scheduler).ifPresent(ExecutorService::shutdown);
    }

    /**
     * Break warnings declined here start a work sync, but only when the negative action returned
     * an event, which handleAction deals with first.
     */
    public void dialogNegativeButtonClicked(DialogModel model) {
        getViewState().closeDialog();

        Disposable disposable = mStepsInteractor.negativeAction(model.getEvent())
                .doOnSubscribe(disposable1 -> getViewState().showProgress())
                .doOnSuccess(result -> getViewState().hideProgress())
                .doOnError(throwable -> getViewState().hideProgress())
                .subscribe(result -> {
                    if (result.isContainsEvent()) {
                        handleAction(result);
                        ActionResult.Event event = model.getEvent();
                        if (event == ActionResult.Event.BREAK_IN_FIRST_HOUR_WARNING
                                || event == ActionResult.Event.BREAK_IN_LAST_HOUR_WARNING
                                || event == ActionResult.Event.MORE_ON_BREAK_PER_HOUR_WARNING) {
                            SyncService.startService(mContext, SyncService.SyncType.SYNC_WORK);
                        }
                    }
                });

        compositeDisposable.add(disposable);
    }

    public void repeatGetStep() {
        getViewState().closeError();
        loadStep();
    }

    public void repeatDownloadAttachment() {
        getViewState().closeError();
        startDownloadAttachment();
    }

    /**
     * Disposing the listener already triggers its doOnDispose, and the explicit hide also covers
     * the case where no listener exists.
     */
    public void cancelDownloadAttachment() {
        Optional.ofNullable(mSubscribePreloadingServiceState).ifPresent(Disposable::dispose);
        getViewState().closeError();
        getViewState().hideProgressDialog();
    }

    /**
     * Runs only when the project's INACTION violation rule exists and is active, taking its
     * threshold in minutes.
     */
    private void runBackgroundInactionCheck() {
        Optional.ofNullable(mPreferences.authCredentialsModel().get().getProjectModel().getTypeViolationModelMap().get(ViolationModel.Type.INACTION))
                .filter(ViolationModel::getActive)
                .map(ViolationModel::getValue)
                .map(ValueModel::getMinutes)
                .ifPresent(inactionMinutes -> {
                    scheduler = Executors.newScheduledThreadPool(1);
                    // Ticks every second on the scheduler's own thread, starting at once; the
                    // stored break state exempts idle time during a break.
                    scheduler.scheduleAtFixedRate(() -> {

                        // Whole minutes since the last recorded user action, e.g. 125 s idle gives
                        // 125000 / 1000 / 60 = 2.
                        long idleMinutes = (new Date().getTime() - HomeActivity.getLastAction().getTime()) / 1000 / 60;

                        if (idleMinutes >= inactionMinutes && !mPreferences.breakState().get()) {
                            compositeDisposable.add(mStepsInteractor.negativeAction(ActionResult.Event.INACTION_VIOLATION)
                                    .subscribe(result ->
                                            SyncService.startService(mContext, SyncService.SyncType.SYNC_VIOLATIONS)));
                            // Resetting the last action time means the next violation needs
                            // another full threshold of idle time, not one per tick.
                            HomeActivity.updateLastAction();
                        }

                    }, 0, 1000, TimeUnit.MILLISECONDS);
                });

    }
}
