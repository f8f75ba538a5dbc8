/*
 * Supplies contact repositories by creating one with the no-argument constructor and handing it to
 * the members injector, which fills its fields before it is returned.
 */
package com.branevel.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ContactRepositoryImpl_Factory implements Factory<ContactRepositoryImpl> {
  private final MembersInjector<ContactRepositoryImpl> contactRepositoryImplMembersInjector;

  public ContactRepositoryImpl_Factory(
      MembersInjector<ContactRepositoryImpl> contactRepositoryImplMembersInjector) {
    this.contactRepositoryImplMembersInjector = contactRepositoryImplMembersInjector;
  }

  @Override
  public ContactRepositoryImpl get() {
    // The repository is built anew on every call and returned only after injection.
    return MembersInjectors.injectMembers(
        contactRepositoryImplMembersInjector, new ContactRepositoryImpl());
  }

  public static Factory<ContactRepositoryImpl> create(
      MembersInjector<ContactRepositoryImpl> contactRepositoryImplMembersInjector) {
    return new ContactRepositoryImpl_Factory(contactRepositoryImplMembersInjector);
  }
}
