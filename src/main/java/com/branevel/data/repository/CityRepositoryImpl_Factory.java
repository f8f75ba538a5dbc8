/*
 * Builds a city repository in two stages. First it calls the constructor with a service, mapper
 * and RealmProvider taken from their providers. Then it passes the new object through the members
 * injector. create is the static entry point that holds these four inputs together.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.CityEntityToModelMapper;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityRepositoryImpl_Factory implements Factory<CityRepositoryImpl> {
  /**
   * Runs after construction. It can set further injected members beyond the three constructor
   * arguments.
   */
  private final MembersInjector<CityRepositoryImpl> cityRepositoryImplMembersInjector;

  private final Provider<FolService> fosServiceProvider;

  private final Provider<CityEntityToModelMapper> mapperProvider;

  private final Provider<RealmProvider> realmProvider;

  public CityRepositoryImpl_Factory(
      MembersInjector<CityRepositoryImpl> cityRepositoryImplMembersInjector,
      Provider<FolService> fosServiceProvider,
      Provider<CityEntityToModelMapper> mapperProvider,
      Provider<RealmProvider> realmProvider) {
    this.cityRepositoryImplMembersInjector = cityRepositoryImplMembersInjector;
    this.fosServiceProvider = fosServiceProvider;
    this.mapperProvider = mapperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public CityRepositoryImpl get() {
    // Each call fetches fresh values from all three providers and returns the instance only after
    // member injection has finished.
    return MembersInjectors.injectMembers(
        cityRepositoryImplMembersInjector,
        new CityRepositoryImpl(fosServiceProvider.get(), mapperProvider.get(), realmProvider.get()));
  }

  public static Factory<CityRepositoryImpl> create(
      MembersInjector<CityRepositoryImpl> cityRepositoryImplMembersInjector,
      Provider<FolService> fosServiceProvider,
      Provider<CityEntityToModelMapper> mapperProvider,
      Provider<RealmProvider> realmProvider) {
    return new CityRepositoryImpl_Factory(
        cityRepositoryImplMembersInjector, fosServiceProvider, mapperProvider, realmProvider);
  }
}
