/*
 * Fills ViolationRepositoryImpl's dependency fields after the object is built. injectMembers takes
 * one value from each of the three providers and writes it straight into the instance's
 * realmProvider, mApplicationPreferences and mFolService fields. The static inject methods set a
 * single field from a given provider.
 */
package com.branevel.data.repository;

import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;
import com.branevel.domain.preferences.internal.ApplicationPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViolationRepositoryImpl_MembersInjector
    implements MembersInjector<ViolationRepositoryImpl> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<ApplicationPreferences> mApplicationPreferencesProvider;

  private final Provider<FolService> mFolServiceProvider;

  public ViolationRepositoryImpl_MembersInjector(
      Provider<RealmProvider> realmProvider,
      Provider<ApplicationPreferences> mApplicationPreferencesProvider,
      Provider<FolService> mFolServiceProvider) {
    this.realmProvider = realmProvider;
    this.mApplicationPreferencesProvider = mApplicationPreferencesProvider;
    this.mFolServiceProvider = mFolServiceProvider;
  }

  public static MembersInjector<ViolationRepositoryImpl> create(
      Provider<RealmProvider> realmProvider,
      Provider<ApplicationPreferences> mApplicationPreferencesProvider,
      Provider<FolService> mFolServiceProvider) {
    return new ViolationRepositoryImpl_MembersInjector(
        realmProvider, mApplicationPreferencesProvider, mFolServiceProvider);
  }

  @Override
  public void injectMembers(ViolationRepositoryImpl instance) {
    // A null instance is rejected with a NullPointerException carrying a fixed message before any
    // provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, so instances injected separately receive
    // whatever each provider returns on its own call.
    instance.realmProvider = realmProvider.get();
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
    instance.mFolService = mFolServiceProvider.get();
  }

  /**
   * The static setters do not check for null, so a null instance fails with a plain
   * NullPointerException on the field write.
   */
  public static void injectRealmProvider(
      ViolationRepositoryImpl instance, Provider<RealmProvider> realmProvider) {
    instance.realmProvider = realmProvider.get();
  }

  public static void injectMApplicationPreferences(
      ViolationRepositoryImpl instance,
      Provider<ApplicationPreferences> mApplicationPreferencesProvider) {
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
  }

  public static void injectMFolService(
      ViolationRepositoryImpl instance, Provider<FolService> mFolServiceProvider) {
    instance.mFolService = mFolServiceProvider.get();
  }
}
