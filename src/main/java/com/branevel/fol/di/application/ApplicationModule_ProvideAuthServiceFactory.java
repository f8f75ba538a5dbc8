/*
 * Supplies FolService from ApplicationModule.provideAuthService, given a Retrofit instance
 * resolved from the provider. Each get() call fetches Retrofit and calls the module again, and
 * this class keeps no service between calls.
 */
package com.branevel.fol.di.application;

import com.branevel.data.service.FolService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideAuthServiceFactory implements Factory<FolService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideAuthServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FolService get() {
    // Retrofit is obtained before the module runs; a null service throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideAuthService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FolService> create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    // Static equivalent of the constructor.
    return new ApplicationModule_ProvideAuthServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApplicationModule#provideAuthService(Retrofit)}. */
  public static FolService proxyProvideAuthService(
      ApplicationModule instance, Retrofit retrofit) {
    // Takes Retrofit directly and omits the null check.
    return instance.provideAuthService(retrofit);
  }
}
