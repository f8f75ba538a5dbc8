/*
 * Supplies SupervisorRepository by resolving a SupervisorRepositoryImpl and passing it to
 * ApplicationModule.supervisorRepository. The provider is asked on each get() call and the factory
 * keeps no result, so reuse of one instance comes from the provider or from outside scoping.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.SupervisorRepositoryImpl;
import com.branevel.domain.repository.SupervisorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_SupervisorRepositoryFactory implements Factory<SupervisorRepository> {
  private final ApplicationModule module;

  /**
   * Read only when get() runs, not at construction.
   */
  private final Provider<SupervisorRepositoryImpl> supervisorRepositoryProvider;

  public ApplicationModule_SupervisorRepositoryFactory(
      ApplicationModule module,
      Provider<SupervisorRepositoryImpl> supervisorRepositoryProvider) {
    this.module = module;
    this.supervisorRepositoryProvider = supervisorRepositoryProvider;
  }

  @Override
  public SupervisorRepository get() {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.supervisorRepository(supervisorRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SupervisorRepository> create(ApplicationModule module,
      Provider<SupervisorRepositoryImpl> supervisorRepositoryProvider) {
    return new ApplicationModule_SupervisorRepositoryFactory(module, supervisorRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#supervisorRepository(SupervisorRepositoryImpl)}. */
  public static SupervisorRepository proxySupervisorRepository(ApplicationModule instance,
      SupervisorRepositoryImpl supervisorRepository) {
    // Same module call as get(), without the null check.
    return instance.supervisorRepository(supervisorRepository);
  }
}
