/*
 * Dagger factory for SaveLocalResultInitStepUseCase that holds a members injector and providers
 * for the scheduler and the repository. Each get builds a new use case from freshly requested
 * dependencies and then runs member injection on it. The static create method wires these three
 * collaborators into a factory.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.repository.InitStepFieldsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SaveLocalResultInitStepUseCase_Factory implements Factory<SaveLocalResultInitStepUseCase> {
  private final MembersInjector<SaveLocalResultInitStepUseCase> saveLocalResultInitStepUseCaseMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<InitStepFieldsRepository> initStepFieldsRepositoryProvider;

  public SaveLocalResultInitStepUseCase_Factory(
       MembersInjector<SaveLocalResultInitStepUseCase> saveLocalResultInitStepUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<InitStepFieldsRepository> initStepFieldsRepositoryProvider) {
    this.saveLocalResultInitStepUseCaseMembersInjector = saveLocalResultInitStepUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.initStepFieldsRepositoryProvider = initStepFieldsRepositoryProvider;
  }

  @Override
  public SaveLocalResultInitStepUseCase get() {
    // The constructor runs first, so anything the members injector sets is applied afterwards and
    // can rely on the constructor arguments already being stored; every call returns a new
    // instance.
    return MembersInjectors.injectMembers(
        saveLocalResultInitStepUseCaseMembersInjector, new SaveLocalResultInitStepUseCase(schedulerProvider.get(), initStepFieldsRepositoryProvider.get()));
  }

  public static Factory<SaveLocalResultInitStepUseCase> create(
      MembersInjector<SaveLocalResultInitStepUseCase> saveLocalResultInitStepUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<InitStepFieldsRepository> initStepFieldsRepositoryProvider) {
    return new SaveLocalResultInitStepUseCase_Factory(saveLocalResultInitStepUseCaseMembersInjector, schedulerProvider, initStepFieldsRepositoryProvider);
  }
}
