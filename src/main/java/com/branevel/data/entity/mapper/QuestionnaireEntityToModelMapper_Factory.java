/*
 * Dagger factory for QuestionnaireEntityToModelMapper that holds a provider of
 * FieldEntityToModelMapper and uses it to build each mapper it hands out.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnaireEntityToModelMapper_Factory implements Factory<QuestionnaireEntityToModelMapper> {
  private final Provider<FieldEntityToModelMapper> fieldEntityToModelMapperProvider;

  public QuestionnaireEntityToModelMapper_Factory(
      Provider<FieldEntityToModelMapper> fieldEntityToModelMapperProvider) {
    this.fieldEntityToModelMapperProvider = fieldEntityToModelMapperProvider;
  }

  @Override
  public QuestionnaireEntityToModelMapper get() {
    // The provider is asked on every get(), so the scoping of FieldEntityToModelMapper decides
    // whether separate mappers share one field mapper.
    return new QuestionnaireEntityToModelMapper(fieldEntityToModelMapperProvider.get());
  }

  public static Factory<QuestionnaireEntityToModelMapper> create(
      Provider<FieldEntityToModelMapper> fieldEntityToModelMapperProvider) {
    return new QuestionnaireEntityToModelMapper_Factory(fieldEntityToModelMapperProvider);
  }
}
