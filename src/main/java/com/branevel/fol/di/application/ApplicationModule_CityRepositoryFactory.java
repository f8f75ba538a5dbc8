/*
 * Dagger factory for the CityRepository binding. get() takes a CityRepositoryImpl from its
 * provider and routes it through ApplicationModule.cityRepository, failing with a
 * NullPointerException on a null result.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.CityRepositoryImpl;
import com.branevel.domain.repository.CityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_CityRepositoryFactory implements Factory<CityRepository> {
  private final ApplicationModule module;

  /**
   * Kept as a provider so the implementation is obtained lazily, on each get().
   */
  private final Provider<CityRepositoryImpl> cityRepositoryProvider;

  public ApplicationModule_CityRepositoryFactory(
      ApplicationModule module, Provider<CityRepositoryImpl> cityRepositoryProvider) {
    this.module = module;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public CityRepository get() {
    // Every call reaches the module; one instance is kept only because the component wraps this
    // factory for @Singleton.
    return Preconditions.checkNotNull(
        module.cityRepository(cityRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CityRepository> create(
      ApplicationModule module, Provider<CityRepositoryImpl> cityRepositoryProvider) {
    return new ApplicationModule_CityRepositoryFactory(module, cityRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#cityRepository(CityRepositoryImpl)}. */
  public static CityRepository proxyCityRepository(
      ApplicationModule instance, CityRepositoryImpl cityRepository) {
    // Bypasses the provider and the null check.
    return instance.cityRepository(cityRepository);
  }
}
