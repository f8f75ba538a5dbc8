/*
 * Fills the three injected fields of a break repository from its providers. injectMembers sets all
 * of them at once, and each static method sets a single field from a provider it is given. Values
 * are fetched on every call, so injecting twice asks each provider again.
 */
package com.branevel.data.repository;

import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;
import com.branevel.domain.preferences.internal.ApplicationPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BreakRepositoryImpl_MembersInjector
    implements MembersInjector<BreakRepositoryImpl> {
  /**
   * Supplies the service that uploads breaks.
   */
  private final Provider<FolService> mFosServiceProvider;

  /**
   * A provider of the RealmProvider, not the RealmProvider itself. get() is called on it during
   * injection.
   */
  private final Provider<RealmProvider> mRealmProvider;

  /**
   * Supplies the preferences that hold the credentials and schedule used when sending.
   */
  private final Provider<ApplicationPreferences> mApplicationPreferencesProvider;

  public BreakRepositoryImpl_MembersInjector(
      Provider<FolService> mFosServiceProvider,
      Provider<RealmProvider> mRealmProvider,
      Provider<ApplicationPreferences> mApplicationPreferencesProvider) {
    this.mFosServiceProvider = mFosServiceProvider;
    this.mRealmProvider = mRealmProvider;
    this.mApplicationPreferencesProvider = mApplicationPreferencesProvider;
  }

  public static MembersInjector<BreakRepositoryImpl> create(
      Provider<FolService> mFosServiceProvider,
      Provider<RealmProvider> mRealmProvider,
      Provider<ApplicationPreferences> mApplicationPreferencesProvider) {
    return new BreakRepositoryImpl_MembersInjector(
        mFosServiceProvider, mRealmProvider, mApplicationPreferencesProvider);
  }

  @Override
  public void injectMembers(BreakRepositoryImpl instance) {
    // Rejects a null target before any provider is consulted, so no dependency is fetched
    // needlessly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, which relies on them being non-private and this class sharing
    // their package.
    instance.mFosService = mFosServiceProvider.get();
    instance.mRealmProvider = mRealmProvider.get();
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
  }

  /**
   * Sets only the service field and leaves the other two fields as they were.
   */
  public static void injectMFosService(
      BreakRepositoryImpl instance, Provider<FolService> mFosServiceProvider) {
    instance.mFosService = mFosServiceProvider.get();
  }

  public static void injectMRealmProvider(
      BreakRepositoryImpl instance, Provider<RealmProvider> mRealmProvider) {
    instance.mRealmProvider = mRealmProvider.get();
  }

  public static void injectMApplicationPreferences(
      BreakRepositoryImpl instance,
      Provider<ApplicationPreferences> mApplicationPreferencesProvider) {
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
  }
}
