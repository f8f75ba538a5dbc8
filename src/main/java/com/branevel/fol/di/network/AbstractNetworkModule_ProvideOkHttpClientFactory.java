/*
 * Builds an OkHttpClient on each get() by fetching a logging interceptor, an Interceptor and
 * ApplicationPreferences from three providers and handing them to
 * AbstractNetworkModule.provideOkHttpClient. The providers are queried only inside get(), in
 * argument order, so constructing the factory creates none of the dependencies. create wraps the
 * constructor. proxyProvideOkHttpClient calls the module method directly with values the caller
 * already holds.
 */
package com.branevel.fol.di.network;

import com.branevel.domain.preferences.internal.ApplicationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final  class AbstractNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AbstractNetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Typed as plain Interceptor, so it is filled by whichever Interceptor binding the component
   * wires in. NetworkModule_AuthorizationInterceptorFactory is one factory that produces that
   * type.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  public AbstractNetworkModule_ProvideOkHttpClientFactory(AbstractNetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> interceptorProvider, Provider<ApplicationPreferences> preferencesProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public OkHttpClient get() {
    // The arguments are evaluated left to right, so an exception from the logging interceptor
    // provider stops the other two providers from being called. A null result from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideOkHttpClient(loggingInterceptorProvider.get(), interceptorProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(AbstractNetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> interceptorProvider, Provider<ApplicationPreferences> preferencesProvider) {
    return new AbstractNetworkModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, interceptorProvider, preferencesProvider);
  }

  /** Proxies {@link AbstractNetworkModule#provideOkHttpClient(HttpLoggingInterceptor, Interceptor, ApplicationPreferences)}. */
  public static OkHttpClient proxyProvideOkHttpClient(AbstractNetworkModule instance, HttpLoggingInterceptor loggingInterceptor, Interceptor interceptor, ApplicationPreferences preferences) {
    return instance.provideOkHttpClient(loggingInterceptor, interceptor, preferences);
  }
}
