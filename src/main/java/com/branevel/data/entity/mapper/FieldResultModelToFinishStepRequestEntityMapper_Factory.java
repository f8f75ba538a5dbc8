/*
 * Dagger factory for the finish-step request mapper; create returns one static INSTANCE shared by
 * all callers, and get creates a new mapper on each call because nothing needs injecting.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class FieldResultModelToFinishStepRequestEntityMapper_Factory
    implements Factory<FieldResultModelToFinishStepRequestEntityMapper> {
  private static final FieldResultModelToFinishStepRequestEntityMapper_Factory INSTANCE =
      new FieldResultModelToFinishStepRequestEntityMapper_Factory();

  @Override
  public FieldResultModelToFinishStepRequestEntityMapper get() {
    return new FieldResultModelToFinishStepRequestEntityMapper();
  }

  public static Factory<FieldResultModelToFinishStepRequestEntityMapper> create() {
    return INSTANCE;
  }
}
