/*
 * Supplies RealmProvider straight from ApplicationModule.provideRealmProvider, which takes no
 * arguments, so the module is the only dependency. get() calls it anew each time and caches
 * nothing.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.realm.RealmProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRealmProviderFactory implements Factory<RealmProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRealmProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RealmProvider get() {
    // Null from the module produces a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRealmProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmProvider> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRealmProviderFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideRealmProvider()}. */
  public static RealmProvider proxyProvideRealmProvider(ApplicationModule instance) {
    // Direct module call with no null check.
    return instance.provideRealmProvider();
  }
}
