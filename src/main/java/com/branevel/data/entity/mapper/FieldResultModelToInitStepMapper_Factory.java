/*
 * Dagger factory whose create returns the shared static INSTANCE; get builds a new
 * FieldResultModelToInitStepMapper each time, as it takes no constructor arguments.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class FieldResultModelToInitStepMapper_Factory
    implements Factory<FieldResultModelToInitStepMapper> {
  private static final FieldResultModelToInitStepMapper_Factory INSTANCE =
      new FieldResultModelToInitStepMapper_Factory();

  @Override
  public FieldResultModelToInitStepMapper get() {
    return new FieldResultModelToInitStepMapper();
  }

  public static Factory<FieldResultModelToInitStepMapper> create() {
    return INSTANCE;
  }
}
