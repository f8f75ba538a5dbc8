/*
 * Sets WorkRepositoryImpl's four injected fields after construction. injectMembers takes one value
 * from each provider and assigns them, in order, to the service, realm provider, preferences and
 * mapper fields. The static inject methods each set a single field from a given provider, for
 * callers that fill fields one at a time.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.WorkRequestEntityToModelMapper;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;
import com.branevel.domain.preferences.internal.ApplicationPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkRepositoryImpl_MembersInjector implements MembersInjector<WorkRepositoryImpl> {
  private final Provider<FolService> mFosServiceProvider;

  private final Provider<RealmProvider> mRealmProvider;

  private final Provider<ApplicationPreferences> mApplicationPreferencesProvider;

  private final Provider<WorkRequestEntityToModelMapper> mMapperProvider;

  public WorkRepositoryImpl_MembersInjector(
      Provider<FolService> mFosServiceProvider,
      Provider<RealmProvider> mRealmProvider,
      Provider<ApplicationPreferences> mApplicationPreferencesProvider,
      Provider<WorkRequestEntityToModelMapper> mMapperProvider) {
    this.mFosServiceProvider = mFosServiceProvider;
    this.mRealmProvider = mRealmProvider;
    this.mApplicationPreferencesProvider = mApplicationPreferencesProvider;
    this.mMapperProvider = mMapperProvider;
  }

  public static MembersInjector<WorkRepositoryImpl> create(
      Provider<FolService> mFosServiceProvider,
      Provider<RealmProvider> mRealmProvider,
      Provider<ApplicationPreferences> mApplicationPreferencesProvider,
      Provider<WorkRequestEntityToModelMapper> mMapperProvider) {
    return new WorkRepositoryImpl_MembersInjector(
        mFosServiceProvider, mRealmProvider, mApplicationPreferencesProvider, mMapperProvider);
  }

  @Override
  public void injectMembers(WorkRepositoryImpl instance) {
    // A null instance is rejected with a NullPointerException carrying a fixed message before any
    // provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is asked once per call, so two repositories injected separately may get
    // different objects unless a provider returns a shared one.
    instance.mFosService = mFosServiceProvider.get();
    instance.mRealmProvider = mRealmProvider.get();
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
    instance.mMapper = mMapperProvider.get();
  }

  /**
   * The static setters skip the null check and ask the given provider each time they run; a null
   * instance fails with a plain NullPointerException on the field write.
   */
  public static void injectMFosService(
      WorkRepositoryImpl instance, Provider<FolService> mFosServiceProvider) {
    instance.mFosService = mFosServiceProvider.get();
  }

  public static void injectMRealmProvider(
      WorkRepositoryImpl instance, Provider<RealmProvider> mRealmProvider) {
    instance.mRealmProvider = mRealmProvider.get();
  }

  public static void injectMApplicationPreferences(
      WorkRepositoryImpl instance, Provider<ApplicationPreferences> mApplicationPreferencesProvider) {
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
  }

  public static void injectMMapper(
      WorkRepositoryImpl instance, Provider<WorkRequestEntityToModelMapper> mMapperProvider) {
    instance.mMapper = mMapperProvider.get();
  }
}
