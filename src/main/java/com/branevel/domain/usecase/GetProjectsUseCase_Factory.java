/*
 * Dagger factory for GetProjectsUseCase. Each get() resolves the scheduler and the project
 * repository, builds a new use case, and passes it through the members injector before returning
 * it.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.repository.ProjectRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new GetProjectsUseCase from the providers, then runs the members injector on it.
 */
public final class GetProjectsUseCase_Factory implements Factory<GetProjectsUseCase> {
  /**
   * Runs against each new instance after construction.
   */
  private final MembersInjector<GetProjectsUseCase> getProjectsUseCaseMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  /**
   * Captures the providers; resolution happens only in get().
   */
  public GetProjectsUseCase_Factory(
       MembersInjector<GetProjectsUseCase> getProjectsUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<ProjectRepository> projectRepositoryProvider) {
    this.getProjectsUseCaseMembersInjector = getProjectsUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  /**
   * Scheduler first, then repository, matching the constructor. Nothing is cached between calls.
   */
  @Override
  public GetProjectsUseCase get() {
    return MembersInjectors.injectMembers(
        getProjectsUseCaseMembersInjector, new GetProjectsUseCase(schedulerProvider.get(), projectRepositoryProvider.get()));
  }

  /**
   * Static creator taking the same three arguments as the constructor.
   */
  public static Factory<GetProjectsUseCase> create(
      MembersInjector<GetProjectsUseCase> getProjectsUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<ProjectRepository> projectRepositoryProvider) {
    // Static shortcut to the constructor.
    return new GetProjectsUseCase_Factory(getProjectsUseCaseMembersInjector, schedulerProvider, projectRepositoryProvider);
  }
}
