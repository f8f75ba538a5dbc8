/*
 * Supplies the project id as an Integer, computed by ApplicationModule.projectId from
 * ApplicationPreferences obtained from the provider. The preferences are resolved and the id is
 * recomputed on every get() call, and nothing is cached here.
 */
package com.branevel.fol.di.application;

import com.branevel.domain.preferences.internal.ApplicationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProjectIdFactory implements Factory<Integer> {
  private final ApplicationModule module;

  private final Provider<ApplicationPreferences> preferencesProvider;

  public ApplicationModule_ProjectIdFactory(
      ApplicationModule module, Provider<ApplicationPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Integer get() {
    // The id is checked as an Integer; a null makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.projectId(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(
      ApplicationModule module, Provider<ApplicationPreferences> preferencesProvider) {
    return new ApplicationModule_ProjectIdFactory(module, preferencesProvider);
  }

  /** Proxies {@link ApplicationModule#projectId(ApplicationPreferences)}. */
  public static int proxyProjectId(
      ApplicationModule instance, ApplicationPreferences preferences) {
    // Returns a primitive int rather than the boxed Integer of get(), and applies no null check.
    return instance.projectId(preferences);
  }
}
