/*
 * Builds the repository for preparation fields from a RealmProvider and two mappers. One turns
 * init-step entities into models and the other turns field result models into init-step entities.
 * All three go straight to the constructor, and no member injection follows.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.FieldResultInitStepEntityToModelMapper;
import com.branevel.data.entity.mapper.FieldResultModelToInitStepMapper;
import com.branevel.data.repository.realm.RealmProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreparationFieldsRepositoryImpl_Factory implements Factory<PreparationFieldsRepositoryImpl> {
  private final Provider<RealmProvider> realmProvider;

  /**
   * Supplies the mapper from init-step entities to models, passed as the constructor's second
   * argument.
   */
  private final Provider<FieldResultInitStepEntityToModelMapper> mapperProvider;

  /**
   * Supplies the mapper from field result models to init-step entities, passed as the
   * constructor's third argument.
   */
  private final Provider<FieldResultModelToInitStepMapper> fieldResultModelToInitStepMapperProvider;

  public PreparationFieldsRepositoryImpl_Factory(
      Provider<RealmProvider> realmProvider,
      Provider<FieldResultInitStepEntityToModelMapper> mapperProvider,
      Provider<FieldResultModelToInitStepMapper> fieldResultModelToInitStepMapperProvider) {
    this.realmProvider = realmProvider;
    this.mapperProvider = mapperProvider;
    this.fieldResultModelToInitStepMapperProvider = fieldResultModelToInitStepMapperProvider;
  }

  @Override
  public PreparationFieldsRepositoryImpl get() {
    // The providers are asked in the constructor's argument order, once per call, so each call
    // yields a separate repository.
    return new PreparationFieldsRepositoryImpl(
        realmProvider.get(), mapperProvider.get(), fieldResultModelToInitStepMapperProvider.get());
  }

  public static Factory<PreparationFieldsRepositoryImpl> create(
      Provider<RealmProvider> realmProvider,
      Provider<FieldResultInitStepEntityToModelMapper> mapperProvider,
      Provider<FieldResultModelToInitStepMapper> fieldResultModelToInitStepMapperProvider) {
    return new PreparationFieldsRepositoryImpl_Factory(
        realmProvider, mapperProvider, fieldResultModelToInitStepMapperProvider);
  }
}
