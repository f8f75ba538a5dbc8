/*
 * Exposes the project list from the project repository as a use case, with the task scheduler
 * handed to the base class. It takes no parameters and reads no preferences, so it does not depend
 * on a stored project.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.model.ProjectModel;
import com.branevel.domain.repository.ProjectRepository;
import com.branevel.domain.usecase.internal.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

public class GetProjectsUseCase extends UseCase<List<ProjectModel>> {

    private ProjectRepository mProjectRepository;

    @Inject
    public GetProjectsUseCase(final Scheduler taskScheduler, final ProjectRepository projectRepository) {
        super(taskScheduler);
        mProjectRepository = projectRepository;
    }

    @Override
    protected Observable<List<ProjectModel>> buildUseCaseObservable() {
        // Returns the repository stream unchanged.
        return mProjectRepository.projects();
    }
}
