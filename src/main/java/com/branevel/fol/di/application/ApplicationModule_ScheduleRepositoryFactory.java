/*
 * Supplies ScheduleRepository by fetching a ScheduleRepositoryImpl from its provider and handing
 * it to ApplicationModule.scheduleRepository. Each get() call repeats both steps, and the factory
 * stores only the module and the provider.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.ScheduleRepositoryImpl;
import com.branevel.domain.repository.ScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ScheduleRepositoryFactory implements Factory<ScheduleRepository> {
  private final ApplicationModule module;

  private final Provider<ScheduleRepositoryImpl> scheduleRepositoryProvider;

  public ApplicationModule_ScheduleRepositoryFactory(
      ApplicationModule module, Provider<ScheduleRepositoryImpl> scheduleRepositoryProvider) {
    this.module = module;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public ScheduleRepository get() {
    // The implementation is resolved first and the module's result is checked; null raises a
    // NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(
        module.scheduleRepository(scheduleRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleRepository> create(
      ApplicationModule module, Provider<ScheduleRepositoryImpl> scheduleRepositoryProvider) {
    // Static equivalent of the constructor.
    return new ApplicationModule_ScheduleRepositoryFactory(module, scheduleRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#scheduleRepository(ScheduleRepositoryImpl)}. */
  public static ScheduleRepository proxyScheduleRepository(
      ApplicationModule instance, ScheduleRepositoryImpl scheduleRepository) {
    // Calls the module directly, without the null check that get() performs.
    return instance.scheduleRepository(scheduleRepository);
  }
}
