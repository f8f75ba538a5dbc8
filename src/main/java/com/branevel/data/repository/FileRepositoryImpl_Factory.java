package com.branevel.data.repository;

import com.branevel.data.service.FolService;
import com.branevel.domain.preferences.internal.ApplicationPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new FileRepositoryImpl, passing the service and then the preferences. No
 * members injector is applied, so nothing is field-injected here.
 */
public final class FileRepositoryImpl_Factory implements Factory<FileRepositoryImpl> {
  private final Provider<FolService> authServiceProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  public FileRepositoryImpl_Factory(
      Provider<FolService> authServiceProvider,
      Provider<ApplicationPreferences> preferencesProvider) {
    this.authServiceProvider = authServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FileRepositoryImpl get() {
    return new FileRepositoryImpl(authServiceProvider.get(), preferencesProvider.get());
  }

  public static Factory<FileRepositoryImpl> create(
      Provider<FolService> authServiceProvider,
      Provider<ApplicationPreferences> preferencesProvider) {
    return new FileRepositoryImpl_Factory(authServiceProvider, preferencesProvider);
  }
}
