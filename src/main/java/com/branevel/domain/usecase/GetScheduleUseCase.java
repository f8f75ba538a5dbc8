/*
 * Loads the schedule for the current selection. At build time it reads the project from the stored
 * credentials and the city, promoter and supervisor from the preferences. It then passes their ids
 * to the schedule repository.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.model.ScheduleModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.ScheduleRepository;
import com.branevel.domain.usecase.internal.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

/**
 * Shifts of the project for the city, promoter and supervisor saved in the preferences.
 */
public class GetScheduleUseCase extends UseCase<List<ScheduleModel>> {

    private ScheduleRepository mScheduleRepository;
    private ApplicationPreferences mPreferences;

    @Inject
    public GetScheduleUseCase(final Scheduler taskScheduler, final ScheduleRepository scheduleRepository, final ApplicationPreferences preferences) {
        super(taskScheduler);
        mScheduleRepository = scheduleRepository;
        mPreferences = preferences;
    }

    @Override
    protected Observable<List<ScheduleModel>> buildUseCaseObservable() {
        // Each stored value's get() result is dereferenced for its id, so all four must be stored
        // before the observable is built. Arguments go project, city, promoter, supervisor.
        return mScheduleRepository.getSchedule(mPreferences.authCredentialsModel().get().getProjectModel().getId(),
                mPreferences.cityModel().get().getId(),
                mPreferences.promoterModel().get().getId(),
                mPreferences.supervisorModel().get().getId());
    }
}
