/*
 * Binds ApplicationPreferences to a new ApplicationPreferencesImpl and exposes the stored
 * AuthCredentialsModel, with both bindings scoped @Singleton.
 */
package com.branevel.fol.di.settings;

import com.branevel.domain.model.AuthCredentialsModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.preferences.internal.ApplicationPreferencesImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SettingsModule {

    @Provides
    @Singleton
    ApplicationPreferences provideApplicationPreferences(){
        return new ApplicationPreferencesImpl();
    }

    @Provides
    @Singleton
    AuthCredentialsModel authCredentialsModel(ApplicationPreferences preferences){
        return preferences.authCredentialsModel().get();
    }

}
