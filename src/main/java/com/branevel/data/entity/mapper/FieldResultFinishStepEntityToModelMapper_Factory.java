/*
 * Dagger factory for the finish-step result mapper: create always hands back the one static
 * INSTANCE, and get makes a new mapper each time because the mapper has no injected dependencies.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class FieldResultFinishStepEntityToModelMapper_Factory
    implements Factory<FieldResultFinishStepEntityToModelMapper> {
  private static final FieldResultFinishStepEntityToModelMapper_Factory INSTANCE =
      new FieldResultFinishStepEntityToModelMapper_Factory();

  @Override
  public FieldResultFinishStepEntityToModelMapper get() {
    return new FieldResultFinishStepEntityToModelMapper();
  }

  public static Factory<FieldResultFinishStepEntityToModelMapper> create() {
    return INSTANCE;
  }
}
