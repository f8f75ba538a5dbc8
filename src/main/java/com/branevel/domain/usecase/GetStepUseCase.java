/*
 * Loads one step by id for the stored project. The caller sets the id with setStepId. The build
 * step passes it, together with the project id from the credentials, to the steps repository.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.model.steps.StepModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.StepsRepository;
import com.branevel.domain.usecase.internal.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class GetStepUseCase extends UseCase<StepModel> {

    private StepsRepository mStepsRepository;
    private ApplicationPreferences mPreferences;
    /**
     * 0 until setStepId is called, and reused by every later build on this instance.
     */
    private int mStepId;

    @Inject
    public GetStepUseCase(final Scheduler taskScheduler, final StepsRepository stepsRepository, final ApplicationPreferences preferences) {
        super(taskScheduler);
        mStepsRepository = stepsRepository;
        mPreferences = preferences;
    }

    /**
     * -1 selects the project's first step.
     */
    public GetStepUseCase setStepId(int stepId) {
        mStepId = stepId;
        return this;
    }

    /**
     * Public here, so callers can build the stream directly; the task scheduler still reaches the
     * base class through the constructor. The project id is read at build time.
     */
    @Override
    public Observable<StepModel> buildUseCaseObservable() {
        return mStepsRepository.getStep(mStepId, mPreferences.authCredentialsModel().get().getProjectModel().getId());
    }
}
