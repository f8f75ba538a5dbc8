/*
 * Dagger factory for FieldResultModelToRequestEntityMapper: create returns the single static
 * INSTANCE, and every get call constructs a new mapper, which needs no dependencies.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class FieldResultModelToRequestEntityMapper_Factory
    implements Factory<FieldResultModelToRequestEntityMapper> {
  private static final FieldResultModelToRequestEntityMapper_Factory INSTANCE =
      new FieldResultModelToRequestEntityMapper_Factory();

  @Override
  public FieldResultModelToRequestEntityMapper get() {
    return new FieldResultModelToRequestEntityMapper();
  }

  public static Factory<FieldResultModelToRequestEntityMapper> create() {
    return INSTANCE;
  }
}
