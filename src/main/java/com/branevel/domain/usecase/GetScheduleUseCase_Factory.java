/*
 * Dagger factory for GetScheduleUseCase. Each get() resolves the scheduler, schedule repository
 * and preferences, and constructs a new use case with them. It passes the use case through the
 * members injector before returning it. No instance is reused between calls.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.ScheduleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new GetScheduleUseCase from the providers, then runs the members injector on it.
 */
public final class GetScheduleUseCase_Factory implements Factory<GetScheduleUseCase> {
  /**
   * Applied to each new instance after construction.
   */
  private final MembersInjector<GetScheduleUseCase> getScheduleUseCaseMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  /**
   * Captures the providers; nothing is resolved until get().
   */
  public GetScheduleUseCase_Factory(
       MembersInjector<GetScheduleUseCase> getScheduleUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<ScheduleRepository> scheduleRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider) {
    this.getScheduleUseCaseMembersInjector = getScheduleUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Providers are called in constructor order: scheduler, repository, preferences.
   */
  @Override
  public GetScheduleUseCase get() {
    return MembersInjectors.injectMembers(
        getScheduleUseCaseMembersInjector, new GetScheduleUseCase(schedulerProvider.get(), scheduleRepositoryProvider.get(), preferencesProvider.get()));
  }

  /**
   * Static creator taking the same four arguments as the constructor.
   */
  public static Factory<GetScheduleUseCase> create(
      MembersInjector<GetScheduleUseCase> getScheduleUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<ScheduleRepository> scheduleRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider) {
    // Static wrapper around the constructor.
    return new GetScheduleUseCase_Factory(getScheduleUseCaseMembersInjector, schedulerProvider, scheduleRepositoryProvider, preferencesProvider);
  }
}
