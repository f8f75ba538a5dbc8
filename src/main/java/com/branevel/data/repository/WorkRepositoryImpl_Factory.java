/*
 * Creates a WorkRepositoryImpl with its no-argument constructor and hands it to the stored members
 * injector, which sets all four dependency fields. The object is returned only after that step.
 */
package com.branevel.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WorkRepositoryImpl_Factory implements Factory<WorkRepositoryImpl> {
  private final MembersInjector<WorkRepositoryImpl> workRepositoryImplMembersInjector;

  public WorkRepositoryImpl_Factory(
      MembersInjector<WorkRepositoryImpl> workRepositoryImplMembersInjector) {
    this.workRepositoryImplMembersInjector = workRepositoryImplMembersInjector;
  }

  @Override
  public WorkRepositoryImpl get() {
    // Without injection, every field of the new repository would still be null, and its first
    // Realm or service call would fail.
    return MembersInjectors.injectMembers(
        workRepositoryImplMembersInjector, new WorkRepositoryImpl());
  }

  public static Factory<WorkRepositoryImpl> create(
      MembersInjector<WorkRepositoryImpl> workRepositoryImplMembersInjector) {
    return new WorkRepositoryImpl_Factory(workRepositoryImplMembersInjector);
  }
}
