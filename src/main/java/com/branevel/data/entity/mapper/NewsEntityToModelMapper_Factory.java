/*
 * Dagger factory that builds a new NewsEntityToModelMapper on every get() call, while create()
 * always returns the one shared stateless factory.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class NewsEntityToModelMapper_Factory implements Factory<NewsEntityToModelMapper> {
  private static final NewsEntityToModelMapper_Factory INSTANCE = new NewsEntityToModelMapper_Factory();

  @Override
  public NewsEntityToModelMapper get() {
    return new NewsEntityToModelMapper();
  }

  public static Factory<NewsEntityToModelMapper> create() {
    return INSTANCE;
  }
}
