/*
 * Dagger factory for the unscoped HttpLoggingInterceptor binding. get() calls
 * provideLoggingInterceptor on the module it holds and throws a NullPointerException if the module
 * returns null.
 */
package com.branevel.fol.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies HttpLoggingInterceptor from the module. Each get() builds a new interceptor.
 */
public final  class AbstractNetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * Typed as the abstract module, so a NetworkModule instance or any other subclass works here.
   */
  private final AbstractNetworkModule module;

  public AbstractNetworkModule_ProvideLoggingInterceptorFactory(AbstractNetworkModule module) {
    this.module = module;
  }

  @Override public HttpLoggingInterceptor get() {
    // Since the OkHttpClient is a singleton, in practice this runs once, when that client is first
    // built.
    return Preconditions.checkNotNull(module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(AbstractNetworkModule module) {
    return new AbstractNetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  /** Proxies {@link AbstractNetworkModule#provideLoggingInterceptor()}. */
  public static HttpLoggingInterceptor proxyProvideLoggingInterceptor(AbstractNetworkModule instance) {
    // Returns the module's result without the null check.
    return instance.provideLoggingInterceptor();
  }
}
