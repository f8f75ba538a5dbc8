/*
 * Dagger factory for GetPromotersUseCase. Each get() resolves the scheduler, promoter repository
 * and preferences, constructs a new use case, and runs the members injector on it. Each new
 * instance starts with no city set, so a city chosen on an earlier instance does not carry over.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.PromoterRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new GetPromotersUseCase from the providers, then runs the members injector on it.
 */
public final class GetPromotersUseCase_Factory implements Factory<GetPromotersUseCase> {
  /**
   * Applied to every new instance.
   */
  private final MembersInjector<GetPromotersUseCase> getPromotersUseCaseMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PromoterRepository> promoterRepositoryProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  /**
   * Stores the providers only.
   */
  public GetPromotersUseCase_Factory(
       MembersInjector<GetPromotersUseCase> getPromotersUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<PromoterRepository> promoterRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider) {
    this.getPromotersUseCaseMembersInjector = getPromotersUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.promoterRepositoryProvider = promoterRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Providers are called in constructor order on each get().
   */
  @Override
  public GetPromotersUseCase get() {
    return MembersInjectors.injectMembers(
        getPromotersUseCaseMembersInjector, new GetPromotersUseCase(schedulerProvider.get(), promoterRepositoryProvider.get(), preferencesProvider.get()));
  }

  /**
   * Static creator taking the same four arguments as the constructor.
   */
  public static Factory<GetPromotersUseCase> create(
      MembersInjector<GetPromotersUseCase> getPromotersUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<PromoterRepository> promoterRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider) {
    // Direct wrapper around the constructor.
    return new GetPromotersUseCase_Factory(getPromotersUseCaseMembersInjector, schedulerProvider, promoterRepositoryProvider, preferencesProvider);
  }
}
