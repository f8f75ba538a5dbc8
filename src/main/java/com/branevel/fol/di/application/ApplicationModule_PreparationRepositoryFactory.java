/*
 * Supplies PreparationRepository by resolving a PreparationRepositoryImpl from its provider and
 * passing it through ApplicationModule.preparationRepository. Each get() call repeats the provider
 * lookup and the module call, and no instance is kept in this class.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.PreparationRepositoryImpl;
import com.branevel.domain.repository.PreparationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_PreparationRepositoryFactory implements Factory<PreparationRepository> {
  private final ApplicationModule module;

  /**
   * Read only inside get(), so building the factory does not create the implementation.
   */
  private final Provider<PreparationRepositoryImpl> preparationRepositoryProvider;

  public ApplicationModule_PreparationRepositoryFactory(ApplicationModule module,
      Provider<PreparationRepositoryImpl> preparationRepositoryProvider) {
    this.module = module;
    this.preparationRepositoryProvider = preparationRepositoryProvider;
  }

  @Override
  public PreparationRepository get() {
    // The module's result is checked before being returned; null becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.preparationRepository(preparationRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreparationRepository> create(ApplicationModule module,
      Provider<PreparationRepositoryImpl> preparationRepositoryProvider) {
    return new ApplicationModule_PreparationRepositoryFactory(module, preparationRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#preparationRepository(PreparationRepositoryImpl)}. */
  public static PreparationRepository proxyPreparationRepository(ApplicationModule instance,
      PreparationRepositoryImpl preparationRepository) {
    // Direct module call without the null check that get() performs.
    return instance.preparationRepository(preparationRepository);
  }
}
