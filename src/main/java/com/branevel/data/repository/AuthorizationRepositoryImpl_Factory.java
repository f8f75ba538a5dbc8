/*
 * Builds an authorization repository by pulling a service and preferences from its two providers
 * and passing them to the constructor. The static create method is the entry point that wires the
 * providers in.
 */
package com.branevel.data.repository;

import com.branevel.data.service.FolService;
import com.branevel.domain.preferences.internal.ApplicationPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationRepositoryImpl_Factory implements Factory<AuthorizationRepositoryImpl> {
  private final Provider<FolService> authServiceProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  public AuthorizationRepositoryImpl_Factory(
      Provider<FolService> authServiceProvider,
      Provider<ApplicationPreferences> preferencesProvider) {
    this.authServiceProvider = authServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthorizationRepositoryImpl get() {
    // Each call asks both providers afresh and constructs a new repository. Any sharing of one
    // instance has to come from the providers or from whoever calls this factory.
    return new AuthorizationRepositoryImpl(
        authServiceProvider.get(), preferencesProvider.get());
  }

  public static Factory<AuthorizationRepositoryImpl> create(
      Provider<FolService> authServiceProvider,
      Provider<ApplicationPreferences> preferencesProvider) {
    return new AuthorizationRepositoryImpl_Factory(authServiceProvider, preferencesProvider);
  }
}
