/*
 * Supplies break repositories by creating one with the no-argument constructor and then running
 * the members injector on it. The instance returned is the one whose fields have been filled in.
 */
package com.branevel.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BreakRepositoryImpl_Factory implements Factory<BreakRepositoryImpl> {
  private final MembersInjector<BreakRepositoryImpl> breakRepositoryImplMembersInjector;

  public BreakRepositoryImpl_Factory(
      MembersInjector<BreakRepositoryImpl> breakRepositoryImplMembersInjector) {
    this.breakRepositoryImplMembersInjector = breakRepositoryImplMembersInjector;
  }

  @Override
  public BreakRepositoryImpl get() {
    // The instance is injected before it is returned, so callers never see it with null
    // dependencies.
    return MembersInjectors.injectMembers(
        breakRepositoryImplMembersInjector, new BreakRepositoryImpl());
  }

  public static Factory<BreakRepositoryImpl> create(
      MembersInjector<BreakRepositoryImpl> breakRepositoryImplMembersInjector) {
    return new BreakRepositoryImpl_Factory(breakRepositoryImplMembersInjector);
  }
}
