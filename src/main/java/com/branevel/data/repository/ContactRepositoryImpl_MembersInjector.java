/*
 * Sets the RealmProvider field of a contact repository from a provider, either through
 * injectMembers or through the static single-field method.
 */
package com.branevel.data.repository;

import com.branevel.data.repository.realm.RealmProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactRepositoryImpl_MembersInjector
    implements MembersInjector<ContactRepositoryImpl> {
  /**
   * A provider of the RealmProvider. Its get() is called each time injection runs.
   */
  private final Provider<RealmProvider> mRealmProvider;

  public ContactRepositoryImpl_MembersInjector(Provider<RealmProvider> mRealmProvider) {
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<ContactRepositoryImpl> create(
      Provider<RealmProvider> mRealmProvider) {
    return new ContactRepositoryImpl_MembersInjector(mRealmProvider);
  }

  @Override
  public void injectMembers(ContactRepositoryImpl instance) {
    // A null target fails with a NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRealmProvider = mRealmProvider.get();
  }

  public static void injectMRealmProvider(
      ContactRepositoryImpl instance, Provider<RealmProvider> mRealmProvider) {
    instance.mRealmProvider = mRealmProvider.get();
  }
}
