/*
 * Dagger factory that creates a new WorkRequestEntityToModelMapper on every get(); the mapper
 * takes no dependencies, so create() always returns one static factory instance.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class WorkRequestEntityToModelMapper_Factory implements Factory<WorkRequestEntityToModelMapper> {
  private static final WorkRequestEntityToModelMapper_Factory INSTANCE = new WorkRequestEntityToModelMapper_Factory();

  @Override
  public WorkRequestEntityToModelMapper get() {
    return new WorkRequestEntityToModelMapper();
  }

  public static Factory<WorkRequestEntityToModelMapper> create() {
    return INSTANCE;
  }
}
