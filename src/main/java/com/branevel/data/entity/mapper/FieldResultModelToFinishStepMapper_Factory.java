/*
 * Dagger factory: create yields the shared static INSTANCE, and each get returns a new
 * FieldResultModelToFinishStepMapper, which has no dependencies to inject.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class FieldResultModelToFinishStepMapper_Factory
    implements Factory<FieldResultModelToFinishStepMapper> {
  private static final FieldResultModelToFinishStepMapper_Factory INSTANCE =
      new FieldResultModelToFinishStepMapper_Factory();

  @Override
  public FieldResultModelToFinishStepMapper get() {
    return new FieldResultModelToFinishStepMapper();
  }

  public static Factory<FieldResultModelToFinishStepMapper> create() {
    return INSTANCE;
  }
}
