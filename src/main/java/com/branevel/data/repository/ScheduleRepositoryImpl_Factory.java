/*
 * Builds ScheduleRepositoryImpl objects for Dagger. The constructor stores one provider for each
 * ScheduleRepositoryImpl constructor argument, plus a members injector. Each get() call takes a
 * value from every provider, builds the repository with them, and runs member injection on it
 * before returning it.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.ScheduleEntityToModelMapper;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScheduleRepositoryImpl_Factory implements Factory<ScheduleRepositoryImpl> {
  private final MembersInjector<ScheduleRepositoryImpl> scheduleRepositoryImplMembersInjector;

  private final Provider<FolService> fosServiceProvider;

  private final Provider<ScheduleEntityToModelMapper> mapperProvider;

  private final Provider<RealmProvider> realmProvider;

  public ScheduleRepositoryImpl_Factory(
      MembersInjector<ScheduleRepositoryImpl> scheduleRepositoryImplMembersInjector,
      Provider<FolService> fosServiceProvider,
      Provider<ScheduleEntityToModelMapper> mapperProvider,
      Provider<RealmProvider> realmProvider) {
    this.scheduleRepositoryImplMembersInjector = scheduleRepositoryImplMembersInjector;
    this.fosServiceProvider = fosServiceProvider;
    this.mapperProvider = mapperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ScheduleRepositoryImpl get() {
    // The providers are asked again on every get(), so whether two repositories share a service,
    // mapper or realm provider depends on how each provider scopes its value. The arguments must
    // stay in the constructor's order: service, mapper, realm.
    return MembersInjectors.injectMembers(
        scheduleRepositoryImplMembersInjector,
        new ScheduleRepositoryImpl(
            fosServiceProvider.get(), mapperProvider.get(), realmProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor but returns the factory as the
   * Factory interface, so callers do not depend on the concrete class.
   */
  public static Factory<ScheduleRepositoryImpl> create(
      MembersInjector<ScheduleRepositoryImpl> scheduleRepositoryImplMembersInjector,
      Provider<FolService> fosServiceProvider,
      Provider<ScheduleEntityToModelMapper> mapperProvider,
      Provider<RealmProvider> realmProvider) {
    return new ScheduleRepositoryImpl_Factory(
        scheduleRepositoryImplMembersInjector, fosServiceProvider, mapperProvider, realmProvider);
  }
}
