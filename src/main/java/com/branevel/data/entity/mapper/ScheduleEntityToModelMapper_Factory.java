/*
 * Dagger factory that creates a new ScheduleEntityToModelMapper on every get(); create() always
 * returns the single static factory instance.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class ScheduleEntityToModelMapper_Factory implements Factory<ScheduleEntityToModelMapper> {
  private static final ScheduleEntityToModelMapper_Factory INSTANCE = new ScheduleEntityToModelMapper_Factory();

  @Override
  public ScheduleEntityToModelMapper get() {
    return new ScheduleEntityToModelMapper();
  }

  public static Factory<ScheduleEntityToModelMapper> create() {
    return INSTANCE;
  }
}
