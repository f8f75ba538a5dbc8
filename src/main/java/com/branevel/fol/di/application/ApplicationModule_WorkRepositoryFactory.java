/*
 * Supplies a WorkRepository by pulling a WorkRepositoryImpl from its provider and passing it to
 * ApplicationModule.workRepository, rejecting a null result. The static create builds the factory
 * from a module and a provider. proxyWorkRepository calls the module method directly with an
 * implementation the caller already holds, with no provider and no null check.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.WorkRepositoryImpl;
import com.branevel.domain.repository.WorkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final  class ApplicationModule_WorkRepositoryFactory implements Factory<WorkRepository> {
  private final ApplicationModule module;

  private final Provider<WorkRepositoryImpl> workRepositoryProvider;

  public ApplicationModule_WorkRepositoryFactory(ApplicationModule module, Provider<WorkRepositoryImpl> workRepositoryProvider) {
    this.module = module;
    this.workRepositoryProvider = workRepositoryProvider;
  }

  @Override public WorkRepository get() {
    // The provider is asked for a WorkRepositoryImpl on every get(). If the module method returns
    // null, checkNotNull throws NullPointerException with this message, so injected fields never
    // receive null.
    return Preconditions.checkNotNull(module.workRepository(workRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkRepository> create(ApplicationModule module, Provider<WorkRepositoryImpl> workRepositoryProvider) {
    return new ApplicationModule_WorkRepositoryFactory(module, workRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#workRepository(WorkRepositoryImpl)}. */
  public static WorkRepository proxyWorkRepository(ApplicationModule instance, WorkRepositoryImpl workRepository) {
    return instance.workRepository(workRepository);
  }
}
