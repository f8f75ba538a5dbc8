/*
 * Builds SupervisorRepositoryImpl objects for Dagger. It stores one provider for each of the
 * service, mapper and realm provider, plus a members injector. Each get() call takes a fresh value
 * from all three providers, passes them to the repository's constructor, and applies member
 * injection before returning it.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.SupervisorEntityToModelMapper;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SupervisorRepositoryImpl_Factory implements Factory<SupervisorRepositoryImpl> {
  private final MembersInjector<SupervisorRepositoryImpl> supervisorRepositoryImplMembersInjector;

  private final Provider<FolService> fosServiceProvider;

  private final Provider<SupervisorEntityToModelMapper> mapperProvider;

  private final Provider<RealmProvider> realmProvider;

  public SupervisorRepositoryImpl_Factory(
      MembersInjector<SupervisorRepositoryImpl> supervisorRepositoryImplMembersInjector,
      Provider<FolService> fosServiceProvider,
      Provider<SupervisorEntityToModelMapper> mapperProvider,
      Provider<RealmProvider> realmProvider) {
    this.supervisorRepositoryImplMembersInjector = supervisorRepositoryImplMembersInjector;
    this.fosServiceProvider = fosServiceProvider;
    this.mapperProvider = mapperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public SupervisorRepositoryImpl get() {
    // The constructor runs first and member injection second. The arguments must follow the
    // constructor's order: service, mapper, realm. Because get() asks the providers every time, it
    // is the surrounding scope, not this factory, that decides whether callers share one
    // repository.
    return MembersInjectors.injectMembers(
        supervisorRepositoryImplMembersInjector,
        new SupervisorRepositoryImpl(
            fosServiceProvider.get(), mapperProvider.get(), realmProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor and returns the factory as the
   * Factory interface.
   */
  public static Factory<SupervisorRepositoryImpl> create(
      MembersInjector<SupervisorRepositoryImpl> supervisorRepositoryImplMembersInjector,
      Provider<FolService> fosServiceProvider,
      Provider<SupervisorEntityToModelMapper> mapperProvider,
      Provider<RealmProvider> realmProvider) {
    return new SupervisorRepositoryImpl_Factory(
        supervisorRepositoryImplMembersInjector, fosServiceProvider, mapperProvider, realmProvider);
  }
}
