/*
 * Dagger factory with a single shared INSTANCE returned by create; each get returns a new
 * CityEntityToModelMapper, which takes no constructor arguments.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class CityEntityToModelMapper_Factory implements Factory<CityEntityToModelMapper> {
  private static final CityEntityToModelMapper_Factory INSTANCE =
      new CityEntityToModelMapper_Factory();

  @Override
  public CityEntityToModelMapper get() {
    return new CityEntityToModelMapper();
  }

  public static Factory<CityEntityToModelMapper> create() {
    return INSTANCE;
  }
}
