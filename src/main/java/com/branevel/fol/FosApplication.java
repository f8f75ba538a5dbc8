/*
 * Sets up process-wide services in a fixed order before any other component runs. It first gives
 * Realm a default configuration limited to two schema modules, then initialises the preferences
 * store. Next it builds the Dagger application component with the server address. On Android 8.0
 * and later it also registers a low-importance notification channel.
 */
package com.branevel.fol;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.branevel.data.repository.DataClassesRealmModule;
import com.branevel.domain.model.sync.SyncRealmModule;
import com.branevel.domain.preferences.internal.ApplicationPreferencesImpl;
import com.branevel.fol.di.application.ApplicationComponent;
import com.branevel.fol.di.application.ApplicationModule;
import com.branevel.fol.di.application.DaggerApplicationComponent;
import com.branevel.fol.di.network.NetworkModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Builds the application object graph, the local store and the notification channel before any
 * screen or service runs.
 */
public class FosApplication extends Application {

    public static final String NOTIFICATION_CHANNEL_ID = "FOL_NOTIFICATIONS";

    /**
     * Static and assigned only in onCreate, so it is null until then.
     */
    public static ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // Realm.init must come before building a configuration or opening any Realm.
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
            .modules(new DataClassesRealmModule(), new SyncRealmModule())
            .build());

        ApplicationPreferencesImpl.init(this);

        // The server address is a setting: the system property fol.base.url, else R.string.base_url.
        applicationComponent = DaggerApplicationComponent.builder()
            .applicationModule(new ApplicationModule(this))
            .networkModule(new NetworkModule(System.getProperty("fol.base.url", getString(R.string.base_url))))
            .build();

        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_LOW);
            // Creating a channel with an id that already exists on each start is allowed and keeps
            // a single channel.
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
