/*
 * Dagger factory for EndWorkdayUseCase that holds one provider for each of its eight constructor
 * dependencies and a members injector for the built instance.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.BreakRepository;
import com.branevel.domain.repository.ContactRepository;
import com.branevel.domain.repository.FinishStepFieldsRepository;
import com.branevel.domain.repository.InitStepFieldsRepository;
import com.branevel.domain.repository.NewsRepository;
import com.branevel.domain.repository.StepsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new EndWorkdayUseCase from the providers, then runs the members injector on it.
 */
public final class EndWorkdayUseCase_Factory implements Factory<EndWorkdayUseCase> {
  /**
   * Applied after construction; injectMembers returns the instance it is handed.
   */
  private final MembersInjector<EndWorkdayUseCase> endWorkdayUseCaseMembersInjector;

  /**
   * Scheduler source for the UseCase base class.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Supplies the preferences that give the project id and hold the values cleared on completion.
   */
  private final Provider<ApplicationPreferences> preferencesProvider;

  /**
   * Init-step results store, cleared first in the use case's removal chain.
   */
  private final Provider<InitStepFieldsRepository> initStepFieldsRepositoryProvider;

  /**
   * Contact store, whose removal runs third in the chain.
   */
  private final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * Break store, whose removal runs fourth in the chain.
   */
  private final Provider<BreakRepository> breakRepositoryProvider;

  /**
   * News store, removed by project id fifth.
   */
  private final Provider<NewsRepository> newsRepositoryProvider;

  /**
   * Step cache, removed by project id last.
   */
  private final Provider<StepsRepository> stepsRepositoryProvider;

  /**
   * Finish-step results store, cleared second.
   */
  private final Provider<FinishStepFieldsRepository> finishStepFieldsRepositoryProvider;

  public EndWorkdayUseCase_Factory(
       MembersInjector<EndWorkdayUseCase> endWorkdayUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<ApplicationPreferences> preferencesProvider, 
      Provider<InitStepFieldsRepository> initStepFieldsRepositoryProvider, 
      Provider<ContactRepository> contactRepositoryProvider, 
      Provider<BreakRepository> breakRepositoryProvider, 
      Provider<NewsRepository> newsRepositoryProvider, 
      Provider<StepsRepository> stepsRepositoryProvider, 
      Provider<FinishStepFieldsRepository> finishStepFieldsRepositoryProvider) {
    // Only stores references; no provider is queried until get().
    this.endWorkdayUseCaseMembersInjector = endWorkdayUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.preferencesProvider = preferencesProvider;
    this.initStepFieldsRepositoryProvider = initStepFieldsRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.breakRepositoryProvider = breakRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.stepsRepositoryProvider = stepsRepositoryProvider;
    this.finishStepFieldsRepositoryProvider = finishStepFieldsRepositoryProvider;
  }

  @Override
  public EndWorkdayUseCase get() {
    // Every provider is asked anew on each call, in constructor order, so each call yields a
    // separate use case; a provider that throws aborts before the use case is constructed.
    return MembersInjectors.injectMembers(
        endWorkdayUseCaseMembersInjector, new EndWorkdayUseCase(schedulerProvider.get(), preferencesProvider.get(), initStepFieldsRepositoryProvider.get(), contactRepositoryProvider.get(), breakRepositoryProvider.get(), newsRepositoryProvider.get(), stepsRepositoryProvider.get(), finishStepFieldsRepositoryProvider.get()));
  }

  /**
   * Static creator taking the same nine arguments as the constructor.
   */
  public static Factory<EndWorkdayUseCase> create(
      MembersInjector<EndWorkdayUseCase> endWorkdayUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<ApplicationPreferences> preferencesProvider, 
      Provider<InitStepFieldsRepository> initStepFieldsRepositoryProvider, 
      Provider<ContactRepository> contactRepositoryProvider, 
      Provider<BreakRepository> breakRepositoryProvider, 
      Provider<NewsRepository> newsRepositoryProvider, 
      Provider<StepsRepository> stepsRepositoryProvider, 
      Provider<FinishStepFieldsRepository> finishStepFieldsRepositoryProvider) {
    // Builds a fresh factory per call, forwarding its arguments unchanged.
    return new EndWorkdayUseCase_Factory(endWorkdayUseCaseMembersInjector, schedulerProvider, preferencesProvider, initStepFieldsRepositoryProvider, contactRepositoryProvider, breakRepositoryProvider, newsRepositoryProvider, stepsRepositoryProvider, finishStepFieldsRepositoryProvider);
  }
}
