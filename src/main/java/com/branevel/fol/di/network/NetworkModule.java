package com.branevel.fol.di.network;

import android.content.Context;

import com.branevel.data.utils.RealmInteger;
import com.branevel.domain.model.AuthCredentialsModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import dagger.Module;
import dagger.Provides;

import io.realm.RealmList;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Network bindings for the FOS server whose base URL (ending with '/') is given by the application.
 */
@Module
public class NetworkModule extends AbstractNetworkModule {
    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String TOKEN_PREFIX = "Bearer ";

    public NetworkModule(String baseUrl) {
        super(baseUrl);
    }

    @Provides
    Gson provideGson() {
        return new GsonBuilder()
                .registerTypeAdapter(new TypeToken<RealmList<RealmInteger>>() {}.getType(), RealmInteger.GSON_TYPE_ADAPTER)
                .create();
    }

    /**
     * Adds the saved token. The server answers a missing or rejected token with 401 and
     * {"error": ...}, which FosErrorModelHandler turns into UnauthorizedException.
     */
    @Provides
    Interceptor authorizationInterceptor(Context context, ApplicationPreferences applicationPreferences, Gson gson) {
        return chain -> {
            Request request = chain.request();
            AuthCredentialsModel credentials = applicationPreferences.authCredentialsModel().get();
            if (credentials != null && credentials.getToken() != null) {
                request = request.newBuilder().header(HEADER_AUTHORIZATION, TOKEN_PREFIX + credentials.getToken()).build();
            }
            return chain.proceed(request);
        };
    }
}
