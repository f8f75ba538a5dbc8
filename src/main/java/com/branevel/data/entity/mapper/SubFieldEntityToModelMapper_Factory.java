/*
 * Dagger factory that creates a new SubFieldEntityToModelMapper on every get(); create() always
 * returns the single static factory instance.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class SubFieldEntityToModelMapper_Factory implements Factory<SubFieldEntityToModelMapper> {
  private static final SubFieldEntityToModelMapper_Factory INSTANCE = new SubFieldEntityToModelMapper_Factory();

  @Override
  public SubFieldEntityToModelMapper get() {
    return new SubFieldEntityToModelMapper();
  }

  public static Factory<SubFieldEntityToModelMapper> create() {
    return INSTANCE;
  }
}
