/*
 * Throttles repeated server requests by keeping, in a private SharedPreferences file, the time
 * each kind of request was last recorded. Each request kind has a pair of methods. The update
 * method stores System.currentTimeMillis() under its key. The canSend method returns true when the
 * key was never stored or when more than that kind's interval has passed. Checking and stamping
 * are separate calls, so the interval counts from the last update call, not the last check. One
 * shared instance is created by getInstance(Context) or initializeInstance and then read through
 * getInstance().
 */
package com.ms.engage.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.ms.engage.utils.Constants;

public class RequestPreferencesManager {

    public final SharedPreferences preferences;

    public final String TAG = "RequestPreferencesManager";

    /**
     * Shared instance; it stays null until one of the Context-taking methods creates it.
     */
    public static RequestPreferencesManager instance = null;

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
     */
    public RequestPreferencesManager(Context context) {
        preferences = context.getSharedPreferences(Constants.REQUEST_TIME_PREF_NAME, 0);
    }

    /**
     * Creates the instance on the first call only; later calls ignore their Context and return the
     * same object. Both creating methods are synchronized on the class, so two threads cannot
     * create two instances.
     */
    public static synchronized RequestPreferencesManager getInstance(Context context) {

        if (instance == null) {

            instance = new RequestPreferencesManager(context);
        }
        return instance;
    }

    public static synchronized void initializeInstance(Context context) {

        if (instance == null)
            instance = new RequestPreferencesManager(context);
    }

    /**
     * Returns null if neither Context-taking method has run yet.
     */
    public static synchronized RequestPreferencesManager getInstance() {
        return instance;
    }

    /**
     * Stores a long value under the given key.
     *
     * @param key value to be stored under
     * @param value value to store
     * @return true if operation completed successfully, false otherwise
     */
    public boolean setValue(String key, long value) {
        if (preferences == null) {
            return false;
        }

        // commit writes synchronously so its result can be returned; remove below uses apply,
        // which writes in the background and reports nothing.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    /**
     * Removes value stored for given key.
     *
     * @param key key of the value to remove
     */
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Removes all stored keys / values.
     *
     * @return true if operation completed successfully, false otherwise
     */
    public boolean clear() {
        // Erases every stored time, so each canSend method returns true until its update method
        // runs again.
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        return editor.commit();
    }

    public boolean updateConversationsReq() {
        return this.setValue("ConversationsReq", System.currentTimeMillis());
    }

    /**
     * A missing key reads as -1, so a request that was never recorded is always allowed. Otherwise
     * the window is 10 minutes, or 600000 ms: at exactly 600000 ms since the last stamp this
     * returns false, and at 600001 it returns true. A stored time later than now gives a negative
     * difference, which also returns false.
     */
    public boolean canSendConversationsReq() {
        long getTime = preferences.getLong("ConversationsReq", -1);
        if (getTime == -1)
            return true;
        long currentTimeMillis = System.currentTimeMillis();
        return !((currentTimeMillis - getTime) <= 1000 * 60 * 10);
    }

    public boolean updateNotificationsReq() {
        return this.setValue("NotificationsReq", System.currentTimeMillis());
    }

    public boolean canSendNotificationsReq() {
        long getTime = preferences.getLong("NotificationsReq", -1);
        if (getTime == -1)
            return true;
        long currentTimeMillis = System.currentTimeMillis();
        return !((currentTimeMillis - getTime) <= 1000 * 60 * 10);
    }

    /**
     * Unlike most update methods, this one discards the commit result.
     */
    public void updateMyTeamReq() {
        this.setValue("my_team_req", System.currentTimeMillis());
    }

    public boolean canSendMyTeamReq() {
        long getTime = preferences.getLong("my_team_req", -1);
        if (getTime == -1)
            return true;
        long currentTimeMillis = System.currentTimeMillis();
        // Eight hours, or 28800000 ms; the product fits in an int, so it does not overflow.
        return !((currentTimeMillis - getTime) <= 1000 * 60 * 60 * 8);
    }

    public void updateRecentActiveTeamReq() {
        this.setValue("RecentActiveTeam", System.currentTimeMillis());
    }

    public boolean canSendRecentActiveTeamReq() {
        long getTime = preferences.getLong("RecentActiveTeam", -1);
        if (getTime == -1)
            return true;
        long currentTimeMillis = System.currentTimeMillis();
        return !((currentTimeMillis - getTime) <= 1000 * 60 * 10);
    }

    public boolean updateColleaguesPresenceReq() {
        return this.setValue("ColleaguesPresenceReq", System.currentTimeMillis());
    }

    public boolean canSendColleaguesPresenceReq() {
        long getTime = preferences.getLong("ColleaguesPresenceReq", -1);
        if (getTime == -1)
            return true;
        long currentTimeMillis = System.currentTimeMillis();
        return !((currentTimeMillis - getTime) <= 1000 * 60 * 10);
    }

    public boolean updatePrimaryFeedReq() {
        return this.setValue("Primary_Team_Req", System.currentTimeMillis());
    }

    public boolean canSendPrimaryFeedReq() {
        long getTime = preferences.getLong("Primary_Team_Req", -1);
        if (getTime == -1)
            return true;
        long currentTimeMillis = System.currentTimeMillis();
        return !((currentTimeMillis - getTime) <= 1000 * 60 * 10);
    }

    public boolean updateSecondaryFeedReq() {
        return this.setValue("secondary_Team_Req", System.currentTimeMillis());
    }

    public boolean canSendSecondaryFeedReq() {
        long getTime = preferences.getLong("secondary_Team_Req", -1);
        if (getTime == -1)
            return true;
        long currentTimeMillis = System.currentTimeMillis();
        return !((currentTimeMillis - getTime) <= 1000 * 60 * 10);
    }

    public boolean updateMentionFeedReq() {
        return this.setValue("mention_Team_Req", System.currentTimeMillis());
    }

    public boolean canSendMentionFeedReq() {
        long getTime = preferences.getLong("mention_Team_Req", -1);
        if (getTime == -1)
            return true;
        long currentTimeMillis = System.currentTimeMillis();
        return !((currentTimeMillis - getTime) <= 1000 * 60 * 10);
    }

    public boolean updateRecommendedFeedReq() {
        return this.setValue("recommended_Team_Req", System.currentTimeMillis());
    }

    public boolean canSendRecommendedFeedReq() {
        long getTime = preferences.getLong("recommended_Team_Req", -1);
        if (getTime == -1)
            return true;
        long currentTimeMillis = System.currentTimeMillis();
        return !((currentTimeMillis - getTime) <= 1000 * 60 * 10);
    }

    public boolean updatePinnedFeedReq() {
        return this.setValue("pinned_Team_Req", System.currentTimeMillis());
    }

    public boolean canSendPinnedFeedReq() {
        long getTime = preferences.getLong("pinned_Team_Req", -1);
        if (getTime == -1)
            return true;
        long currentTimeMillis = System.currentTimeMillis();
        return !((currentTimeMillis - getTime) <= 1000 * 60 * 10);
    }

    public boolean updateConfigurationReq() {
        return this.setValue("CONFIGURATION_REQ", System.currentTimeMillis());
    }

    public boolean canSendConfigurationReq() {
        long getTime = preferences.getLong("CONFIGURATION_REQ", -1);
        if (getTime == -1)
            return true;
        long currentTimeMillis = System.currentTimeMillis();
        // Four hours, or 14400000 ms, the window for configuration requests.
        return !((currentTimeMillis - getTime) <= 1000 * 60 * 60 * 4);
    }

    public boolean updateImportantDateReq() {
        return this.setValue("important_date_req", System.currentTimeMillis());
    }

    public boolean canSendImportantDateReq() {
        long getTime = preferences.getLong("important_date_req", -1);
        if (getTime == -1)
            return true;
        long currentTimeMillis = System.currentTimeMillis();
        // Same eight-hour window as the my-team request.
        return !((currentTimeMillis - getTime) <= 1000 * 60 * 60 * 8);
    }
}
