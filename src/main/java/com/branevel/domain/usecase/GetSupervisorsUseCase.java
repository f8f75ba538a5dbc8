/*
 * Builds the supervisor query for the project in the saved credentials, and switches to a
 * city-filtered query when a city has been set. The city lives in a field, so it stays for later
 * runs of the same instance. It changes only when setCityModel is called again, and passing null
 * goes back to all supervisors.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.model.CityModel;
import com.branevel.domain.model.SupervisorModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.SupervisorRepository;
import com.branevel.domain.usecase.internal.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

/**
 * The project's supervisors of the given city, or all of them when no city is set.
 */
public class GetSupervisorsUseCase extends UseCase<List<SupervisorModel>> {

    private SupervisorRepository mSupervisorRepository;
    private ApplicationPreferences mPreferences;
    private CityModel mCityModel;

    @Inject
    public GetSupervisorsUseCase(final Scheduler taskScheduler, final SupervisorRepository supervisorRepository, final ApplicationPreferences preferences) {
        super(taskScheduler);
        mSupervisorRepository = supervisorRepository;
        mPreferences = preferences;
    }

    public GetSupervisorsUseCase setCityModel(CityModel cityModel) {
        mCityModel = cityModel;
        return this;
    }

    @Override
    protected Observable<List<SupervisorModel>> buildUseCaseObservable() {
        // Read each time the observable is built, so saved credentials with a project must exist
        // by then.
        int projectId = mPreferences.authCredentialsModel().get().getProjectModel().getId();
        // Example: project 7 with no city gives supervisors(7); with city 3 it gives
        // supervisorsByCity(3, 7).
        return mCityModel == null
                ? mSupervisorRepository.supervisors(projectId)
                : mSupervisorRepository.supervisorsByCity(mCityModel.getId(), projectId);
    }
}
