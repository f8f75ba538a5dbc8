/*
 * Dagger factory for GetMultimediaFileUseCase. On each get() it resolves the scheduler, contact
 * repository and preparation-step fields repository, and constructs the use case with them in that
 * order. It then passes the instance through the members injector. Nothing is cached between
 * calls.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.repository.ContactRepository;
import com.branevel.domain.repository.InitStepFieldsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new GetMultimediaFileUseCase from the providers, then runs the members injector on it.
 */
public final class GetMultimediaFileUseCase_Factory implements Factory<GetMultimediaFileUseCase> {
  /**
   * Applied after construction to every instance.
   */
  private final MembersInjector<GetMultimediaFileUseCase> getMultimediaFileUseCaseMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<InitStepFieldsRepository> initStepFieldsRepositoryProvider;

  /**
   * Stores the providers only; no dependency is resolved until get().
   */
  public GetMultimediaFileUseCase_Factory(
       MembersInjector<GetMultimediaFileUseCase> getMultimediaFileUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<ContactRepository> contactRepositoryProvider, 
      Provider<InitStepFieldsRepository> initStepFieldsRepositoryProvider) {
    this.getMultimediaFileUseCaseMembersInjector = getMultimediaFileUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.initStepFieldsRepositoryProvider = initStepFieldsRepositoryProvider;
  }

  /**
   * The constructor takes the contact repository before the preparation-step repository. Swapping
   * these provider calls would not compile because the types differ, but the order must follow the
   * constructor.
   */
  @Override
  public GetMultimediaFileUseCase get() {
    return MembersInjectors.injectMembers(
        getMultimediaFileUseCaseMembersInjector, new GetMultimediaFileUseCase(schedulerProvider.get(), contactRepositoryProvider.get(), initStepFieldsRepositoryProvider.get()));
  }

  /**
   * Static creator taking the same four arguments as the constructor.
   */
  public static Factory<GetMultimediaFileUseCase> create(
      MembersInjector<GetMultimediaFileUseCase> getMultimediaFileUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<ContactRepository> contactRepositoryProvider, 
      Provider<InitStepFieldsRepository> initStepFieldsRepositoryProvider) {
    // Thin static wrapper around the constructor.
    return new GetMultimediaFileUseCase_Factory(getMultimediaFileUseCaseMembersInjector, schedulerProvider, contactRepositoryProvider, initStepFieldsRepositoryProvider);
  }
}
