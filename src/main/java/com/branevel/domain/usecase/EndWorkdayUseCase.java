/*
 * Ends a workday by running six store removals in a fixed sequence and then resetting the day's
 * preference values. The project id for the news and step removals comes from the stored
 * credentials when the observable is built.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.BreakRepository;
import com.branevel.domain.repository.ContactRepository;
import com.branevel.domain.repository.FinishStepFieldsRepository;
import com.branevel.domain.repository.InitStepFieldsRepository;
import com.branevel.domain.repository.NewsRepository;
import com.branevel.domain.repository.StepsRepository;
import com.branevel.domain.usecase.internal.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Wipes the finished day: saved step results, contacts, breaks, news, the step cache and the day's
 * preferences. Credentials and the city, promoter and supervisor stay for the next day. Emits one
 * item per cleared store; the preferences are cleared on completion.
 */
public class EndWorkdayUseCase extends UseCase<Boolean> {

    /**
     * Source of both the project id and the per-day values reset on completion.
     */
    private ApplicationPreferences mPreferences;
    private InitStepFieldsRepository mInitStepFieldsRepository;
    private ContactRepository mContactRepository;
    private BreakRepository mBreakRepository;
    private NewsRepository mNewsRepository;
    private StepsRepository mStepsRepository;
    /**
     * Its removal runs second in the chain, right after the init-step results.
     */
    private FinishStepFieldsRepository mFinishStepFieldsRepository;

    @Inject
    public EndWorkdayUseCase(final Scheduler taskScheduler, final ApplicationPreferences preferences,
                             final InitStepFieldsRepository initStepFieldsRepository, final ContactRepository contactRepository,
                             final BreakRepository breakRepository, final NewsRepository newsRepository,
                             final StepsRepository stepsRepository, final FinishStepFieldsRepository finishStepFieldsRepository) {
        super(taskScheduler);
        mPreferences = preferences;
        mInitStepFieldsRepository = initStepFieldsRepository;
        mContactRepository = contactRepository;
        mBreakRepository = breakRepository;
        mNewsRepository = newsRepository;
        mStepsRepository = stepsRepository;
        mFinishStepFieldsRepository = finishStepFieldsRepository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable() {
        // Read at build time, so missing credentials fail before subscription rather than inside
        // the chain.
        int projectId = mPreferences.authCredentialsModel().get().getProjectModel().getId();
        // concat subscribes to each removal only after the previous one completes; an error stops
        // the chain, leaving later stores and all preferences untouched.
        return Observable.concat(Arrays.asList(
                mInitStepFieldsRepository.removeAll(),
                mFinishStepFieldsRepository.removeAll(),
                mContactRepository.removeAll(),
                mBreakRepository.removeAll(),
                mNewsRepository.remove(projectId),
                mStepsRepository.remove(projectId)))
                .doOnComplete(() -> {
                    // Runs only after all six removals complete; disposing early skips this block
                    // too.
                    mPreferences.progressState().set(null);
                    mPreferences.scheduleModel().set(null);
                    mPreferences.breakTime().set(null);
                    mPreferences.breakState().set(null);
                    mPreferences.tempContactData().set(null);
                    // Both last-click dates are cleared, so the next day starts with no recorded
                    // button presses.
                    mPreferences.lastDateClickedFinalChoiceButton().set(null);
                    mPreferences.lastDateClickedRegistrationButton().set(null);
                    // authCredentialsModel is not touched here, and it has to survive because the
                    // next build reads the project id from it.
                    mPreferences.workModel().set(null);
                });
    }
}
