package com.branevel.fol.di.fos;

import com.branevel.domain.preferences.internal.ApplicationPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class HomeModule {

    @Provides
    @Named("projectId")
    public int projectId(ApplicationPreferences preferences) {
        // The chained calls throw if the credentials or project model are
        // missing.
        return preferences.authCredentialsModel().get().getProjectModel().getId();
    }
}
