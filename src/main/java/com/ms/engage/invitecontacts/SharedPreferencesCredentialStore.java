package com.ms.engage.invitecontacts;

import android.content.SharedPreferences;

/**
 * Keeps the LinkedIn access token and its expiry time (ms) in the LinkedIn preferences; one store
 * per process, made for the first preferences given.
 */
public final class SharedPreferencesCredentialStore {

    private static final String ACCESS_TOKEN = "linkedin_access_token";
    private static final String EXPIRY_TIME = "linkedin_expiry_time";

    private static SharedPreferencesCredentialStore store;

    private final SharedPreferences prefs;

    private SharedPreferencesCredentialStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized SharedPreferencesCredentialStore getInstance(SharedPreferences prefs) {
        if (store == null) {
            store = new SharedPreferencesCredentialStore(prefs);
        }
        return store;
    }

    /** Forgets the store, so the next getInstance starts from the preferences it is given. */
    public static synchronized void clearStrore() {
        store = null;
    }

    public void writeLinkedInResponse(long expiryTime, String accessToken) {
        prefs.edit().putString(ACCESS_TOKEN, accessToken).putLong(EXPIRY_TIME, expiryTime).apply();
    }

    public void clearLinkedInCredentials() {
        prefs.edit().remove(ACCESS_TOKEN).remove(EXPIRY_TIME).apply();
    }
}
