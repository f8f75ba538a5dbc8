/*
 * Dagger factory for PromoterRepositoryImpl. get reads the service, mapper and Realm providers, in
 * the constructor's order, builds a new repository, runs the members injector on it and returns
 * it. create is a static shorthand for the constructor. No instance is shared between get calls.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.PromoterEntityToModelMapper;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PromoterRepositoryImpl_Factory implements Factory<PromoterRepositoryImpl> {
  private final MembersInjector<PromoterRepositoryImpl> promoterRepositoryImplMembersInjector;

  private final Provider<FolService> fosServiceProvider;

  private final Provider<PromoterEntityToModelMapper> mapperProvider;

  private final Provider<RealmProvider> realmProvider;

  public PromoterRepositoryImpl_Factory(
      MembersInjector<PromoterRepositoryImpl> promoterRepositoryImplMembersInjector,
      Provider<FolService> fosServiceProvider,
      Provider<PromoterEntityToModelMapper> mapperProvider,
      Provider<RealmProvider> realmProvider) {
    this.promoterRepositoryImplMembersInjector = promoterRepositoryImplMembersInjector;
    this.fosServiceProvider = fosServiceProvider;
    this.mapperProvider = mapperProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Provider values are taken on each call, so a provider that returns new objects gives each
   * repository its own.
   */
  @Override
  public PromoterRepositoryImpl get() {
    return MembersInjectors.injectMembers(
        promoterRepositoryImplMembersInjector,
        new PromoterRepositoryImpl(
            fosServiceProvider.get(), mapperProvider.get(), realmProvider.get()));
  }

  public static Factory<PromoterRepositoryImpl> create(
      MembersInjector<PromoterRepositoryImpl> promoterRepositoryImplMembersInjector,
      Provider<FolService> fosServiceProvider,
      Provider<PromoterEntityToModelMapper> mapperProvider,
      Provider<RealmProvider> realmProvider) {
    return new PromoterRepositoryImpl_Factory(
        promoterRepositoryImplMembersInjector, fosServiceProvider, mapperProvider, realmProvider);
  }
}
