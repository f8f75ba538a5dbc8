/*
 * Dagger factory: create returns one shared INSTANCE, and get constructs a fresh
 * ChoiceEntityToModelMapper on every call because the mapper has no dependencies.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class ChoiceEntityToModelMapper_Factory implements Factory<ChoiceEntityToModelMapper> {
  private static final ChoiceEntityToModelMapper_Factory INSTANCE =
      new ChoiceEntityToModelMapper_Factory();

  @Override
  public ChoiceEntityToModelMapper get() {
    return new ChoiceEntityToModelMapper();
  }

  public static Factory<ChoiceEntityToModelMapper> create() {
    return INSTANCE;
  }
}
