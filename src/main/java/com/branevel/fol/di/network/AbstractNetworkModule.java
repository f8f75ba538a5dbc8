/*
 * Base Dagger module for the HTTP stack; a subclass passes the base URL. The Interceptor binding
 * comes from elsewhere in the graph (NetworkModule provides it). provideOkHttpClient places that
 * interceptor ahead of a fresh logging interceptor, and the resulting singleton client feeds one
 * singleton Retrofit together with the Gson binding.
 */
package com.branevel.fol.di.network;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HTTP stack shared by the app: logging, the client with the authorization interceptor and
 * Retrofit on the base URL given to the subclass.
 */
@Module
public abstract class AbstractNetworkModule {
    private final String mBaseUrl;

    protected AbstractNetworkModule(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    @Provides
    HttpLoggingInterceptor provideLoggingInterceptor() {
        // BASIC logs request and response lines with status, timing and size, but no headers or
        // bodies, so the Authorization header is not printed.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, Interceptor interceptor,
                                     ApplicationPreferences preferences) {
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees each request after the authorization header has been set.
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRestAdapter(Gson gson, OkHttpClient okhttp) {
        // Retrofit rejects a base URL whose path does not end in '/'. The RxJava2 adapter lets
        // FolService methods return Rx types instead of Call.
        return new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(okhttp)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
