/*
 * Creates a ViolationRepositoryImpl with its no-argument constructor and passes it to the stored
 * members injector, which fills its dependencies. The instance is returned only after injection.
 */
package com.branevel.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ViolationRepositoryImpl_Factory implements Factory<ViolationRepositoryImpl> {
  private final MembersInjector<ViolationRepositoryImpl> violationRepositoryImplMembersInjector;

  public ViolationRepositoryImpl_Factory(
      MembersInjector<ViolationRepositoryImpl> violationRepositoryImplMembersInjector) {
    this.violationRepositoryImplMembersInjector = violationRepositoryImplMembersInjector;
  }

  @Override
  public ViolationRepositoryImpl get() {
    // No providers are held here, because every dependency arrives through member injection rather
    // than the constructor.
    return MembersInjectors.injectMembers(
        violationRepositoryImplMembersInjector, new ViolationRepositoryImpl());
  }

  public static Factory<ViolationRepositoryImpl> create(
      MembersInjector<ViolationRepositoryImpl> violationRepositoryImplMembersInjector) {
    return new ViolationRepositoryImpl_Factory(violationRepositoryImplMembersInjector);
  }
}
