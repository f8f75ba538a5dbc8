/*
 * Dagger factory for GetStepUseCase. It stores a members injector and three providers. Each get()
 * asks the providers for a scheduler, a steps repository and the application preferences, and
 * calls the use case constructor with them. It then passes the new object through the members
 * injector before returning it. Nothing is cached, so two get() calls give two separate use cases.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.StepsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new GetStepUseCase from the providers, then runs the members injector on it.
 */
public final class GetStepUseCase_Factory implements Factory<GetStepUseCase> {
  /**
   * Runs on every new instance after its constructor returns, so any field injection happens last.
   */
  private final MembersInjector<GetStepUseCase> getStepUseCaseMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<StepsRepository> stepsRepositoryProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  public GetStepUseCase_Factory(
       MembersInjector<GetStepUseCase> getStepUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<StepsRepository> stepsRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider) {
    this.getStepUseCaseMembersInjector = getStepUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.stepsRepositoryProvider = stepsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetStepUseCase get() {
    // The providers are queried in constructor argument order on every call.
    return MembersInjectors.injectMembers(
        getStepUseCaseMembersInjector, new GetStepUseCase(schedulerProvider.get(), stepsRepositoryProvider.get(), preferencesProvider.get()));
  }

  /**
   * Static creator taking the same four arguments as the constructor.
   */
  public static Factory<GetStepUseCase> create(
      MembersInjector<GetStepUseCase> getStepUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<StepsRepository> stepsRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider) {
    return new GetStepUseCase_Factory(getStepUseCaseMembersInjector, schedulerProvider, stepsRepositoryProvider, preferencesProvider);
  }
}
