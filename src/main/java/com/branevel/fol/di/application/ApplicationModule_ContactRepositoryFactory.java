/*
 * Dagger factory for the ContactRepository binding. get() asks its provider for a
 * ContactRepositoryImpl, passes it to ApplicationModule.contactRepository and throws a
 * NullPointerException if that returns null.
 */
package com.branevel.fol.di.application;

import com.branevel.data.repository.ContactRepositoryImpl;
import com.branevel.domain.repository.ContactRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ContactRepositoryFactory implements Factory<ContactRepository> {
  private final ApplicationModule module;

  /**
   * The provider defers creating the implementation until get() runs, and it is asked again on
   * every call.
   */
  private final Provider<ContactRepositoryImpl> contactRepositoryProvider;

  public ApplicationModule_ContactRepositoryFactory(
      ApplicationModule module, Provider<ContactRepositoryImpl> contactRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public ContactRepository get() {
    // No caching happens here; @Singleton reuse is applied by the component around this factory.
    return Preconditions.checkNotNull(
        module.contactRepository(contactRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactRepository> create(
      ApplicationModule module, Provider<ContactRepositoryImpl> contactRepositoryProvider) {
    return new ApplicationModule_ContactRepositoryFactory(module, contactRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#contactRepository(ContactRepositoryImpl)}. */
  public static ContactRepository proxyContactRepository(
      ApplicationModule instance, ContactRepositoryImpl contactRepository) {
    // Calls the module with an implementation the caller built, skipping the provider and the null
    // check.
    return instance.contactRepository(contactRepository);
  }
}
