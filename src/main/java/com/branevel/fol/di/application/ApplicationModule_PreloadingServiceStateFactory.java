/*
 * Supplies a BehaviorSubject of ServiceState taken from ApplicationModule.preloadingServiceState,
 * with no other dependency. get() does not cache, so whether callers share one subject rests on
 * that module method or on scoping outside this class.
 */
package com.branevel.fol.di.application;

import com.branevel.domain.model.ServiceState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class ApplicationModule_PreloadingServiceStateFactory implements Factory<BehaviorSubject<ServiceState>> {
  private final ApplicationModule module;

  public ApplicationModule_PreloadingServiceStateFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<ServiceState> get() {
    // A null subject triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.preloadingServiceState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BehaviorSubject<ServiceState>> create(ApplicationModule module) {
    return new ApplicationModule_PreloadingServiceStateFactory(module);
  }

  /** Proxies {@link ApplicationModule#preloadingServiceState()}. */
  public static BehaviorSubject<ServiceState> proxyPreloadingServiceState(
      ApplicationModule instance) {
    // No null check here, unlike get().
    return instance.preloadingServiceState();
  }
}
