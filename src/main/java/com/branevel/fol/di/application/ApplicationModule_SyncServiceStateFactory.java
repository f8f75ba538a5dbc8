/*
 * Supplies a BehaviorSubject of ServiceState from ApplicationModule.syncServiceState, with the
 * module as the only dependency. It provides the same type as
 * ApplicationModule_PreloadingServiceStateFactory. get() caches nothing, so whether callers share
 * a subject rests on the module method or on outside scoping.
 */
package com.branevel.fol.di.application;

import com.branevel.domain.model.ServiceState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class ApplicationModule_SyncServiceStateFactory implements Factory<BehaviorSubject<ServiceState>> {
  private final ApplicationModule module;

  public ApplicationModule_SyncServiceStateFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<ServiceState> get() {
    // A null subject throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.syncServiceState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BehaviorSubject<ServiceState>> create(ApplicationModule module) {
    return new ApplicationModule_SyncServiceStateFactory(module);
  }

  /** Proxies {@link ApplicationModule#syncServiceState()}. */
  public static BehaviorSubject<ServiceState> proxySyncServiceState(ApplicationModule instance) {
    return instance.syncServiceState();
  }
}
