/*
 * Supplies the AuthCredentialsModel by getting ApplicationPreferences from its provider and
 * calling SettingsModule.authCredentialsModel, which reads the stored credentials. Dagger wraps
 * scoped bindings such as this @Singleton one in a caching provider inside the component. Calling
 * get() on this factory directly runs the module method again each time.
 */
package com.branevel.fol.di.settings;

import com.branevel.domain.model.AuthCredentialsModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final  class SettingsModule_AuthCredentialsModelFactory implements Factory<AuthCredentialsModel> {
  private final SettingsModule module;

  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  public SettingsModule_AuthCredentialsModelFactory(SettingsModule module, Provider<ApplicationPreferences> applicationPreferencesProvider) {
    this.module = module;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
  }

  @Override public AuthCredentialsModel get() {
    // If the module returns null, for example when no credentials are stored, checkNotNull throws
    // NullPointerException instead of passing null to injected fields.
    return Preconditions.checkNotNull(module.authCredentialsModel(applicationPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthCredentialsModel> create(SettingsModule module, Provider<ApplicationPreferences> applicationPreferencesProvider) {
    return new SettingsModule_AuthCredentialsModelFactory(module, applicationPreferencesProvider);
  }

  /** Proxies {@link SettingsModule#authCredentialsModel(ApplicationPreferences)}. */
  public static AuthCredentialsModel proxyAuthCredentialsModel(SettingsModule instance, ApplicationPreferences preferences) {
    return instance.authCredentialsModel(preferences);
  }
}
