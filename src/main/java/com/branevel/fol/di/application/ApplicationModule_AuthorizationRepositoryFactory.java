/*
 * Dagger factory for the AuthorizationRepository binding. get() pulls an
 * AuthorizationRepositoryImpl from the provider, passes it through
 * ApplicationModule.authorizationRepository and rejects a null result.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.AuthorizationRepositoryImpl;
import com.branevel.domain.repository.AuthorizationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_AuthorizationRepositoryFactory implements Factory<AuthorizationRepository> {
  private final ApplicationModule module;

  private final Provider<AuthorizationRepositoryImpl> authorizationRepositoryProvider;

  public ApplicationModule_AuthorizationRepositoryFactory(
      ApplicationModule module, Provider<AuthorizationRepositoryImpl> authorizationRepositoryProvider) {
    this.module = module;
    // The provider is stored rather than an instance, so the implementation is requested only when
    // get() runs.
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public AuthorizationRepository get() {
    // This calls the module on every call. The @Singleton caching comes from the component, which
    // wraps this factory.
    return Preconditions.checkNotNull(
        module.authorizationRepository(authorizationRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationRepository> create(
      ApplicationModule module, Provider<AuthorizationRepositoryImpl> authorizationRepositoryProvider) {
    return new ApplicationModule_AuthorizationRepositoryFactory(module, authorizationRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#authorizationRepository(AuthorizationRepositoryImpl)}. */
  public static AuthorizationRepository proxyAuthorizationRepository(
      ApplicationModule instance, AuthorizationRepositoryImpl authorizationRepository) {
    // Skips both the provider and the null check; the caller supplies the implementation.
    return instance.authorizationRepository(authorizationRepository);
  }
}
