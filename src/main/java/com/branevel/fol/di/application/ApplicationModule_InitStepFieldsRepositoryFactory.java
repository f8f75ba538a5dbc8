/*
 * Supplies InitStepFieldsRepository, built by ApplicationModule.initStepFieldsRepository from a
 * PreparationFieldsRepositoryImpl taken from the injected provider. Every get() repeats both
 * calls, so reuse of one instance, if any, comes from the provider or from scoping elsewhere.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.PreparationFieldsRepositoryImpl;
import com.branevel.domain.repository.InitStepFieldsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_InitStepFieldsRepositoryFactory implements Factory<InitStepFieldsRepository> {
  private final ApplicationModule module;

  /**
   * Yields the PreparationFieldsRepositoryImpl passed to the module, and is only queried inside
   * get().
   */
  private final Provider<PreparationFieldsRepositoryImpl> repositoryProvider;

  public ApplicationModule_InitStepFieldsRepositoryFactory(ApplicationModule module,
      Provider<PreparationFieldsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitStepFieldsRepository get() {
    // Null from the module is turned into a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(
        module.initStepFieldsRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InitStepFieldsRepository> create(ApplicationModule module,
      Provider<PreparationFieldsRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_InitStepFieldsRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link ApplicationModule#initStepFieldsRepository(PreparationFieldsRepositoryImpl)}. */
  public static InitStepFieldsRepository proxyInitStepFieldsRepository(ApplicationModule instance,
      PreparationFieldsRepositoryImpl repository) {
    // Same module call as get(), but with an explicit argument and no null check.
    return instance.initStepFieldsRepository(repository);
  }
}
