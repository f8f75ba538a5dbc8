/*
 * Dagger factory for the contact request mapper; create returns the single static INSTANCE, and
 * get builds a new mapper on each call because the mapper needs no dependencies.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class FieldResultModelToFieldContactRequestEntityMapper_Factory
    implements Factory<FieldResultModelToFieldContactRequestEntityMapper> {
  private static final FieldResultModelToFieldContactRequestEntityMapper_Factory INSTANCE =
      new FieldResultModelToFieldContactRequestEntityMapper_Factory();

  @Override
  public FieldResultModelToFieldContactRequestEntityMapper get() {
    return new FieldResultModelToFieldContactRequestEntityMapper();
  }

  public static Factory<FieldResultModelToFieldContactRequestEntityMapper> create() {
    return INSTANCE;
  }
}
