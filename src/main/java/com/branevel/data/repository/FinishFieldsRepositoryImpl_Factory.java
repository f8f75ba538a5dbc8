/*
 * Builds the repository for finish-step fields from a RealmProvider and two mappers. One mapper
 * turns finish-step entities into models and the other turns field result models into finish-step
 * entities. All three are passed straight to the constructor, with no member injection afterwards.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.FieldResultFinishStepEntityToModelMapper;
import com.branevel.data.entity.mapper.FieldResultModelToFinishStepMapper;
import com.branevel.data.repository.realm.RealmProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishFieldsRepositoryImpl_Factory implements Factory<FinishFieldsRepositoryImpl> {
  private final Provider<RealmProvider> realmProvider;

  /**
   * Supplies the mapper from finish-step entities to models, passed as the constructor's second
   * argument.
   */
  private final Provider<FieldResultFinishStepEntityToModelMapper> mapperProvider;

  /**
   * Supplies the mapper from field result models to finish-step entities, passed as the
   * constructor's third argument.
   */
  private final Provider<FieldResultModelToFinishStepMapper> fieldResultModelToFinishStepMapperProvider;

  public FinishFieldsRepositoryImpl_Factory(
      Provider<RealmProvider> realmProvider,
      Provider<FieldResultFinishStepEntityToModelMapper> mapperProvider,
      Provider<FieldResultModelToFinishStepMapper> fieldResultModelToFinishStepMapperProvider) {
    this.realmProvider = realmProvider;
    this.mapperProvider = mapperProvider;
    this.fieldResultModelToFinishStepMapperProvider = fieldResultModelToFinishStepMapperProvider;
  }

  @Override
  public FinishFieldsRepositoryImpl get() {
    // The providers are asked in the constructor's argument order, once per call.
    return new FinishFieldsRepositoryImpl(
        realmProvider.get(), mapperProvider.get(), fieldResultModelToFinishStepMapperProvider.get());
  }

  public static Factory<FinishFieldsRepositoryImpl> create(
      Provider<RealmProvider> realmProvider,
      Provider<FieldResultFinishStepEntityToModelMapper> mapperProvider,
      Provider<FieldResultModelToFinishStepMapper> fieldResultModelToFinishStepMapperProvider) {
    return new FinishFieldsRepositoryImpl_Factory(
        realmProvider, mapperProvider, fieldResultModelToFinishStepMapperProvider);
  }
}
