/*
 * Builds its result with a three-way zip over project-keyed repository calls; the project id is
 * read from the stored credentials when the observable is built.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.model.StaffModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.CityRepository;
import com.branevel.domain.repository.PromoterRepository;
import com.branevel.domain.repository.SupervisorRepository;
import com.branevel.domain.usecase.internal.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Loads the promoters, supervisors and cities of the signed-in project together (which also
 * fills the caches read by the by-city lookups).
 */
public class GetCombineStaffUseCase extends UseCase<StaffModel> {

    private PromoterRepository mPromoterRepository;
    private SupervisorRepository mSupervisorRepository;
    private CityRepository mCityRepository;
    /**
     * Used only to read the signed-in project's id.
     */
    private ApplicationPreferences mPreferences;

    @Inject
    public GetCombineStaffUseCase(final Scheduler taskScheduler, final PromoterRepository promoterRepository,
                                  final SupervisorRepository supervisorRepository, final CityRepository cityRepository,
                                  final ApplicationPreferences preferences) {
        super(taskScheduler);
        mPromoterRepository = promoterRepository;
        mSupervisorRepository = supervisorRepository;
        mCityRepository = cityRepository;
        mPreferences = preferences;
    }

    @Override
    protected Observable<StaffModel> buildUseCaseObservable() {
        // Missing credentials fail here, at build time, before any repository is called.
        int projectId = mPreferences.authCredentialsModel().get().getProjectModel().getId();
        // zip waits for one item from each source and passes them to the StaffModel constructor in
        // this order; an error from any source ends the result, and it completes once the shortest
        // source does.
        return Observable.zip(mPromoterRepository.promoters(projectId),
                mSupervisorRepository.supervisors(projectId),
                mCityRepository.getCities(projectId),
                StaffModel::new);
    }
}
