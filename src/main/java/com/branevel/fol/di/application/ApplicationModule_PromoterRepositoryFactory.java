/*
 * Supplies PromoterRepository by resolving a PromoterRepositoryImpl and handing it to
 * ApplicationModule.promoterRepository. The provider is asked on every get() call, and no result
 * is cached in this class.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.PromoterRepositoryImpl;
import com.branevel.domain.repository.PromoterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_PromoterRepositoryFactory implements Factory<PromoterRepository> {
  private final ApplicationModule module;

  /**
   * Holds the source of the PromoterRepositoryImpl, which is queried only when get() runs.
   */
  private final Provider<PromoterRepositoryImpl> promouterRepositoryProvider;

  public ApplicationModule_PromoterRepositoryFactory(
      ApplicationModule module,
      Provider<PromoterRepositoryImpl> promouterRepositoryProvider) {
    this.module = module;
    this.promouterRepositoryProvider = promouterRepositoryProvider;
  }

  @Override
  public PromoterRepository get() {
    // A null return from the module becomes a NullPointerException with this message instead of a
    // null injection.
    return Preconditions.checkNotNull(
        module.promoterRepository(promouterRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromoterRepository> create(ApplicationModule module,
      Provider<PromoterRepositoryImpl> promouterRepositoryProvider) {
    return new ApplicationModule_PromoterRepositoryFactory(module, promouterRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#promoterRepository(PromoterRepositoryImpl)}. */
  public static PromoterRepository proxyPromoterRepository(ApplicationModule instance,
      PromoterRepositoryImpl promouterRepository) {
    // Same module call as get(), minus the null check.
    return instance.promoterRepository(promouterRepository);
  }
}
