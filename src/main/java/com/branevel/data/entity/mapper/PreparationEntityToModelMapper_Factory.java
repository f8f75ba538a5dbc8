/*
 * Dagger factory for PreparationEntityToModelMapper that holds a provider of
 * FieldEntityToModelMapper and uses it to build each mapper it hands out.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreparationEntityToModelMapper_Factory implements Factory<PreparationEntityToModelMapper> {
  private final Provider<FieldEntityToModelMapper> fieldEntityToModelMapperProvider;

  public PreparationEntityToModelMapper_Factory(
      Provider<FieldEntityToModelMapper> fieldEntityToModelMapperProvider) {
    this.fieldEntityToModelMapperProvider = fieldEntityToModelMapperProvider;
  }

  @Override
  public PreparationEntityToModelMapper get() {
    // The provider is asked on every get(), so the scoping of FieldEntityToModelMapper decides
    // whether separate mappers share one field mapper.
    return new PreparationEntityToModelMapper(fieldEntityToModelMapperProvider.get());
  }

  public static Factory<PreparationEntityToModelMapper> create(
      Provider<FieldEntityToModelMapper> fieldEntityToModelMapperProvider) {
    return new PreparationEntityToModelMapper_Factory(fieldEntityToModelMapperProvider);
  }
}
