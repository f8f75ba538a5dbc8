/*
 * Dagger factory for StepEntityToModelMapper. Because the mapper's dependencies are injected into
 * fields, get() builds it with the empty constructor and then runs the stored members injector
 * over it.
 */
package com.branevel.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StepEntityToModelMapper_Factory implements Factory<StepEntityToModelMapper> {
  private final MembersInjector<StepEntityToModelMapper> stepEntityToModelMapperMembersInjector;

  public StepEntityToModelMapper_Factory(
      MembersInjector<StepEntityToModelMapper> stepEntityToModelMapperMembersInjector) {
    this.stepEntityToModelMapperMembersInjector = stepEntityToModelMapperMembersInjector;
  }

  @Override
  public StepEntityToModelMapper get() {
    // injectMembers returns the same instance after filling its fields, so callers receive a
    // mapper that is ready to use.
    return MembersInjectors.injectMembers(
        stepEntityToModelMapperMembersInjector, new StepEntityToModelMapper());
  }

  public static Factory<StepEntityToModelMapper> create(
      MembersInjector<StepEntityToModelMapper> stepEntityToModelMapperMembersInjector) {
    return new StepEntityToModelMapper_Factory(stepEntityToModelMapperMembersInjector);
  }
}
