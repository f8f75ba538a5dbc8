/*
 * Dagger factory for GetSupervisorsUseCase. Each get() pulls a scheduler, a supervisor repository
 * and the application preferences from their providers and hands them to the constructor. It then
 * runs the members injector on the result and returns it. No instance is kept, so every call
 * yields a separate use case with its own city field, and a city set on one does not affect
 * another.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.SupervisorRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new GetSupervisorsUseCase from the providers, then runs the members injector on it.
 */
public final class GetSupervisorsUseCase_Factory implements Factory<GetSupervisorsUseCase> {
  /**
   * Applied to each new instance only after its constructor has returned, so field injection
   * always works on a fully built object.
   */
  private final MembersInjector<GetSupervisorsUseCase> getSupervisorsUseCaseMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SupervisorRepository> supervisorRepositoryProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  public GetSupervisorsUseCase_Factory(
       MembersInjector<GetSupervisorsUseCase> getSupervisorsUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<SupervisorRepository> supervisorRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider) {
    this.getSupervisorsUseCaseMembersInjector = getSupervisorsUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.supervisorRepositoryProvider = supervisorRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetSupervisorsUseCase get() {
    // The three providers are queried in constructor order on each call, so a provider that builds
    // new objects supplies fresh ones each time.
    return MembersInjectors.injectMembers(
        getSupervisorsUseCaseMembersInjector, new GetSupervisorsUseCase(schedulerProvider.get(), supervisorRepositoryProvider.get(), preferencesProvider.get()));
  }

  /**
   * Static creator taking the same four arguments as the constructor.
   */
  public static Factory<GetSupervisorsUseCase> create(
      MembersInjector<GetSupervisorsUseCase> getSupervisorsUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<SupervisorRepository> supervisorRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider) {
    return new GetSupervisorsUseCase_Factory(getSupervisorsUseCaseMembersInjector, schedulerProvider, supervisorRepositoryProvider, preferencesProvider);
  }
}
