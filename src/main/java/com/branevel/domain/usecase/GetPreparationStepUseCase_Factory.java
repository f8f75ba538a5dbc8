/*
 * Dagger factory for GetPreparationStepUseCase. Each get() obtains the scheduler, preparation
 * repository, preferences and preparation-step fields repository from their providers. It
 * constructs a new use case in that argument order, then passes it through the members injector
 * and returns it. The factory keeps no instance, and the step order is left for the caller to set.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.InitStepFieldsRepository;
import com.branevel.domain.repository.PreparationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new GetPreparationStepUseCase from the providers, then runs the members injector on it.
 */
public final class GetPreparationStepUseCase_Factory implements Factory<GetPreparationStepUseCase> {
  /**
   * Completes injection on each instance after the constructor runs.
   */
  private final MembersInjector<GetPreparationStepUseCase> getPreparationStepUseCaseMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PreparationRepository> preparationRepositoryProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  private final Provider<InitStepFieldsRepository> initStepFieldsRepositoryProvider;

  /**
   * Only captures the providers; nothing is resolved yet.
   */
  public GetPreparationStepUseCase_Factory(
       MembersInjector<GetPreparationStepUseCase> getPreparationStepUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<PreparationRepository> preparationRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider, 
      Provider<InitStepFieldsRepository> initStepFieldsRepositoryProvider) {
    this.getPreparationStepUseCaseMembersInjector = getPreparationStepUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.preparationRepositoryProvider = preparationRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.initStepFieldsRepositoryProvider = initStepFieldsRepositoryProvider;
  }

  /**
   * Providers are called in constructor order on every get(). A change to the
   * GetPreparationStepUseCase constructor needs matching changes here and in create().
   */
  @Override
  public GetPreparationStepUseCase get() {
    return MembersInjectors.injectMembers(
        getPreparationStepUseCaseMembersInjector, new GetPreparationStepUseCase(schedulerProvider.get(), preparationRepositoryProvider.get(), preferencesProvider.get(), initStepFieldsRepositoryProvider.get()));
  }

  /**
   * Static creator taking the same five arguments as the constructor.
   */
  public static Factory<GetPreparationStepUseCase> create(
      MembersInjector<GetPreparationStepUseCase> getPreparationStepUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<PreparationRepository> preparationRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider, 
      Provider<InitStepFieldsRepository> initStepFieldsRepositoryProvider) {
    // Returns a new factory over the same arguments.
    return new GetPreparationStepUseCase_Factory(getPreparationStepUseCaseMembersInjector, schedulerProvider, preparationRepositoryProvider, preferencesProvider, initStepFieldsRepositoryProvider);
  }
}
