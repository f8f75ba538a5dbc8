/*
 * Lists promoters for the stored project, optionally narrowed to one city. The caller may set a
 * city before execution. The build step picks between the two repository queries by whether a city
 * is set.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.model.CityModel;
import com.branevel.domain.model.PromoterModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.PromoterRepository;
import com.branevel.domain.usecase.internal.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

/**
 * The project's promoters of the given city, or all of them when no city is set.
 */
public class GetPromotersUseCase extends UseCase<List<PromoterModel>> {

    private PromoterRepository mPromoterRepository;
    private ApplicationPreferences mPreferences;
    /**
     * Null by default and kept between builds. Once a city is set, pass null to return to the
     * unfiltered list.
     */
    private CityModel mCityModel;

    @Inject
    public GetPromotersUseCase(final Scheduler taskScheduler, final PromoterRepository promoterRepository, final ApplicationPreferences preferences) {
        super(taskScheduler);
        mPromoterRepository = promoterRepository;
        mPreferences = preferences;
    }

    /**
     * Returns this so the city can be set in the same expression that starts execution.
     */
    public GetPromotersUseCase setCityModel(CityModel cityModel) {
        mCityModel = cityModel;
        return this;
    }

    @Override
    protected Observable<List<PromoterModel>> buildUseCaseObservable() {
        // Needs stored credentials with a project; the value is read at build time.
        int projectId = mPreferences.authCredentialsModel().get().getProjectModel().getId();
        // Example: with no city set the call is promoters(projectId). With a city whose id is 5,
        // it is promotersByCity(5, projectId), city id first.
        return mCityModel == null
                ? mPromoterRepository.promoters(projectId)
                : mPromoterRepository.promotersByCity(mCityModel.getId(), projectId);
    }
}
