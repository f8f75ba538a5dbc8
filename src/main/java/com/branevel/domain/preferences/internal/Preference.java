package com.branevel.domain.preferences.internal;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Supplier;

import java.lang.reflect.Type;

/**
 * One typed value of the application preferences, kept as JSON under its key. set(null) clears
 * it; get() then gives the default (null unless one was given).
 */
public class Preference<T> {
    private final String mKey;
    private final Type mType;
    private final Supplier<T> mDefaultValue;

    Preference(String key, Type type, Supplier<T> defaultValue) {
        mKey = key;
        mType = type;
        mDefaultValue = defaultValue;
    }

    public T get() {
        String json = ApplicationPreferencesImpl.sharedPreferences().getString(mKey, null);
        if (json == null) {
            return mDefaultValue.get();
        }
        return ApplicationPreferencesImpl.GSON.fromJson(json, mType);
    }

    public void set(T value) {
        if (value == null) {
            ApplicationPreferencesImpl.sharedPreferences().edit().remove(mKey).apply();
        } else {
            ApplicationPreferencesImpl.sharedPreferences().edit().putString(mKey, ApplicationPreferencesImpl.GSON.toJson(value, mType)).apply();
        }
    }

    public Optional<T> getOptional() {
        return Optional.ofNullable(get());
    }
}
