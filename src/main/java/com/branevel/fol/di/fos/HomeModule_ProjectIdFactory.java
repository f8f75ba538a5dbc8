/*
 * Supplies the @Named("projectId") int on every get() by fetching ApplicationPreferences from its
 * provider and calling HomeModule.projectId. The id is therefore read from the stored credentials
 * at each request and is not cached by this factory.
 */
package com.branevel.fol.di.fos;

import com.branevel.domain.preferences.internal.ApplicationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final  class HomeModule_ProjectIdFactory implements Factory<Integer> {
  private final HomeModule module;

  private final Provider<ApplicationPreferences> preferencesProvider;

  public HomeModule_ProjectIdFactory(HomeModule module, Provider<ApplicationPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public Integer get() {
    // projectId returns an int that is boxed to Integer, so this null check never fails. Any
    // exception comes from the module method itself.
    return Preconditions.checkNotNull(module.projectId(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(HomeModule module, Provider<ApplicationPreferences> preferencesProvider) {
    return new HomeModule_ProjectIdFactory(module, preferencesProvider);
  }
}
