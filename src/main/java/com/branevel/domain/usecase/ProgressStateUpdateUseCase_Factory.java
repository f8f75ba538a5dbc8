/*
 * Dagger factory for ProgressStateUpdateUseCase. The use case has no constructor dependencies, so
 * all of its collaborators arrive through the members injector, which sets its fields right after
 * construction.
 */
package com.branevel.domain.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new ProgressStateUpdateUseCase with its no-arg constructor, then runs the
 * members injector on it.
 */
public final class ProgressStateUpdateUseCase_Factory implements Factory<ProgressStateUpdateUseCase> {
  private final MembersInjector<ProgressStateUpdateUseCase> progressStateUpdateUseCaseMembersInjector;

  public ProgressStateUpdateUseCase_Factory(
      MembersInjector<ProgressStateUpdateUseCase> progressStateUpdateUseCaseMembersInjector) {
    this.progressStateUpdateUseCaseMembersInjector = progressStateUpdateUseCaseMembersInjector;
  }

  @Override
  public ProgressStateUpdateUseCase get() {
    // Without this injection step the new instance's fields would all stay null.
    return MembersInjectors.injectMembers(
        progressStateUpdateUseCaseMembersInjector, new ProgressStateUpdateUseCase());
  }

  /**
   * Static creator taking the same injector as the constructor.
   */
  public static Factory<ProgressStateUpdateUseCase> create(
      MembersInjector<ProgressStateUpdateUseCase> progressStateUpdateUseCaseMembersInjector) {
    return new ProgressStateUpdateUseCase_Factory(progressStateUpdateUseCaseMembersInjector);
  }
}
