/*
 * Dagger factory that builds FieldEntityToModelMapper instances, each of which needs a
 * SubFieldEntityToModelMapper. Unlike the factories with no dependencies, create returns a new
 * factory holding the supplied provider.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FieldEntityToModelMapper_Factory implements Factory<FieldEntityToModelMapper> {
  /**
   * Held as a Provider, so the sub-field mapper is only resolved when get runs.
   */
  private final Provider<SubFieldEntityToModelMapper> subfieldEntityToModelMapperProvider;

  public FieldEntityToModelMapper_Factory(
      Provider<SubFieldEntityToModelMapper> subfieldEntityToModelMapperProvider) {
    this.subfieldEntityToModelMapperProvider = subfieldEntityToModelMapperProvider;
  }

  @Override
  public FieldEntityToModelMapper get() {
    // Asks the provider on every get, so whether the sub-field mapper is shared depends on how the
    // provider is bound.
    return new FieldEntityToModelMapper(subfieldEntityToModelMapperProvider.get());
  }

  public static Factory<FieldEntityToModelMapper> create(
      Provider<SubFieldEntityToModelMapper> subfieldEntityToModelMapperProvider) {
    return new FieldEntityToModelMapper_Factory(subfieldEntityToModelMapperProvider);
  }
}
