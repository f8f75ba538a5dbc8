/*
 * Builds one Preference per setting, each with a storage key, the type Gson needs to rebuild the
 * stored JSON, and a supplier for the value of an unset key; the getters hand out these same
 * objects. The store is a static field filled by init, so separate instances of this class share
 * one file, and sharedPreferences() returns null until init has run. Renaming a key, or a field of
 * a stored model class, leaves earlier saved data unread, since Gson maps JSON by field name.
 */
package com.branevel.domain.preferences.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.branevel.domain.model.AuthCredentialsModel;
import com.branevel.domain.model.CityModel;
import com.branevel.domain.model.ProgressState;
import com.branevel.domain.model.PromoterModel;
import com.branevel.domain.model.ScheduleModel;
import com.branevel.domain.model.SupervisorModel;
import com.branevel.domain.model.steps.ChoiceTempModel;
import com.branevel.domain.model.work.WorkModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Preferences kept in the app's SharedPreferences as JSON. The store is static: the application
 * must call init(Context) once before any preference is read or written.
 */
public class ApplicationPreferencesImpl implements ApplicationPreferences {

    /**
     * File name of the store; changing it starts from an empty file and leaves the old values
     * behind.
     */
    private static final String PREFERENCES_NAME = "application_preferences";

    /** Dates are kept as epoch milliseconds. */
    static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(date.getTime()))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> new Date(json.getAsLong()))
            .create();

    /**
     * Null until init runs; each init call sets it, and a later call replaces it.
     */
    private static SharedPreferences sSharedPreferences;

    /**
     * The keys below are the stored names; Gson writes each model field by field, so the model's
     * fields decide the JSON.
     */
    private final Preference<AuthCredentialsModel> mAuthCredentialsModel = preference("auth_credentials_model", AuthCredentialsModel.class);
    private final Preference<CityModel> mCityModel = preference("city_model", CityModel.class);
    private final Preference<PromoterModel> mPromoterModel = preference("promoter_model", PromoterModel.class);
    private final Preference<SupervisorModel> mSupervisorModel = preference("supervisor_model", SupervisorModel.class);
    private final Preference<ScheduleModel> mScheduleModel = preference("schedule_model", ScheduleModel.class);
    /**
     * Gson writes enums by constant name, so renaming a ProgressState constant leaves a stored
     * value that no longer matches.
     */
    private final Preference<ProgressState> mProgressState = preference("progress_state", ProgressState.class);
    /**
     * A TypeToken keeps the element type that erasure drops, so Gson rebuilds ChoiceTempModel
     * objects, and LinkedHashSet keeps the choices in insertion order. ChoiceTempModel does not
     * override equals, so the set keeps two instances even when their choiceId is equal.
     */
    private final Preference<Set<ChoiceTempModel>> mTempContactData = new Preference<>("temp_contact_data",
            new TypeToken<LinkedHashSet<ChoiceTempModel>>() {}.getType(), LinkedHashSet::new);
    /**
     * Dates pass through the GSON adapters as epoch milliseconds; for example, a Date of 1500 ms
     * is stored as 1500 and read back as new Date(1500).
     */
    private final Preference<Date> mBreakTime = preference("break_time", Date.class);
    /**
     * Supplies false for an unset key, as the interface documents; onlineState does the same.
     */
    private final Preference<Boolean> mBreakState = new Preference<>("break_state", Boolean.class, () -> false);
    private final Preference<Boolean> mOnlineState = new Preference<>("online_state", Boolean.class, () -> false);
    private final Preference<String> mNotificationSubscribe = preference("notification_subscribe", String.class);
    private final Preference<Date> mLastDateClickedFinalChoiceButton = preference("last_date_clicked_final_choice_button", Date.class);
    private final Preference<Date> mLastDateClickedRegistrationButton = preference("last_date_clicked_registration_button", Date.class);
    private final Preference<WorkModel> mWorkModel = preference("work_model", WorkModel.class);

    public ApplicationPreferencesImpl() {
    }

    /**
     * Opens the store. Called by the application on start.
     */
    public static void init(Context context) {
        // MODE_PRIVATE limits the file to this app; the application context is used whatever
        // context is passed.
        sSharedPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Package-private access to the store; returns null before init.
     */
    static SharedPreferences sharedPreferences() {
        return sSharedPreferences;
    }

    /**
     * Shorthand for settings with no default: an unset key yields the supplier's null.
     */
    private static <T> Preference<T> preference(String key, Type type) {
        return new Preference<>(key, type, () -> null);
    }

    @Override
    public Preference<AuthCredentialsModel> authCredentialsModel() {
        return mAuthCredentialsModel;
    }

    @Override
    public Preference<CityModel> cityModel() {
        return mCityModel;
    }

    @Override
    public Preference<PromoterModel> promoterModel() {
        return mPromoterModel;
    }

    @Override
    public Preference<SupervisorModel> supervisorModel() {
        return mSupervisorModel;
    }

    @Override
    public Preference<ScheduleModel> scheduleModel() {
        return mScheduleModel;
    }

    @Override
    public Preference<ProgressState> progressState() {
        return mProgressState;
    }

    @Override
    public Preference<Set<ChoiceTempModel>> tempContactData() {
        return mTempContactData;
    }

    @Override
    public Preference<Date> breakTime() {
        return mBreakTime;
    }

    @Override
    public Preference<Boolean> breakState() {
        return mBreakState;
    }

    @Override
    public Preference<Boolean> onlineState() {
        return mOnlineState;
    }

    @Override
    public Preference<String> notificationSubscribe() {
        return mNotificationSubscribe;
    }

    @Override
    public Preference<Date> lastDateClickedFinalChoiceButton() {
        return mLastDateClickedFinalChoiceButton;
    }

    @Override
    public Preference<Date> lastDateClickedRegistrationButton() {
        return mLastDateClickedRegistrationButton;
    }

    @Override
    public Preference<WorkModel> workModel() {
        return mWorkModel;
    }
}
