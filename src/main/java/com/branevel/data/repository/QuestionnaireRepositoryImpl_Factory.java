/*
 * Dagger factory for QuestionnaireRepositoryImpl. get draws one value from each provider, builds a
 * new repository with service, Realm provider and mapper in constructor order, then applies the
 * members injector and returns that instance. create wraps the constructor, and each get call
 * yields a separate object.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.QuestionnaireEntityToModelMapper;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuestionnaireRepositoryImpl_Factory implements Factory<QuestionnaireRepositoryImpl> {
  /**
   * Run on each new repository to inject any members the constructor does not set.
   */
  private final MembersInjector<QuestionnaireRepositoryImpl> questionnaireRepositoryImplMembersInjector;

  private final Provider<FolService> fosServiceProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<QuestionnaireEntityToModelMapper> mapperProvider;

  public QuestionnaireRepositoryImpl_Factory(
      MembersInjector<QuestionnaireRepositoryImpl> questionnaireRepositoryImplMembersInjector,
      Provider<FolService> fosServiceProvider,
      Provider<RealmProvider> realmProvider,
      Provider<QuestionnaireEntityToModelMapper> mapperProvider) {
    this.questionnaireRepositoryImplMembersInjector = questionnaireRepositoryImplMembersInjector;
    this.fosServiceProvider = fosServiceProvider;
    this.realmProvider = realmProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * injectMembers returns the injected instance itself, so the newly built repository is what get
   * hands out.
   */
  @Override
  public QuestionnaireRepositoryImpl get() {
    return MembersInjectors.injectMembers(
        questionnaireRepositoryImplMembersInjector,
        new QuestionnaireRepositoryImpl(
            fosServiceProvider.get(), realmProvider.get(), mapperProvider.get()));
  }

  public static Factory<QuestionnaireRepositoryImpl> create(
      MembersInjector<QuestionnaireRepositoryImpl> questionnaireRepositoryImplMembersInjector,
      Provider<FolService> fosServiceProvider,
      Provider<RealmProvider> realmProvider,
      Provider<QuestionnaireEntityToModelMapper> mapperProvider) {
    return new QuestionnaireRepositoryImpl_Factory(
        questionnaireRepositoryImplMembersInjector, fosServiceProvider, realmProvider, mapperProvider);
  }
}
