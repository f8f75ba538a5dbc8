/*
 * Dagger factory that creates a new SupervisorEntityToModelMapper on every get(); the mapper needs
 * no dependencies, so create() always returns one shared factory.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class SupervisorEntityToModelMapper_Factory implements Factory<SupervisorEntityToModelMapper> {
  private static final SupervisorEntityToModelMapper_Factory INSTANCE = new SupervisorEntityToModelMapper_Factory();

  @Override
  public SupervisorEntityToModelMapper get() {
    return new SupervisorEntityToModelMapper();
  }

  public static Factory<SupervisorEntityToModelMapper> create() {
    return INSTANCE;
  }
}
