/*
 * Builds a news repository in two stages. It first constructs one with a RealmProvider, an Android
 * Context, a service and a news entity mapper, all fetched from providers. It then runs the
 * members injector on the new object. create keeps the five inputs together, and get repeats both
 * stages on every call.
 */
package com.branevel.data.repository;

import android.content.Context;

import com.branevel.data.entity.mapper.NewsEntityToModelMapper;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsRepositoryImpl_Factory implements Factory<NewsRepositoryImpl> {
  private final MembersInjector<NewsRepositoryImpl> newsRepositoryImplMembersInjector;

  private final Provider<RealmProvider> realmProvider;

  /**
   * Supplies the Android Context, passed as the second constructor argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FolService> fosServiceProvider;

  private final Provider<NewsEntityToModelMapper> mapperProvider;

  public NewsRepositoryImpl_Factory(
      MembersInjector<NewsRepositoryImpl> newsRepositoryImplMembersInjector,
      Provider<RealmProvider> realmProvider,
      Provider<Context> contextProvider,
      Provider<FolService> fosServiceProvider,
      Provider<NewsEntityToModelMapper> mapperProvider) {
    this.newsRepositoryImplMembersInjector = newsRepositoryImplMembersInjector;
    this.realmProvider = realmProvider;
    this.contextProvider = contextProvider;
    this.fosServiceProvider = fosServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NewsRepositoryImpl get() {
    // Every call asks all four providers, constructs a new repository in RealmProvider, Context,
    // service and mapper order, and returns it only after member injection.
    return MembersInjectors.injectMembers(
        newsRepositoryImplMembersInjector,
        new NewsRepositoryImpl(
            realmProvider.get(),
            contextProvider.get(),
            fosServiceProvider.get(),
            mapperProvider.get()));
  }

  public static Factory<NewsRepositoryImpl> create(
      MembersInjector<NewsRepositoryImpl> newsRepositoryImplMembersInjector,
      Provider<RealmProvider> realmProvider,
      Provider<Context> contextProvider,
      Provider<FolService> fosServiceProvider,
      Provider<NewsEntityToModelMapper> mapperProvider) {
    return new NewsRepositoryImpl_Factory(
        newsRepositoryImplMembersInjector,
        realmProvider,
        contextProvider,
        fosServiceProvider,
        mapperProvider);
  }
}
