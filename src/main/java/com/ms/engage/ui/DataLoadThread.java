/*
 * Runs the startup data load for a BaseActivity on a background thread. It restores credentials
 * and the user's own profile and presence, then fills any empty in-memory caches of colleagues,
 * integration users, conversations and teams from the local SQLite database. It also sends server
 * requests for colleague presence and conversation lists. Preferences and context come from
 * BaseActivity.baseIntsance, while request listeners and resources come from the passed activity.
 * Any exception marks cache data unavailable, and the database is closed in every case.
 */
package com.ms.engage.ui;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.FollowingColleaguesTable;
import com.ms.engage.storage.IntegrationUserTable;
import com.ms.engage.storage.MAConversationTable;
import com.ms.engage.storage.MATeamsTable;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

public final class DataLoadThread extends Thread {
    public final BaseActivity activity;

    public DataLoadThread(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SQLiteDatabase db = null;
        try {
            final SharedPreferences sharedprefs = PulsePreferencesUtility.INSTANCE.get(BaseActivity.baseIntsance.get());
            // Both keys have defaults when missing: last_logged_in reads true, so token
            // registration and the notification-settings check run only when it was stored as
            // false.
            boolean isLastLoggedIn = sharedprefs.getBoolean("last_logged_in", true);
            boolean isMinimized = sharedprefs.getBoolean("isMinimized", false);

            activity.loadCredentials(sharedprefs, BaseActivity.baseIntsance.get());
            String token = Utility.getDeviceToken(BaseActivity.baseIntsance.get());
            // Registration is attempted only when no device token is stored and last_logged_in is
            // false.
            if (token.length() == 0 && !isLastLoggedIn) {
                Utility.registerForDeviceToken(BaseActivity.baseIntsance.get(), "YOUR_GCM_SENDER_ID");
            }
            // The own user is taken from the colleague cache when present; otherwise it is created
            // from felixId and the full name and added to the master list so later lookups find
            // it.
            if (Engage.myUser == null) {
                Engage.myUser = MAColleaguesCache.getColleague(Engage.felixId);
            }
            if (Engage.myUser == null) {
                Engage.myUser = new EngageUser(Engage.felixId, Engage.myFullName);
                MAColleaguesCache.addColleaguetoMaster(Engage.myUser);
            }
            // Defaults to "Offline"; both the string and its numeric value are set on the own
            // user.
            final String myPresence = sharedprefs.getString("self_presence", "Offline");
            Engage.myUser.presenceStr = myPresence;
            Engage.myUser.presence = Utility.getMyPresenceValueFromString(myPresence);
            Engage.isDemo = false;
            db = new DBManager(BaseActivity.baseIntsance.get()).getReadableDatabase();

            // Each table is loaded only when its cache is empty, so a cache already filled is left
            // as is.
            if (MAColleaguesCache.colleaguesList.isEmpty()) {
                FollowingColleaguesTable.loadToCache(db);
                Cache.sortColleaguesByName(MAColleaguesCache.colleaguesList);
            }
            if (Cache.integrationsUserList.isEmpty()) {
                IntegrationUserTable.loadUserToCache(db);
            }
            // The presence request is skipped when opened from a notification or a post
            // notification, or when there are no colleagues to ask about.
            if (!activity.isFromNotification() && !MAColleaguesCache.colleaguesList.isEmpty() && !Cache.isFromPostNotification) {
                RequestUtility.sendColleaguesPresenceRequest(BaseActivity.baseIntsance.get(), activity.getIHttpTransactionListener());
            }
            // A reload runs if either conversation list is empty, and both request flags go back
            // to -1 so a conversation request is sent below.
            if (MAConversationCache.convList.isEmpty() || MAConversationCache.importnatConvList.isEmpty()) {
                MAConversationTable.loadToCache(db, activity.getApplicationContext());
                Cache.inboxRequestResponse = -1;
                Cache.unreadInboxRequestResponse = -1;
            }
            final String filterStr = sharedprefs.getString("messenger_filter", activity.getResources().getString(R.string.all));
            if (UiUtility.isActivityAlive(BaseActivity.baseIntsance.get()) && !Cache.isFromPostNotification) {
                // A flag value of 1 marks a request as already sent; the stored filter picks the
                // unread-only request or the full one, and count is the number of cached
                // conversations, e.g. 10 plus 2 important gives 12.
                if (filterStr.equalsIgnoreCase(activity.getResources().getString(R.string.str_unread_only))
                        && Cache.unreadInboxRequestResponse != 1) {
                    int count = MAConversationCache.unreadConvList.size() + MAConversationCache.unreadImportnatConvList.size();
                    RequestUtility.sendOCGetUnreadConversationsRequest(BaseActivity.baseIntsance.get(), count, activity.getApplicationContext(), "0", false, activity.getIHttpTransactionListener());
                    Cache.unreadInboxRequestResponse = 1;
                } else if (Cache.inboxRequestResponse != 1) {
                    int count = MAConversationCache.convList.size() + MAConversationCache.importnatConvList.size();
                    RequestUtility.sendOCGetConversationsRequest(BaseActivity.baseIntsance.get(), count, activity.getApplicationContext(), "0", activity.getIHttpTransactionListener());
                    Cache.inboxRequestResponse = 1;
                }
            }
            if (MATeamsCache.teamsList.isEmpty()) {
                MATeamsTable.loadToCache(db);
            }
            // Data is marked available only with at least one colleague, a non-null conversation
            // list and a non-null teams list.
            if (MAColleaguesCache.colleaguesList != null && MAColleaguesCache.colleaguesList.size() > 0 && (MAConversationCache.convList != null || MAConversationCache.importnatConvList != null) && MATeamsCache.teamsList != null) {
                Cache.setDataAvailable(true);
            }
            if (MAColleaguesCache.addressBookcolleaguesList.isEmpty()) {
                // Device address-book contacts are read only while the cached list is empty.
                MAColleaguesCache.addressBookcolleaguesList = Utility.fetchContactsFromAddressBook(activity.getApplicationContext());
            }
            if (!isLastLoggedIn) {
                Utility.checkForNotificationSettings(BaseActivity.baseIntsance.get(),
                        BaseActivity.baseIntsance.get(), activity.getIHttpTransactionListener());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure during loading marks the cache data unavailable.
            Cache.setDataAvailable(false);
        } finally {
            // Closed in finally so the database is released whether loading succeeds or fails.
            if (db != null) {
                db.close();
            }
        }
    }
}
