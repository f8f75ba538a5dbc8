/*
 * Dagger factory for CheckFalsificationsUseCase holding a provider for each of the four
 * constructor dependencies plus a members injector applied to every instance it builds.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.ContactRepository;
import com.branevel.domain.repository.ViolationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new CheckFalsificationsUseCase from the providers, then runs the members injector on it.
 */
public final class CheckFalsificationsUseCase_Factory implements Factory<CheckFalsificationsUseCase> {
  /**
   * Runs on each new instance after construction; injectMembers returns that same instance.
   */
  private final MembersInjector<CheckFalsificationsUseCase> checkFalsificationsUseCaseMembersInjector;

  /**
   * Scheduler source, passed to the UseCase base through the constructor.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Source of the contact lists zipped against violations.
   */
  private final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * Source of both the recorded violations and the create call.
   */
  private final Provider<ViolationRepository> violationRepositoryProvider;

  /**
   * Supplies the preferences the use case reads the project's rule map from when its observable is
   * built.
   */
  private final Provider<ApplicationPreferences> preferencesProvider;

  public CheckFalsificationsUseCase_Factory(
       MembersInjector<CheckFalsificationsUseCase> checkFalsificationsUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<ContactRepository> contactRepositoryProvider, 
      Provider<ViolationRepository> violationRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider) {
    this.checkFalsificationsUseCaseMembersInjector = checkFalsificationsUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.violationRepositoryProvider = violationRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CheckFalsificationsUseCase get() {
    // Asks every provider anew on each call, in constructor order, so repeated calls yield
    // separate use case objects sharing whatever the providers share.
    return MembersInjectors.injectMembers(
        checkFalsificationsUseCaseMembersInjector, new CheckFalsificationsUseCase(schedulerProvider.get(), contactRepositoryProvider.get(), violationRepositoryProvider.get(), preferencesProvider.get()));
  }

  /**
   * Static creator taking the same five arguments as the constructor.
   */
  public static Factory<CheckFalsificationsUseCase> create(
      MembersInjector<CheckFalsificationsUseCase> checkFalsificationsUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<ContactRepository> contactRepositoryProvider, 
      Provider<ViolationRepository> violationRepositoryProvider, 
      Provider<ApplicationPreferences> preferencesProvider) {
    // Allocates a fresh factory per call; nothing is cached between calls.
    return new CheckFalsificationsUseCase_Factory(checkFalsificationsUseCaseMembersInjector, schedulerProvider, contactRepositoryProvider, violationRepositoryProvider, preferencesProvider);
  }
}
