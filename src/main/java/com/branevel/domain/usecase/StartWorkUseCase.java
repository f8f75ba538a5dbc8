/*
 * Starts a work session by checking whether the start is late and recording a delay violation if
 * it is. It then marks the progress state as having gone to work and adds a WORKS status to the
 * work repository. The emitted Boolean tells whether a delay was found. The repository field is
 * filled by member injection after construction.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.model.ProgressState;
import com.branevel.domain.model.ViolationModel;
import com.branevel.domain.model.work.WorkStatus;
import com.branevel.domain.model.work.WorkStatusModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.ViolationRepository;
import com.branevel.domain.repository.WorkRepository;
import com.branevel.domain.usecase.internal.UseCase;
import com.branevel.domain.utils.ViolationUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.Date;

import javax.inject.Inject;

public class StartWorkUseCase extends UseCase<Boolean> {

    @Inject
    WorkRepository mWorkRepository;
    private final ApplicationPreferences mPreferences;
    private ViolationRepository mViolationRepository;


    @Inject
    public StartWorkUseCase(final Scheduler taskScheduler, final ApplicationPreferences preferences, final ViolationRepository violationRepository) {
        super(taskScheduler);
        mPreferences = preferences;
        mViolationRepository = violationRepository;
    }


    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // A violation is created only when the check reports a delay, and its result is mapped
        // back to true, so both branches emit the delay flag.
        Observable<Boolean> delayAtStart = Single.fromCallable(() -> ViolationUtils.checkDelayAtStart(mPreferences))
                .flatMap(delayed -> {
                    if (delayed) {
                        return mViolationRepository.createViolation(ViolationModel.Type.DELAY_AT_START.getId(), new Date())
                                .map(violation -> delayed);
                    } else {
                        return Single.just(delayed);
                    }
                })
                .doOnSuccess(s -> {
                    // Runs only on success, so a failed violation save leaves the progress state
                    // unchanged.
                    mPreferences.progressState().set(ProgressState.COMPLETE_GO_WORK);
                })
                .toObservable();
        // Runs while the chain is being built, so it happens as soon as execute calls this method,
        // before the delay check emits.
        mWorkRepository.addStatus(WorkStatusModel.create(WorkStatus.WORKS));

        return delayAtStart;
    }

}
