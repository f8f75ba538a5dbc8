/*
 * Dagger factory that creates a new ProjectEntityToModelMapper on every get(); create() always
 * returns the single static factory instance.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class ProjectEntityToModelMapper_Factory implements Factory<ProjectEntityToModelMapper> {
  private static final ProjectEntityToModelMapper_Factory INSTANCE = new ProjectEntityToModelMapper_Factory();

  @Override
  public ProjectEntityToModelMapper get() {
    return new ProjectEntityToModelMapper();
  }

  public static Factory<ProjectEntityToModelMapper> create() {
    return INSTANCE;
  }
}
