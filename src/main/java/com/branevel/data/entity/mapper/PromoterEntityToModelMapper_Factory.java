/*
 * Dagger factory that creates a new PromoterEntityToModelMapper on every get(); create() always
 * returns the single static factory instance.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class PromoterEntityToModelMapper_Factory implements Factory<PromoterEntityToModelMapper> {
  private static final PromoterEntityToModelMapper_Factory INSTANCE = new PromoterEntityToModelMapper_Factory();

  @Override
  public PromoterEntityToModelMapper get() {
    return new PromoterEntityToModelMapper();
  }

  public static Factory<PromoterEntityToModelMapper> create() {
    return INSTANCE;
  }
}
