/*
 * Dagger factory for the BreakRepository binding. get() takes a BreakRepositoryImpl from its
 * provider, returns it through ApplicationModule.breakRepository and throws a NullPointerException
 * if the module hands back null.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.BreakRepositoryImpl;
import com.branevel.domain.repository.BreakRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_BreakRepositoryFactory implements Factory<BreakRepository> {
  private final ApplicationModule module;

  /**
   * Held as a provider, so building the implementation waits until get() is called.
   */
  private final Provider<BreakRepositoryImpl> breakRepositoryProvider;

  public ApplicationModule_BreakRepositoryFactory(
      ApplicationModule module, Provider<BreakRepositoryImpl> breakRepositoryProvider) {
    this.module = module;
    this.breakRepositoryProvider = breakRepositoryProvider;
  }

  @Override
  public BreakRepository get() {
    // Not cached here; the component's singleton wrapper decides how often this runs.
    return Preconditions.checkNotNull(
        module.breakRepository(breakRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BreakRepository> create(
      ApplicationModule module, Provider<BreakRepositoryImpl> breakRepositoryProvider) {
    return new ApplicationModule_BreakRepositoryFactory(module, breakRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#breakRepository(BreakRepositoryImpl)}. */
  public static BreakRepository proxyBreakRepository(
      ApplicationModule instance, BreakRepositoryImpl breakRepository) {
    // Direct call with a caller-made implementation, bypassing the provider and the null check.
    return instance.breakRepository(breakRepository);
  }
}
