/*
 * Produces the Interceptor from NetworkModule.authorizationInterceptor, feeding it an Android
 * Context, ApplicationPreferences and Gson pulled from three providers when get() runs. get()
 * rejects a null result with NullPointerException. proxyAuthorizationInterceptor invokes the
 * module method directly for callers that already hold the three values. The factory keeps no
 * state beyond the module and the providers, so any caching depends on how the component wraps it.
 */
package com.branevel.fol.di.network;

import android.content.Context;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final  class NetworkModule_AuthorizationInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  /**
   * The binding that feeds this provider decides which Context the interceptor receives.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_AuthorizationInterceptorFactory(NetworkModule module, Provider<Context> contextProvider, Provider<ApplicationPreferences> applicationPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override public Interceptor get() {
    // The providers are invoked left to right, so a failure in the Context provider prevents the
    // other two from being called. Each get() builds a new interceptor through the module.
    return Preconditions.checkNotNull(module.authorizationInterceptor(contextProvider.get(), applicationPreferencesProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NetworkModule module, Provider<Context> contextProvider, Provider<ApplicationPreferences> applicationPreferencesProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_AuthorizationInterceptorFactory(module, contextProvider, applicationPreferencesProvider, gsonProvider);
  }

  /** Proxies {@link NetworkModule#authorizationInterceptor(Context, ApplicationPreferences, Gson)}. */
  public static Interceptor proxyAuthorizationInterceptor(NetworkModule instance, Context context, ApplicationPreferences applicationPreferences, Gson gson) {
    return instance.authorizationInterceptor(context, applicationPreferences, gson);
  }
}
