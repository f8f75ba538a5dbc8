/*
 * Dagger factory for AuthorizationUseCase that keeps one provider per constructor argument and a
 * members injector for the finished instance.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.repository.AuthorizationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new AuthorizationUseCase from the providers, then runs the members injector on it.
 */
public final class AuthorizationUseCase_Factory implements Factory<AuthorizationUseCase> {
  /**
   * Applied after construction; injectMembers hands back the same instance it was given.
   */
  private final MembersInjector<AuthorizationUseCase> authorizationUseCaseMembersInjector;

  /**
   * Queried on every get(), so this provider's scoping decides whether use cases share a
   * scheduler.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public AuthorizationUseCase_Factory(
       MembersInjector<AuthorizationUseCase> authorizationUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationUseCaseMembersInjector = authorizationUseCaseMembersInjector;
    this.schedulerProvider = schedulerProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public AuthorizationUseCase get() {
    // Providers are asked in constructor order, scheduler then repository, on every call, so
    // nothing is cached here.
    return MembersInjectors.injectMembers(
        authorizationUseCaseMembersInjector, new AuthorizationUseCase(schedulerProvider.get(), authorizationRepositoryProvider.get()));
  }

  /**
   * Static creator taking the same three arguments as the constructor.
   */
  public static Factory<AuthorizationUseCase> create(
      MembersInjector<AuthorizationUseCase> authorizationUseCaseMembersInjector, 
      Provider<Scheduler> schedulerProvider, 
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    // Builds a fresh factory per call, so two calls give two independent factories sharing the
    // same providers.
    return new AuthorizationUseCase_Factory(authorizationUseCaseMembersInjector, schedulerProvider, authorizationRepositoryProvider);
  }
}
