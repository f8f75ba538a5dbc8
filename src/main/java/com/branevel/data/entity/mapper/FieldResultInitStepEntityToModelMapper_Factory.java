/*
 * Dagger factory that returns a shared static INSTANCE from create; its get constructs a fresh
 * FieldResultInitStepEntityToModelMapper on every call.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class FieldResultInitStepEntityToModelMapper_Factory
    implements Factory<FieldResultInitStepEntityToModelMapper> {
  private static final FieldResultInitStepEntityToModelMapper_Factory INSTANCE =
      new FieldResultInitStepEntityToModelMapper_Factory();

  @Override
  public FieldResultInitStepEntityToModelMapper get() {
    return new FieldResultInitStepEntityToModelMapper();
  }

  public static Factory<FieldResultInitStepEntityToModelMapper> create() {
    return INSTANCE;
  }
}
