/*
 * Dagger factory for CreateViolationUseCase that keeps providers for the scheduler and violation
 * repository plus a members injector.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.repository.ViolationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new CreateViolationUseCase from the providers, then runs the members injector on it.
 */
public final class CreateViolationUseCase_Factory implements Factory<CreateViolationUseCase> {
  /**
   * Applied after construction; injectMembers returns the instance it was handed.
   */
  private final MembersInjector<CreateViolationUseCase> createViolationUseCaseMembersInjector;

  /**
   * Fetched per get() and handed to the UseCase base.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Queried on every get(), so its scoping decides whether use cases share one repository.
   */
  private final Provider<ViolationRepository> violationRepositoryProvider;

  public CreateViolationUseCase_Factory(
       MembersInjector<CreateViolationUseCase> createViolationUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<ViolationRepository> violationRepositoryProvider) {
    this.createViolationUseCaseMembersInjector = createViolationUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.violationRepositoryProvider = violationRepositoryProvider;
  }

  @Override
  public CreateViolationUseCase get() {
    // The scheduler is fetched before the repository, matching constructor order; a new use case
    // results each time.
    return MembersInjectors.injectMembers(
        createViolationUseCaseMembersInjector, new CreateViolationUseCase(schedulerProvider.get(), violationRepositoryProvider.get()));
  }

  /**
   * Static creator taking the same three arguments as the constructor.
   */
  public static Factory<CreateViolationUseCase> create(
      MembersInjector<CreateViolationUseCase> createViolationUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<ViolationRepository> violationRepositoryProvider) {
    // Returns a new factory each call; the providers passed in are shared by reference.
    return new CreateViolationUseCase_Factory(createViolationUseCaseMembersInjector, schedulerProvider, violationRepositoryProvider);
  }
}
