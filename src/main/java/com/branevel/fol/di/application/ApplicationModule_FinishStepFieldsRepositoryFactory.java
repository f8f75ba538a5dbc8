/*
 * Supplies FinishStepFieldsRepository by resolving a FinishFieldsRepositoryImpl and handing it to
 * ApplicationModule.finishStepFieldsRepository. The provider is asked afresh on each get() call,
 * and nothing is held here between calls.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.FinishFieldsRepositoryImpl;
import com.branevel.domain.repository.FinishStepFieldsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_FinishStepFieldsRepositoryFactory implements Factory<FinishStepFieldsRepository> {
  private final ApplicationModule module;

  /**
   * Source of the implementation; it is read inside get(), not when the factory is built, so
   * constructing the factory creates nothing.
   */
  private final Provider<FinishFieldsRepositoryImpl> finishFieldsRepositoryProvider;

  public ApplicationModule_FinishStepFieldsRepositoryFactory(ApplicationModule module,
      Provider<FinishFieldsRepositoryImpl> finishFieldsRepositoryProvider) {
    this.module = module;
    this.finishFieldsRepositoryProvider = finishFieldsRepositoryProvider;
  }

  @Override
  public FinishStepFieldsRepository get() {
    // The provider is resolved before the module method runs, and a null return fails fast with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.finishStepFieldsRepository(finishFieldsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FinishStepFieldsRepository> create(ApplicationModule module,
      Provider<FinishFieldsRepositoryImpl> finishFieldsRepositoryProvider) {
    return new ApplicationModule_FinishStepFieldsRepositoryFactory(module, finishFieldsRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#finishStepFieldsRepository(FinishFieldsRepositoryImpl)}. */
  public static FinishStepFieldsRepository proxyFinishStepFieldsRepository(ApplicationModule instance,
      FinishFieldsRepositoryImpl finishFieldsRepository) {
    // Bypasses the null check that get() adds.
    return instance.finishStepFieldsRepository(finishFieldsRepository);
  }
}
