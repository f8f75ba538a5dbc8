/*
 * Builds GetCombineStaffUseCase instances for Dagger. Each get() takes one value from each of five
 * providers and passes them by position to the use case constructor. It then hands the new object
 * to the members injector, so any field or method injection runs after construction. The factory
 * keeps no instance of its own, so every get() yields a distinct use case, and create() is only a
 * static route to the constructor.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.CityRepository;
import com.branevel.domain.repository.PromoterRepository;
import com.branevel.domain.repository.SupervisorRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new GetCombineStaffUseCase from the providers, then runs the members injector on it.
 */
public final class GetCombineStaffUseCase_Factory implements Factory<GetCombineStaffUseCase> {
  /**
   * Applied to each newly constructed use case, covering the injection that the constructor does
   * not do.
   */
  private final MembersInjector<GetCombineStaffUseCase> getCombineStaffUseCaseMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PromoterRepository> promoterRepositoryProvider;

  private final Provider<SupervisorRepository> supervisorRepositoryProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  /**
   * Stores the six collaborators as given. No provider is called here, so nothing is resolved
   * until get().
   */
  public GetCombineStaffUseCase_Factory(
       MembersInjector<GetCombineStaffUseCase> getCombineStaffUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<PromoterRepository> promoterRepositoryProvider, 
      Provider<SupervisorRepository> supervisorRepositoryProvider, 
      Provider<CityRepository> cityRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider) {
    this.getCombineStaffUseCaseMembersInjector = getCombineStaffUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.promoterRepositoryProvider = promoterRepositoryProvider;
    this.supervisorRepositoryProvider = supervisorRepositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Providers are called left to right in argument order: scheduler, promoter, supervisor and city
   * repositories, then preferences. Reordering the GetCombineStaffUseCase constructor parameters
   * means reordering these calls too.
   */
  @Override
  public GetCombineStaffUseCase get() {
    return MembersInjectors.injectMembers(
        getCombineStaffUseCaseMembersInjector, new GetCombineStaffUseCase(schedulerProvider.get(), promoterRepositoryProvider.get(), supervisorRepositoryProvider.get(), cityRepositoryProvider.get(), preferencesProvider.get()));
  }

  /**
   * Static creator taking the same six arguments as the constructor.
   */
  public static Factory<GetCombineStaffUseCase> create(
      MembersInjector<GetCombineStaffUseCase> getCombineStaffUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<PromoterRepository> promoterRepositoryProvider, 
      Provider<SupervisorRepository> supervisorRepositoryProvider, 
      Provider<CityRepository> cityRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider) {
    // Wraps the arguments unchanged in a new factory.
    return new GetCombineStaffUseCase_Factory(getCombineStaffUseCaseMembersInjector, schedulerProvider, promoterRepositoryProvider, supervisorRepositoryProvider, cityRepositoryProvider, preferencesProvider);
  }
}
