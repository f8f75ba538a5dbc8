/*
 * Builds StepsRepositoryImpl objects for Dagger. It holds four providers and a members injector.
 * Each get() call takes a value from every provider, passes them to the StepsRepositoryImpl
 * constructor, and runs member injection on the new instance before returning it.
 */
package com.branevel.data.repository;

import android.content.Context;

import com.branevel.data.entity.mapper.StepEntityToModelMapper;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StepsRepositoryImpl_Factory implements Factory<StepsRepositoryImpl> {
  private final MembersInjector<StepsRepositoryImpl> stepsRepositoryImplMembersInjector;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FolService> fosServiceProvider;

  private final Provider<StepEntityToModelMapper> mapperProvider;

  public StepsRepositoryImpl_Factory(
      MembersInjector<StepsRepositoryImpl> stepsRepositoryImplMembersInjector,
      Provider<RealmProvider> realmProvider,
      Provider<Context> contextProvider,
      Provider<FolService> fosServiceProvider,
      Provider<StepEntityToModelMapper> mapperProvider) {
    this.stepsRepositoryImplMembersInjector = stepsRepositoryImplMembersInjector;
    this.realmProvider = realmProvider;
    this.contextProvider = contextProvider;
    this.fosServiceProvider = fosServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StepsRepositoryImpl get() {
    // The argument order here is realm provider, context, service, mapper, which differs from the
    // schedule and supervisor repositories. A reordered constructor whose parameter types still
    // happen to line up would compile but receive the wrong values. Each get() asks every provider
    // again.
    return MembersInjectors.injectMembers(
        stepsRepositoryImplMembersInjector,
        new StepsRepositoryImpl(
            realmProvider.get(), contextProvider.get(), fosServiceProvider.get(), mapperProvider.get()));
  }

  public static Factory<StepsRepositoryImpl> create(
      MembersInjector<StepsRepositoryImpl> stepsRepositoryImplMembersInjector,
      Provider<RealmProvider> realmProvider,
      Provider<Context> contextProvider,
      Provider<FolService> fosServiceProvider,
      Provider<StepEntityToModelMapper> mapperProvider) {
    // Static entry point with the same parameter order as the constructor; it only wraps the
    // providers and builds no repository yet.
    return new StepsRepositoryImpl_Factory(
        stepsRepositoryImplMembersInjector,
        realmProvider,
        contextProvider,
        fosServiceProvider,
        mapperProvider);
  }
}
