/*
 * Carries out a user's step and work-day actions and keeps their shared state in
 * ApplicationPreferences: pending step choices, break flag and start time, online flag and
 * progress state. Form checks run synchronously, and saveStep gathers choices until a resultive
 * one creates a contact. endWorkDay and goBreak return a warning or confirmation event, or start a
 * break directly, and the caller passes the event on to positiveAction or negativeAction. Those
 * either proceed or record a violation through the shared create-violation use case.
 */
package com.branevel.domain.interactors;

import android.text.TextUtils;

import com.branevel.domain.model.AuthCredentialsModel;
import com.branevel.domain.model.BreakModel;
import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.ProgressState;
import com.branevel.domain.model.TypeField;
import com.branevel.domain.model.ViolationModel;
import com.branevel.domain.model.steps.ActionResult;
import com.branevel.domain.model.steps.ChoiceModel;
import com.branevel.domain.model.steps.ChoiceTempModel;
import com.branevel.domain.model.steps.StepModel;
import com.branevel.domain.model.work.WorkStatus;
import com.branevel.domain.model.work.WorkStatusModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.BreakRepository;
import com.branevel.domain.repository.ContactRepository;
import com.branevel.domain.repository.QuestionnaireRepository;
import com.branevel.domain.repository.ViolationRepository;
import com.branevel.domain.repository.WorkRepository;
import com.branevel.domain.usecase.CheckFalsificationsUseCase;
import com.branevel.domain.usecase.CreateViolationUseCase;
import com.branevel.domain.utils.ViolationUtils;
import com.annimon.stream.Stream;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class StepsInteractor {
    /**
     * Filled by the members injector after the constructor returns, so the constructor cannot use
     * these repositories.
     */
    @Inject
    protected BreakRepository mBreakRepository;
    @Inject
    protected WorkRepository mWorkRepository;
    @Inject
    protected ViolationRepository mViolationRepository;
    @Inject
    QuestionnaireRepository questionnaireRepository;

    private ApplicationPreferences mPreferences;
    private ContactRepository mContactRepository;
    private CreateViolationUseCase mCreateViolationUseCase;
    private CheckFalsificationsUseCase mCheckFalsificationsUseCase;

    @Inject
    public StepsInteractor(
            ApplicationPreferences preferences,
            ContactRepository contactRepository,
            CreateViolationUseCase createViolationUseCase,
            CheckFalsificationsUseCase checkFalsificationsUseCase) {
        this.mPreferences = preferences;
        this.mContactRepository = contactRepository;
        this.mCreateViolationUseCase = createViolationUseCase;
        this.mCheckFalsificationsUseCase = checkFalsificationsUseCase;
    }

    /**
     * Returns true when the form must be held back and marks the offending fields as it goes; null
     * or empty input gives false. An empty or invalid email marks itself, and an invalid phone
     * too, as empty and required, then returns true even if the phone is valid. An invalid phone
     * with email valid or absent marks the phone empty and returns true.
     */
    public boolean checkRequiredFields(List<FieldModel> fields){
        if(fields == null || fields.isEmpty())
            return false;
        else
        {
            FieldModel email = findField(TypeField.EMAIL.toString(),fields);
            FieldModel phone = findField(TypeField.PHONE.toString(),fields);

            if (email != null) {
                if (TextUtils.isEmpty(email.getResult()) || !isValidEmailAddress(email.getResult()))
                {
                    email.setEmptyField(true);
                    email.setRequired(true);
                    if (phone != null) {
                        if (TextUtils.isEmpty(phone.getResult()) || !isPhoneValid(phone.getResult())) {
                            phone.setEmptyField(true);
                            phone.setRequired(true);
                        }
                    }
                    return true;
                }
            }
            if (phone != null) {
                if (TextUtils.isEmpty(phone.getResult()) || !isPhoneValid(phone.getResult())) {
                    phone.setEmptyField(true);

                    if (email != null) {
                        if (TextUtils.isEmpty(email.getResult()) || !isValidEmailAddress(email.getResult()))
                            email.setEmptyField(true);
                    }
                    return true;
                }
            }

            // Empty required fields are flagged before the && terms run, so they are marked even
            // when the result is false. Any email or phone field reaching here is valid, so true
            // needs both to be absent. For example, a required field with result "" and no email
            // or phone gives true, and adding a valid email gives false.
            return Stream.of(fields)
                    .filter(FieldModel::isRequired).filter(field -> TextUtils.isEmpty(field.getResult()))
                    .map(field -> {
                        field.setEmptyField(true);
                        return field;
                    })
                    .map(FieldModel::isEmptyField)
                    .reduce((b1, b2) -> b1 || b2).orElse(false)
                    && (email == null || !isValidEmailAddress(email.getResult()))
                    && (phone == null || !isPhoneValid(phone.getResult()));
        }
    }

    /**
     * nameField must be a TypeField constant name accepted by valueOf, which runs once per item,
     * so an empty list returns null without checking the name. Returns the first match or null.
     */
    public FieldModel findField(String nameField, List<FieldModel> fields){
        for (FieldModel item : fields){
            if (item.getTypeField().equals(TypeField.valueOf(nameField)))
                return item;
        }
        return null;
    }

    /**
     * Decides by length alone: a string of exactly 18 characters passes, and a 17-character one
     * fails whatever its content.
     */
    protected boolean isPhoneValid(String phone){
        String regex = "^((\\+7|7|8)+([0-9]){10})$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(phone);
        return phone.length() == 18;
    }

    /**
     * Needs a full match: a local part, @, then either a bracketed group of four 1-3 digit numbers
     * or dot-separated labels ending in two or more letters. A domain like host.org passes, while
     * a bare host without a dot fails.
     */
    public boolean isValidEmailAddress(String email) {
        String ePattern =
                "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";
        Pattern p = Pattern.compile(ePattern);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * Runs on subscribe and adds this choice, with the step's fields, to the pending set in
     * preferences. A resultive choice sends the whole set to create a contact and clears the
     * stored set when the contact arrives, emitting true. Otherwise it emits false and the set
     * keeps growing. singleOrError fails unless create emits exactly one contact.
     */
    public Single<Boolean> saveStep(final StepModel step, final ChoiceModel choice) {
        return Single.fromCallable(() -> {
                    Set<ChoiceTempModel> choices = mPreferences.tempContactData().get();
                    choices.add(new ChoiceTempModel(choice.getId(), step.getFields(), choice.isResultive()));
                    mPreferences.tempContactData().set(choices);
                    return choice.isResultive();
        }).flatMap(isResultive -> {
            if (isResultive) {
                return mContactRepository.create(mPreferences.tempContactData().get())
                        .doOnNext(contact -> mPreferences.tempContactData().set(null))
                        .map(contact -> isResultive)
                        .singleOrError();
            }
            return Single.just(isResultive);
        });
    }

    /**
     * Changes no state. CONFIRMATION_END_DAY is acted on by positiveAction and
     * PREMATURE_TERMINATION_WARNING by negativeAction.
     */
    public Single<ActionResult> endWorkDay() {
        if (ViolationUtils.checkPrematureTermination(mPreferences)) {
            return Single.just(ActionResult.createResult(ActionResult.Event.PREMATURE_TERMINATION_WARNING));
        } else {
            return Single.just(ActionResult.createResult(ActionResult.Event.CONFIRMATION_END_DAY));
        }
    }

    /**
     * Checks run in this order, and the first hit returns its warning without starting the break.
     * Otherwise the start time and flag are written at call time, while IN_BREAK is added only on
     * subscribe.
     */
    public Single<ActionResult> goBreak() {
        if (ViolationUtils.checkBreakInFirstHour(mPreferences)) {
            return Single.just(ActionResult.createResult(ActionResult.Event.BREAK_IN_FIRST_HOUR_WARNING));
        } else if (ViolationUtils.checkBreakInLastHour(mPreferences)) {
            return Single.just(ActionResult.createResult(ActionResult.Event.BREAK_IN_LAST_HOUR_WARNING));
        } else if (ViolationUtils.checkMoreOneBreakInHour(mPreferences)) {
            return Single.just(ActionResult.createResult(ActionResult.Event.MORE_ON_BREAK_PER_HOUR_WARNING));
        } else {
            mPreferences.breakTime().set(new Date());
            mPreferences.breakState().set(true);
            return Completable.fromAction(() -> mWorkRepository.addStatus(WorkStatusModel.create(WorkStatus.IN_BREAK))).toSingle(ActionResult::createResultWithoutEvent);
        }
    }

    /**
     * Expects a start time stored by goBreak or negativeAction, and clears the break flag at call
     * time. With HH:mm, a break from 13:05 to 13:50 becomes BreakModel("13:05", "13:50"). On
     * subscribe the break is saved first, then WORKS is added.
     */
    public Single<ActionResult> endBreak() {
        mPreferences.breakState().set(false);
        Date startBreak = mPreferences.breakTime().get();
        Date endBreak = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        BreakModel breakModel = new BreakModel(sdf.format(startBreak), sdf.format(endBreak));
        Completable actionCompletable = Completable.concat(Arrays.asList(
                mBreakRepository.createBreak(breakModel),
                Completable.fromAction(() -> mWorkRepository.addStatus(WorkStatusModel.create(WorkStatus.WORKS)))))
                ;

        ActionResult actionResult;
        if (ViolationUtils.checkDelayOnBreak(mPreferences)) {
            String minutes = ViolationUtils.getDelayOnBreakMinutes(mPreferences);
            actionResult = ActionResult.createResult(ActionResult.Event.DELAY_ON_BREAK_VIOLATION, minutes);
        }else {
            actionResult = ActionResult.createResultWithoutEvent();
        }

        // With a delay, the violation is recorded before the break save and status change, then
        // the result carrying the minutes is emitted.
        if (actionResult.isContainsEvent()){
            return createViolation(ViolationModel.Type.DELAY_ON_BREAK, actionResult)
                    .flatMapCompletable(recorded -> actionCompletable)
                    .toSingle(() -> actionResult);
        }else{
            return actionCompletable.toSingle(() -> actionResult);
        }
    }

    public void changedStateOnline(boolean online) {
        mPreferences.onlineState().set(online);
    }

    /**
     * Only CONFIRMATION_END_DAY acts: at call time it adds FINISHED_WORK and sets progress to
     * CHECK_QUESTIONNAIRE_AVAILABLE. Every event returns an event-free result.
     */
    public Single<ActionResult> positiveAction(ActionResult.Event event) {
        switch (event) {
            case CONFIRMATION_END_DAY:
                mWorkRepository.addStatus(WorkStatusModel.create(WorkStatus.FINISHED_WORK));
                mPreferences.progressState().set(ProgressState.CHECK_QUESTIONNAIRE_AVAILABLE);
                break;
            default:

        }
        return Single.just(ActionResult.createResultWithoutEvent());
    }

    /**
     * Goes ahead with the warned action and records a violation. Preference and status writes
     * happen at call time, and the violation only on subscribe. Premature termination sets
     * FINISHED_WORK_DAY directly, unlike positiveAction.
     */
    public Single<ActionResult> negativeAction(ActionResult.Event event) {
        Single<ActionResult> actionResultSingle;
        switch (event) {
            case PREMATURE_TERMINATION_WARNING:
                mPreferences.progressState().set(ProgressState.FINISHED_WORK_DAY);
                mWorkRepository.addStatus(WorkStatusModel.create(WorkStatus.FINISHED_WORK));
                actionResultSingle = createViolation(ViolationModel.Type.PREMATURE_TERMINATION, ActionResult.Event.PREMATURE_TERMINATION_VIOLATION);
                break;
            case BREAK_IN_FIRST_HOUR_WARNING:
                mPreferences.breakState().set(true);
                mPreferences.breakTime().set(new Date());
                actionResultSingle = createViolation(ViolationModel.Type.BREAK_IN_THE_FIRST_HOUR, ActionResult.Event.BREAK_IN_FIRST_HOUR_VIOLATION);
                break;
            case BREAK_IN_LAST_HOUR_WARNING:
                mPreferences.breakState().set(true);
                mPreferences.breakTime().set(new Date());
                actionResultSingle = createViolation(ViolationModel.Type.BREAK_IN_THE_LAST_HOUR, ActionResult.Event.BREAK_IN_LAST_HOUR_VIOLATION);
                break;
            case MORE_ON_BREAK_PER_HOUR_WARNING:
                mPreferences.breakState().set(true);
                mPreferences.breakTime().set(new Date());
                actionResultSingle = createViolation(ViolationModel.Type.MORE_ON_BREAK_PER_HOUR, ActionResult.Event.MORE_ON_BREAK_PER_HOUR_VIOLATION);
                break;
            case INACTION_VIOLATION:
                actionResultSingle = createViolation(ViolationModel.Type.INACTION, ActionResult.Event.INACTION_VIOLATION);
                break;
            default:
                actionResultSingle = Single.just(ActionResult.createResultWithoutEvent());
        }
        // The three break warnings start the break the same way goBreak's normal path does, so
        // they add IN_BREAK too.
        if ( event == ActionResult.Event.BREAK_IN_FIRST_HOUR_WARNING ||
             event == ActionResult.Event.BREAK_IN_LAST_HOUR_WARNING ||
             event == ActionResult.Event.MORE_ON_BREAK_PER_HOUR_WARNING) {
            mWorkRepository.addStatus(WorkStatusModel.create(WorkStatus.IN_BREAK));
        }

        return actionResultSingle;
    }

    /**
     * setType changes the shared use case before each build. The result wraps the given event and
     * fails unless exactly one violation is emitted.
     */
    private Single<ActionResult> createViolation(ViolationModel.Type type, ActionResult.Event actionEvent) {
        return mCreateViolationUseCase
                .setType(type)
                .buildUseCaseObservable()
                .map(violation -> ActionResult.createResult(actionEvent))
                .singleOrError();
    }

    /**
     * Passes the prepared result through unchanged, so the delay minutes from endBreak are kept.
     */
    private Single<ActionResult> createViolation(ViolationModel.Type type, ActionResult actionResult) {
        return mCreateViolationUseCase
                .setType(type)
                .buildUseCaseObservable()
                .map(violation -> actionResult)
                .singleOrError();
    }

    /**
     * Only the first reported type counts: FALSIFICATION_OF_STATISTICS gives the statistics event
     * and any other type gives the time event. An empty list gives an event-free result.
     */
    public Single<ActionResult> checkFalsifications() {
        return mCheckFalsificationsUseCase.buildUseCaseObservable()
                .flatMap(falsificationTypes -> {
                    if (!falsificationTypes.isEmpty())
                    {
                        ActionResult.Event event = falsificationTypes.get(0) == ViolationModel.Type.FALSIFICATION_OF_STATISTICS ? ActionResult.Event.FALSIFICATION_OF_STATISTICS_VIOLATION : ActionResult.Event.FALSIFICATION_OF_TIME_VIOLATION;
                        return Observable.just(ActionResult.createResult(event, false));
                    }else {
                        return Observable.just(ActionResult.createResultWithoutEvent());
                    }
                })
                .singleOrError();

    }

    /**
     * Reads the project id from stored credentials at call time. The first emitted list decides
     * the result: non-empty sets FINISHED_WORK_DAY and emits true, empty sets
     * COMPLETE_FINISH_QUESTIONNAIRE and emits false. If nothing is emitted, false comes out and
     * progress stays as it was.
     */
    public Single<Boolean> checkQuestionnaireAvailable() {
        int projectId = mPreferences.authCredentialsModel().get().getProjectModel().getId();
        return questionnaireRepository.getAll(projectId)
                .map(questionnaireModels -> {
                    if (!questionnaireModels.isEmpty()) {
                        // если анкета не заполнена
                        mPreferences.progressState().set(ProgressState.FINISHED_WORK_DAY);
                    } else
                    // если анкета не назначена
                    {
                        mPreferences.progressState().set(ProgressState.COMPLETE_FINISH_QUESTIONNAIRE);
                    }
                    return !questionnaireModels.isEmpty();
                })
                .first(false)
                ;
    }
}
