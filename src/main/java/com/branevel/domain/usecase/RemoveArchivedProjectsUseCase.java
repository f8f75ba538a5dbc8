/*
 * Cleans up after archived projects, walking the ids set through setProjectIds in list order. For
 * each id, six repository removals run one after another. Only when all of them complete is the
 * project's folder deleted, and the saved credentials are cleared if they belong to that project.
 * An error from any removal ends the whole stream, so later projects are not touched.
 */
package com.branevel.domain.usecase;

import android.content.Context;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.CityRepository;
import com.branevel.domain.repository.PreparationRepository;
import com.branevel.domain.repository.PromoterRepository;
import com.branevel.domain.repository.ScheduleRepository;
import com.branevel.domain.repository.StepsRepository;
import com.branevel.domain.repository.SupervisorRepository;
import com.branevel.domain.usecase.internal.UseCase;
import com.branevel.domain.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Deletes the cached data and downloaded files of archived projects. Saved credentials of an
 * archived project are dropped too. Emits true once all are removed.
 */
public class RemoveArchivedProjectsUseCase extends UseCase<Boolean> {

    private Context mContext;
    private ApplicationPreferences mPreferences;
    private CityRepository mCityRepository;
    private PreparationRepository mPreparationRepository;
    private PromoterRepository mPromoterRepository;
    private SupervisorRepository mSupervisorRepository;
    private ScheduleRepository mScheduleRepository;
    private StepsRepository mStepsRepository;
    /**
     * Must be set before the observable is built. An empty list still ends in a single true,
     * because toList emits an empty list that map turns into true.
     */
    private List<Integer> mProjectIds;

    @Inject
    public RemoveArchivedProjectsUseCase(final Scheduler taskScheduler, final Context context, final ApplicationPreferences preferences,
                                         final CityRepository cityRepository, final PreparationRepository preparationRepository,
                                         final PromoterRepository promoterRepository, final SupervisorRepository supervisorRepository,
                                         final ScheduleRepository scheduleRepository, final StepsRepository stepsRepository) {
        super(taskScheduler);
        mContext = context;
        mPreferences = preferences;
        mCityRepository = cityRepository;
        mPreparationRepository = preparationRepository;
        mPromoterRepository = promoterRepository;
        mSupervisorRepository = supervisorRepository;
        mScheduleRepository = scheduleRepository;
        mStepsRepository = stepsRepository;
    }

    public RemoveArchivedProjectsUseCase setProjectIds(List<Integer> projectIds) {
        mProjectIds = projectIds;
        return this;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // concatMap keeps projects strictly sequential, and Observable.concat subscribes each
        // removal only after the previous one completes. toList then waits for everything, and map
        // drops the collected values. The subscriber therefore sees one true and none of the
        // repositories' own items.
        return Observable.fromIterable(mProjectIds)
                .concatMap(projectId -> Observable.concat(Arrays.asList(
                        mCityRepository.remove(projectId),
                        mPreparationRepository.remove(projectId),
                        mPromoterRepository.remove(projectId),
                        mSupervisorRepository.remove(projectId),
                        mScheduleRepository.remove(projectId),
                        mStepsRepository.remove(projectId)))
                        .doOnComplete(() -> {
                            // Runs only on completion, so an error in a removal leaves this
                            // project's files in place.
                            FileUtils.deleteProjectFolder(mContext, String.valueOf(projectId));
                            // Example: saved credentials for project 12 are cleared when id 12 is
                            // processed and kept for id 13; with no credentials saved, nothing is
                            // cleared.
                            if (mPreferences.authCredentialsModel().get() != null
                                    && mPreferences.authCredentialsModel().get().getProjectModel().getId() == projectId) {
                                mPreferences.authCredentialsModel().set(null);
                            }
                        }))
                .toList()
                .map(removed -> true)
                .toObservable();
    }
}
