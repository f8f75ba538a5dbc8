/*
 * Supplies StepsRepository by passing a StepsRepositoryImpl from its provider to
 * ApplicationModule.stepRepository. Nothing is cached here, so each get() call repeats the
 * provider lookup and the module call.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.StepsRepositoryImpl;
import com.branevel.domain.repository.StepsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_StepRepositoryFactory implements Factory<StepsRepository> {
  private final ApplicationModule module;

  private final Provider<StepsRepositoryImpl> stepsRepositoryProvider;

  public ApplicationModule_StepRepositoryFactory(
      ApplicationModule module, Provider<StepsRepositoryImpl> stepsRepositoryProvider) {
    this.module = module;
    this.stepsRepositoryProvider = stepsRepositoryProvider;
  }

  @Override
  public StepsRepository get() {
    // A null from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.stepRepository(stepsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StepsRepository> create(
      ApplicationModule module, Provider<StepsRepositoryImpl> stepsRepositoryProvider) {
    // Builds the factory with the same arguments as the constructor.
    return new ApplicationModule_StepRepositoryFactory(module, stepsRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#stepRepository(StepsRepositoryImpl)}. */
  public static StepsRepository proxyStepRepository(
      ApplicationModule instance, StepsRepositoryImpl stepsRepository) {
    // Direct module call that omits the null check.
    return instance.stepRepository(stepsRepository);
  }
}
