package com.ms.engage.tour;

import android.content.Context;
import android.content.SharedPreferences;

import com.ms.engage.utils.Constants;

/**
 * Remembers how far a tour (named by its key, such as "app_tour") has got: never started or
 * finished (Constants.SEQUENCE_*), kept in the app's private preferences.
 */
public class PrefsManager {

    private static final String PREFS_NAME = "tour_prefs";

    private final SharedPreferences preferences;
    private final String key;

    public PrefsManager(Context context, String key) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.key = key;
    }

    public int getSequenceStatus() {
        return preferences.getInt(key, Constants.SEQUENCE_NEVER_STARTED);
    }

    public void setSequenceStatus(int status) {
        preferences.edit().putInt(key, status).apply();
    }
}
