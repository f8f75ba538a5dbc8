/*
 * Dagger factory for SaveLocalResultFinishStepUseCase. Each get() takes a scheduler and the
 * finish-step fields repository from their providers and builds a new use case with them. It then
 * runs the members injector on the use case and returns it. Because nothing is cached, every call
 * starts with no questionnaire set, so callers must set one on the instance they get.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.repository.FinishStepFieldsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new SaveLocalResultFinishStepUseCase from the providers, then runs the members injector on it.
 */
public final class SaveLocalResultFinishStepUseCase_Factory implements Factory<SaveLocalResultFinishStepUseCase> {
  /**
   * Applied after construction, as the final step of each get().
   */
  private final MembersInjector<SaveLocalResultFinishStepUseCase> saveLocalResultFinishStepUseCaseMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<FinishStepFieldsRepository> finishStepFieldsRepositoryProvider;

  /**
   * Stores the providers; none of them is queried until get() runs.
   */
  public SaveLocalResultFinishStepUseCase_Factory(
       MembersInjector<SaveLocalResultFinishStepUseCase> saveLocalResultFinishStepUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<FinishStepFieldsRepository> finishStepFieldsRepositoryProvider) {
    this.saveLocalResultFinishStepUseCaseMembersInjector = saveLocalResultFinishStepUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.finishStepFieldsRepositoryProvider = finishStepFieldsRepositoryProvider;
  }

  @Override
  public SaveLocalResultFinishStepUseCase get() {
    // Scheduler first and repository second, matching the use case constructor.
    return MembersInjectors.injectMembers(
        saveLocalResultFinishStepUseCaseMembersInjector, new SaveLocalResultFinishStepUseCase(schedulerProvider.get(), finishStepFieldsRepositoryProvider.get()));
  }

  /**
   * Static creator taking the same three arguments as the constructor.
   */
  public static Factory<SaveLocalResultFinishStepUseCase> create(
      MembersInjector<SaveLocalResultFinishStepUseCase> saveLocalResultFinishStepUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<FinishStepFieldsRepository> finishStepFieldsRepositoryProvider) {
    // Forwards its arguments unchanged to the constructor.
    return new SaveLocalResultFinishStepUseCase_Factory(saveLocalResultFinishStepUseCaseMembersInjector, schedulerProvider, finishStepFieldsRepositoryProvider);
  }
}
