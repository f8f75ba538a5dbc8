/*
 * Supplies ApplicationPreferences by calling SettingsModule.provideApplicationPreferences. That
 * method takes no dependencies, so the factory holds only the module. Each get() creates a new
 * ApplicationPreferencesImpl, and the single instance for the @Singleton binding comes from the
 * component caching this factory.
 */
package com.branevel.fol.di.settings;

import com.branevel.domain.preferences.internal.ApplicationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class SettingsModule_ProvideApplicationPreferencesFactory implements Factory<ApplicationPreferences> {
  private final SettingsModule module;

  public SettingsModule_ProvideApplicationPreferencesFactory(SettingsModule module) {
    this.module = module;
  }

  @Override public ApplicationPreferences get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideApplicationPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationPreferences> create(SettingsModule module) {
    return new SettingsModule_ProvideApplicationPreferencesFactory(module);
  }

  /** Proxies {@link SettingsModule#provideApplicationPreferences()}. */
  public static ApplicationPreferences proxyProvideApplicationPreferences(SettingsModule instance) {
    return instance.provideApplicationPreferences();
  }
}
