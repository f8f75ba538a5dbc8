/*
 * Dagger factory that builds PreparationRepositoryImpl. get takes one value from each provider and
 * passes them to the constructor in the order service, Realm provider, mapper. It then runs the
 * members injector on the new instance and returns it. Each get call makes a new object, and
 * create is a static shorthand for the constructor.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.PreparationEntityToModelMapper;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PreparationRepositoryImpl_Factory implements Factory<PreparationRepositoryImpl> {
  /**
   * Applied after construction to fill any members of the repository that are injected outside the
   * constructor.
   */
  private final MembersInjector<PreparationRepositoryImpl> preparationRepositoryImplMembersInjector;

  private final Provider<FolService> fosServiceProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<PreparationEntityToModelMapper> mapperProvider;

  public PreparationRepositoryImpl_Factory(
      MembersInjector<PreparationRepositoryImpl> preparationRepositoryImplMembersInjector,
      Provider<FolService> fosServiceProvider,
      Provider<RealmProvider> realmProvider,
      Provider<PreparationEntityToModelMapper> mapperProvider) {
    this.preparationRepositoryImplMembersInjector = preparationRepositoryImplMembersInjector;
    this.fosServiceProvider = fosServiceProvider;
    this.realmProvider = realmProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * MembersInjectors.injectMembers hands back the instance it injected, so the caller receives the
   * repository that was just constructed.
   */
  @Override
  public PreparationRepositoryImpl get() {
    return MembersInjectors.injectMembers(
        preparationRepositoryImplMembersInjector,
        new PreparationRepositoryImpl(
            fosServiceProvider.get(), realmProvider.get(), mapperProvider.get()));
  }

  public static Factory<PreparationRepositoryImpl> create(
      MembersInjector<PreparationRepositoryImpl> preparationRepositoryImplMembersInjector,
      Provider<FolService> fosServiceProvider,
      Provider<RealmProvider> realmProvider,
      Provider<PreparationEntityToModelMapper> mapperProvider) {
    return new PreparationRepositoryImpl_Factory(
        preparationRepositoryImplMembersInjector, fosServiceProvider, realmProvider, mapperProvider);
  }
}
