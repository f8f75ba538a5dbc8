/*
 * Builds StepsInteractor instances for Dagger. get takes one value from each of the four
 * constructor providers, constructs the interactor, then hands it to the members injector so the
 * field-injected repositories are set before it is returned. Each get builds a new interactor and
 * asks every provider again, so any sharing depends on how those providers are scoped. The static
 * create method only wraps its five arguments and resolves nothing.
 */
package com.branevel.domain.interactors;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.ContactRepository;
import com.branevel.domain.usecase.CheckFalsificationsUseCase;
import com.branevel.domain.usecase.CreateViolationUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StepsInteractor_Factory implements Factory<StepsInteractor> {
  /**
   * Fills the repository fields that the constructor does not take.
   */
  private final MembersInjector<StepsInteractor> stepsInteractorMembersInjector;

  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<CreateViolationUseCase> createViolationUseCaseProvider;

  private final Provider<CheckFalsificationsUseCase> checkFalsificationsUseCaseProvider;

  public StepsInteractor_Factory(
      MembersInjector<StepsInteractor> stepsInteractorMembersInjector,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<CreateViolationUseCase> createViolationUseCaseProvider,
      Provider<CheckFalsificationsUseCase> checkFalsificationsUseCaseProvider) {
    this.stepsInteractorMembersInjector = stepsInteractorMembersInjector;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.createViolationUseCaseProvider = createViolationUseCaseProvider;
    this.checkFalsificationsUseCaseProvider = checkFalsificationsUseCaseProvider;
  }

  @Override
  public StepsInteractor get() {
    // The constructor runs first and field injection second, and injectMembers returns the same
    // instance once its fields are set.
    return MembersInjectors.injectMembers(
        stepsInteractorMembersInjector,
        new StepsInteractor(
            applicationPreferencesProvider.get(),
            contactRepositoryProvider.get(),
            createViolationUseCaseProvider.get(),
            checkFalsificationsUseCaseProvider.get()));
  }

  /**
   * Stores the providers without calling them; no dependency is resolved until get is called.
   */
  public static Factory<StepsInteractor> create(
      MembersInjector<StepsInteractor> stepsInteractorMembersInjector,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<CreateViolationUseCase> createViolationUseCaseProvider,
      Provider<CheckFalsificationsUseCase> checkFalsificationsUseCaseProvider) {
    return new StepsInteractor_Factory(
        stepsInteractorMembersInjector,
        applicationPreferencesProvider,
        contactRepositoryProvider,
        createViolationUseCaseProvider,
        checkFalsificationsUseCaseProvider);
  }
}
