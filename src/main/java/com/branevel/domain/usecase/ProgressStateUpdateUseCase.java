package com.branevel.domain.usecase;

import com.branevel.domain.model.ProgressState;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.ViolationRepository;
import com.branevel.domain.repository.WorkRepository;

import javax.inject.Inject;

/**
 * Moves the work-day flow to the given state. Picking the place starts a new day, so the work
 * statuses and the work record of the previous day are dropped then.
 */
public class ProgressStateUpdateUseCase {

    @Inject
    ApplicationPreferences mPreferences;
    @Inject
    WorkRepository mWorkRepository;
    @Inject
    ViolationRepository mViolationRepository;

    @Inject
    public ProgressStateUpdateUseCase() {
    }

    public void update(ProgressState progressState) {
        if (progressState == ProgressState.COMPLETE_SELECTION_PLACE) {
            mWorkRepository.removeAll();
        }
        mPreferences.progressState().set(progressState);
    }
}
