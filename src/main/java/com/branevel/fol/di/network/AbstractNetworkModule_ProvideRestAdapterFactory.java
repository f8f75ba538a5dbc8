/*
 * Produces the Retrofit instance by fetching Gson and an OkHttpClient from their providers and
 * passing both to AbstractNetworkModule.provideRestAdapter, rejecting a null result. Because
 * okhttpProvider.get() is called on every get(), an unscoped client provider would yield a fresh
 * OkHttpClient for each Retrofit that is built.
 */
package com.branevel.fol.di.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final  class AbstractNetworkModule_ProvideRestAdapterFactory implements Factory<Retrofit> {
  private final AbstractNetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okhttpProvider;

  public AbstractNetworkModule_ProvideRestAdapterFactory(AbstractNetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okhttpProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okhttpProvider = okhttpProvider;
  }

  @Override public Retrofit get() {
    // Gson is fetched before the OkHttpClient, following the argument order.
    return Preconditions.checkNotNull(module.provideRestAdapter(gsonProvider.get(), okhttpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(AbstractNetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okhttpProvider) {
    return new AbstractNetworkModule_ProvideRestAdapterFactory(module, gsonProvider, okhttpProvider);
  }

  /** Proxies {@link AbstractNetworkModule#provideRestAdapter(Gson, OkHttpClient)}. */
  public static Retrofit proxyProvideRestAdapter(AbstractNetworkModule instance, Gson gson, OkHttpClient okhttp) {
    // Calls the module method directly, with no provider lookup and no null check on its result.
    return instance.provideRestAdapter(gson, okhttp);
  }
}
