/*
 * Dagger factory for StartWorkUseCase. Each get requests the scheduler, preferences and violation
 * repository from their providers and constructs a new use case with them. It then passes the use
 * case through the members injector, which supplies the field-injected work repository. create
 * builds the factory from the injector and the three providers.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.ViolationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StartWorkUseCase_Factory implements Factory<StartWorkUseCase> {
  private final MembersInjector<StartWorkUseCase> startWorkUseCaseMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  private final Provider<ViolationRepository> violationRepositoryProvider;

  public StartWorkUseCase_Factory(
       MembersInjector<StartWorkUseCase> startWorkUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<ApplicationPreferences> preferencesProvider, 
      Provider<ViolationRepository> violationRepositoryProvider) {
    this.startWorkUseCaseMembersInjector = startWorkUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.preferencesProvider = preferencesProvider;
    this.violationRepositoryProvider = violationRepositoryProvider;
  }

  @Override
  public StartWorkUseCase get() {
    // Member injection must come after construction; until it runs mWorkRepository is null, and
    // buildUseCaseObservable would fail at addStatus.
    return MembersInjectors.injectMembers(
        startWorkUseCaseMembersInjector, new StartWorkUseCase(schedulerProvider.get(), preferencesProvider.get(), violationRepositoryProvider.get()));
  }

  public static Factory<StartWorkUseCase> create(
      MembersInjector<StartWorkUseCase> startWorkUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<ApplicationPreferences> preferencesProvider, 
      Provider<ViolationRepository> violationRepositoryProvider) {
    return new StartWorkUseCase_Factory(startWorkUseCaseMembersInjector, schedulerProvider, preferencesProvider, violationRepositoryProvider);
  }
}
