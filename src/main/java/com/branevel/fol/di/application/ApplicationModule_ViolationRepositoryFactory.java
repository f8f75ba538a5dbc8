/*
 * Supplies ViolationRepository by resolving a ViolationRepositoryImpl from its provider and
 * passing it to ApplicationModule.violationRepository. Both steps run on every get() call, and
 * only the module and the provider are stored here.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.ViolationRepositoryImpl;
import com.branevel.domain.repository.ViolationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ViolationRepositoryFactory implements Factory<ViolationRepository> {
  private final ApplicationModule module;

  /**
   * Queried inside get(), so building the factory creates no implementation.
   */
  private final Provider<ViolationRepositoryImpl> violationRepositoryProvider;

  public ApplicationModule_ViolationRepositoryFactory(ApplicationModule module,
      Provider<ViolationRepositoryImpl> violationRepositoryProvider) {
    this.module = module;
    this.violationRepositoryProvider = violationRepositoryProvider;
  }

  @Override
  public ViolationRepository get() {
    // A null result is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.violationRepository(violationRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViolationRepository> create(ApplicationModule module,
      Provider<ViolationRepositoryImpl> violationRepositoryProvider) {
    return new ApplicationModule_ViolationRepositoryFactory(module, violationRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#violationRepository(ViolationRepositoryImpl)}. */
  public static ViolationRepository proxyViolationRepository(ApplicationModule instance,
      ViolationRepositoryImpl violationRepository) {
    // Module call with an explicit argument and no null check.
    return instance.violationRepository(violationRepository);
  }
}
