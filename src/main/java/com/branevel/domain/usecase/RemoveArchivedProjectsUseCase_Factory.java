/*
 * Dagger factory for RemoveArchivedProjectsUseCase. It holds a members injector and nine
 * providers, one per constructor argument of the use case. Each get() asks every provider for a
 * value and builds a new use case with the scheduler, the context, the preferences and the six
 * repositories, in that order. It then runs the members injector on the new use case and returns
 * it. Nothing is cached, so each call gives a separate instance with its own project id list, and
 * ids set on one instance never reach another.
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new RemoveArchivedProjectsUseCase from the providers, then runs the members injector on it.
 */
public final class RemoveArchivedProjectsUseCase_Factory implements Factory<RemoveArchivedProjectsUseCase> {
  /**
   * Runs on each new use case after the constructor, as the last step of get().
   */
  private final MembersInjector<RemoveArchivedProjectsUseCase> removeArchivedProjectsUseCaseMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Supplies the Context that the use case passes on when deleting a project's folder.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the preferences whose saved credentials the use case may clear.
   */
  private final Provider<ApplicationPreferences> preferencesProvider;

  /**
   * This and the five repository providers below map one to one onto the six repositories the use
   * case clears, in the same order.
   */
  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<PreparationRepository> preparationRepositoryProvider;

  private final Provider<PromoterRepository> promoterRepositoryProvider;

  private final Provider<SupervisorRepository> supervisorRepositoryProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<StepsRepository> stepsRepositoryProvider;

  /**
   * Stores the providers only; no provider is queried until get() is called.
   */
  public RemoveArchivedProjectsUseCase_Factory(
       MembersInjector<RemoveArchivedProjectsUseCase> removeArchivedProjectsUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<Context> contextProvider, 
      Provider<ApplicationPreferences> preferencesProvider, 
      Provider<CityRepository> cityRepositoryProvider, 
      Provider<PreparationRepository> preparationRepositoryProvider, 
      Provider<PromoterRepository> promoterRepositoryProvider, 
      Provider<SupervisorRepository> supervisorRepositoryProvider, 
      Provider<ScheduleRepository> scheduleRepositoryProvider, 
      Provider<StepsRepository> stepsRepositoryProvider) {
    // Fields are final and set once. A null provider is stored as is and only fails when get()
    // runs.
    this.removeArchivedProjectsUseCaseMembersInjector = removeArchivedProjectsUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.preparationRepositoryProvider = preparationRepositoryProvider;
    this.promoterRepositoryProvider = promoterRepositoryProvider;
    this.supervisorRepositoryProvider = supervisorRepositoryProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.stepsRepositoryProvider = stepsRepositoryProvider;
  }

  @Override
  public RemoveArchivedProjectsUseCase get() {
    // Arguments follow the use case constructor: scheduler, context and preferences, then the
    // city, preparation, promoter, supervisor, schedule and steps repositories.
    return MembersInjectors.injectMembers(
        removeArchivedProjectsUseCaseMembersInjector, new RemoveArchivedProjectsUseCase(schedulerProvider.get(), contextProvider.get(), preferencesProvider.get(), cityRepositoryProvider.get(), preparationRepositoryProvider.get(), promoterRepositoryProvider.get(), supervisorRepositoryProvider.get(), scheduleRepositoryProvider.get(), stepsRepositoryProvider.get()));
  }

  /**
   * Static creator taking the same ten arguments as the constructor.
   */
  public static Factory<RemoveArchivedProjectsUseCase> create(
      MembersInjector<RemoveArchivedProjectsUseCase> removeArchivedProjectsUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<Context> contextProvider, 
      Provider<ApplicationPreferences> preferencesProvider, 
      Provider<CityRepository> cityRepositoryProvider, 
      Provider<PreparationRepository> preparationRepositoryProvider, 
      Provider<PromoterRepository> promoterRepositoryProvider, 
      Provider<SupervisorRepository> supervisorRepositoryProvider, 
      Provider<ScheduleRepository> scheduleRepositoryProvider, 
      Provider<StepsRepository> stepsRepositoryProvider) {
    // Forwards to the constructor, so no provider is queried here either.
    return new RemoveArchivedProjectsUseCase_Factory(removeArchivedProjectsUseCaseMembersInjector, schedulerProvider, contextProvider, preferencesProvider, cityRepositoryProvider, preparationRepositoryProvider, promoterRepositoryProvider, supervisorRepositoryProvider, scheduleRepositoryProvider, stepsRepositoryProvider);
  }
}
