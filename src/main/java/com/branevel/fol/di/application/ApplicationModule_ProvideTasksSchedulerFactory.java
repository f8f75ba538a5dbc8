/*
 * Supplies an RxJava Scheduler from ApplicationModule.provideTasksScheduler, with the module as
 * the only dependency. Each get() call asks the module again, and nothing is cached here.
 */
package com.branevel.fol.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ApplicationModule_ProvideTasksSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTasksSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // A null Scheduler becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTasksScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(ApplicationModule module) {
    return new ApplicationModule_ProvideTasksSchedulerFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideTasksScheduler()}. */
  public static Scheduler proxyProvideTasksScheduler(ApplicationModule instance) {
    // Skips the null check that get() performs.
    return instance.provideTasksScheduler();
  }
}
