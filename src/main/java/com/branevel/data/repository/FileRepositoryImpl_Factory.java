/*
 * Builds a file repository by passing a service and preferences, fetched from their providers, to
 * the constructor. No member injection step follows.
 */
package com.branevel.data.repository;

import com.branevel.data.service.FolService;
import com.branevel.domain.preferences.internal.ApplicationPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepositoryImpl_Factory implements Factory<FileRepositoryImpl> {
  private final Provider<FolService> fosServiceProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  public FileRepositoryImpl_Factory(
      Provider<FolService> fosServiceProvider,
      Provider<ApplicationPreferences> preferencesProvider) {
    this.fosServiceProvider = fosServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FileRepositoryImpl get() {
    // Asks both providers again on every call, so each call yields a separately constructed
    // repository.
    return new FileRepositoryImpl(fosServiceProvider.get(), preferencesProvider.get());
  }

  public static Factory<FileRepositoryImpl> create(
      Provider<FolService> fosServiceProvider,
      Provider<ApplicationPreferences> preferencesProvider) {
    return new FileRepositoryImpl_Factory(fosServiceProvider, preferencesProvider);
  }
}
