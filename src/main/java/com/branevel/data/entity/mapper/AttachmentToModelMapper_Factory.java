/*
 * Dagger factory whose create returns one shared INSTANCE, while each get call builds a new
 * AttachmentToModelMapper, which takes no dependencies.
 */
package com.branevel.data.entity.mapper;

import dagger.internal.Factory;

public final class AttachmentToModelMapper_Factory implements Factory<AttachmentToModelMapper> {
  private static final AttachmentToModelMapper_Factory INSTANCE =
      new AttachmentToModelMapper_Factory();

  @Override
  public AttachmentToModelMapper get() {
    return new AttachmentToModelMapper();
  }

  public static Factory<AttachmentToModelMapper> create() {
    return INSTANCE;
  }
}
