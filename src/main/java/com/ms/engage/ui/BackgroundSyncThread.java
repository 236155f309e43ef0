package com.ms.engage.ui;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Process;

import com.google.gson.reflect.TypeToken;
import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.callback.IBackgroundDBProcess;
import com.ms.engage.communication.PushService;
import com.ms.engage.model.UserMentionModel;
import com.ms.engage.storage.CompanyInfoTable;
import com.ms.engage.storage.CompanyNewsFeedTable;
import com.ms.engage.storage.ConfigurationPreferencesManager;
import com.ms.engage.storage.CustomStatusTable;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.DownloadedAttachmentTable;
import com.ms.engage.storage.FeedTable;
import com.ms.engage.storage.MAConversationTable;
import com.ms.engage.storage.MentionFeedTable;
import com.ms.engage.storage.MyFeedTable;
import com.ms.engage.storage.PrimaryFeedTable;
import com.ms.engage.storage.ProjectsTable;
import com.ms.engage.storage.ReminderWidgetTable;
import com.ms.engage.storage.RequestPreferencesManager;
import com.ms.engage.storage.SecondaryFeedTable;
import com.ms.engage.storage.UnreadFeedTable;
import com.ms.engage.storage.UsersTable;
import com.ms.engage.storage.WatchedFeedTable;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;

/**
 * Background thread that runs one of several database/cache tasks for a
 * BaseActivity, selected by the task type passed to the constructor.
 */
public final class BackgroundSyncThread extends Thread {

    /**
     * Activity that supplies credentials, the HTTP listener, the completion callback and the UI
     * restore; every job reads it from this worker thread, not the UI thread.
     */
    public final BaseActivity activity;
    /**
     * Selects the job in run: 0, 1 and 2 map to fixed jobs, and every other value, negatives
     * included, falls through to the save job.
     */
    public final int taskType;

    /**
     * Only stores its arguments; no job runs until start is called on the thread.
     */
    public BackgroundSyncThread(BaseActivity activity, int taskType) {
        this.activity = activity;
        this.taskType = taskType;
    }

    @Override
    public void run() {
        // 0: init app state, 1: delete data, 2: refresh conversation previews, other: persist state
        switch (taskType) {
            case 0 -> initializeAppState();
            case 1 -> deleteAllData();
            case 2 -> refreshConversationLastMessages();
            default -> persistAppState();
        }
    }

    // ------------------------------------------------------------------ //
    //  Task 0 — initialize app state
    // ------------------------------------------------------------------ //

    private void initializeAppState() {
        // Any exception below, including an interrupted sleep, is caught by the outer handler and
        // only printed, and the completion callback is then not fired.
        try {
            // Holding Cache.lock for the whole load keeps the save job, which takes the same lock,
            // from writing the caches to disk while they are half built.
            synchronized (Cache.lock) {
                // Docs are loaded only when the master list is empty, while Cache is initialized
                // on every run.
                if (DocsCache.masterDocsList.isEmpty()) {
                    DocsCache.getInstance().init();
                }
                Cache.getInstance().init();

                SharedPreferences pref = PulsePreferencesUtility.INSTANCE.get(
                        BaseActivity.baseIntsance.get());
                activity.loadCredentials(pref, BaseActivity.baseIntsance.get());
                // Defaults to true when the key is missing, so a first launch is treated like a
                // fresh login: no token registration, no notification-settings check, and a 1.5
                // second wait instead of a UI restore on the disk-load path.
                boolean loginScreenNew = pref.getBoolean("last_logged_in", true);

                // A device token is requested only when none is stored and last_logged_in is
                // false.
                if (Utility.getDeviceToken(BaseActivity.baseIntsance.get()).length() == 0 && !loginScreenNew) {
                    Utility.registerForDeviceToken(BaseActivity.baseIntsance.get(), "YOUR_SENDER_ID");
                }

                Engage.isDemo = false;
                // Guest status is derived from my_user_type only when the flag is not already set,
                // so a true flag is never cleared here; a missing key or any value other than "G"
                // leaves the flag false.
                if (!Engage.isGuestUser) {
                    String myusertype = pref.getString("my_user_type", "");
                    Engage.isGuestUser = myusertype.equals("G");
                }

                // Restores the team filter flag that the save job writes under the same key.
                Engage.isFeedTeamFilterEnable =
                        pref.getBoolean("recentSelectedTeam_enable", false);

                try {
                    String todoPriority = pref.getString("todoPriority", "");
                    if (!todoPriority.isEmpty()) {
                        Type listType =
                                new TypeToken<LinkedHashMap<Integer, ToDoItem.Priority>>() {
                                }.getType();
                        // The TypeToken keeps the generic key and value types, so Gson builds
                        // Integer keys and Priority values rather than generic JSON objects.
                        ToDosCache.toDoPriorityMaster =
                                Utility.gson.fromJson(todoPriority, listType);
                    }
                } catch (Exception ignored) {
                }
                try {
                    String mentionMap = pref.getString("mentionMap", "");
                    // The save job writes an empty string for an empty mention map, so skipping it
                    // here leaves Cache.userMentionTags as it is.
                    if (!mentionMap.isEmpty()) {
                        Type listType =
                                new TypeToken<Hashtable<String, UserMentionModel>>() {
                                }.getType();
                        Cache.userMentionTags = Utility.gson.fromJson(mentionMap, listType);
                    }
                } catch (Exception ignored) {
                }

                if (!loginScreenNew) {
                    Utility.checkForNotificationSettings(
                            BaseActivity.baseIntsance.get(),
                            BaseActivity.baseIntsance.get(),
                            activity.getIHttpTransactionListener());
                }

                // A non-empty master feed list means the feeds are already in memory, so the disk
                // load, user lookup and UI restore below are skipped and the method returns after
                // the network follow-ups.
                if (!FeedsCache.getMasterFeedsList().isEmpty()) {
                    Cache.setDataAvailable(true);

                    // The presence request and inbox resets happen only while PushService reports
                    // running and the app type is not 7.
                    if (PushService.isRunning && EngageApp.getAppType() != 7) {
                        // Must be initialized before getInstance is used in the check below.
                        RequestPreferencesManager.initializeInstance(
                                BaseActivity.baseIntsance.get());

                        // The colleagues presence request is sent only when the activity was not
                        // opened from a notification, the request manager allows it, and
                        // Cache.isFromPostNotification is false; all three must hold.
                        if (!activity.isFromNotification()) {
                            if (RequestPreferencesManager.getInstance()
                                    .canSendColleaguesPresenceReq()) {
                                if (!Cache.isFromPostNotification) {
                                    RequestUtility.sendColleaguesPresenceRequest(
                                            BaseActivity.baseIntsance.get(),
                                            activity.getIHttpTransactionListener());
                                }
                            }
                        }

                        // Both inbox response markers return to -1 only on this branch; the
                        // disk-load path below leaves them unchanged.
                        Cache.inboxRequestResponse = -1;
                        Cache.unreadInboxRequestResponse = -1;
                    }

                    // Waits 1.5 seconds before firing the callback while still holding Cache.lock;
                    // the callback is then unregistered, so one registration receives one call.
                    if (activity.backgroundDBProcessNotifier != null) {
                        Thread.sleep(1500);
                        IBackgroundDBProcess backgroundDBProcess =
                                activity.backgroundDBProcessNotifier;
                        if (backgroundDBProcess != null) {
                            backgroundDBProcess.onBackgroundDBProcessCompleted();
                            activity.unRegisterBackgroundDBProcess();
                        }
                    }
                    return;
                }

                // Reached only when no feeds were in memory: loads them from storage and then
                // resolves the signed-in user.
                FeedsCache.getInstance().init();
                if (Utility.isServerVersion13_2(BaseActivity.baseIntsance.get())) {
                    BaseActivity.h(activity);
                }

                boolean isDeviceReboot = pref.getBoolean("deviceReboot", false);

                // The cached colleague for Engage.felixId wins when present; an existing
                // Engage.myUser is kept only when the cache has none. Example: myUser is already
                // set and the lookup returns null, so the old object stays.
                EngageUser myUser = MAColleaguesCache.getColleague(Engage.felixId);
                if (Engage.myUser == null) {
                    Engage.myUser = myUser;
                } else if (myUser != null) {
                    Engage.myUser = myUser;
                }

                // When neither source has the user, a minimal user is built from the id and full
                // name and added to the colleague master so that later lookups find it.
                if (Engage.myUser == null) {
                    Engage.myUser = new EngageUser(Engage.felixId, Engage.myFullName);
                    MAColleaguesCache.addColleaguetoMaster(Engage.myUser);
                }

                boolean dummy = false;

                // Opened read-only for these two checks and closed in finally even when a check
                // throws; a failure leaves dummy false.
                SQLiteDatabase database = null;
                try {
                    database =
                            new DBManager(BaseActivity.baseIntsance.get()).getReadableDatabase();
                    // The save job calls FeedTable.addDumyRecord after writing the primary feeds;
                    // this check decides, together with the app type, whether the UI is restored
                    // below.
                    dummy =
                            FeedTable.isDummyRecordAvailable(
                                    database, "dummy");

                    // Status options are read from disk only if none are cached yet.
                    if (Cache.customStatusOptions.isEmpty()) {
                        CustomStatusTable.loadStatusdbtoCache(database);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (database != null && database.isOpen()) {
                        database.close();
                    }
                }

                // The branches exclude each other: after a reboot or a fresh login the thread only
                // waits 1.5 seconds, and the UI is not restored even if the dummy record exists.
                if (isDeviceReboot || loginScreenNew) {
                    Thread.sleep(1500);
                } else if (dummy || EngageApp.getAppType() == 7) {
                    activity.restoreAppStateUI();
                }

                // Runs on every path that loads from disk, before the completion callback.
                Utility.startCalendarNotificationsService(activity.getApplicationContext());

                // Unlike the early-return path above, no delay comes before this callback.
                if (activity.backgroundDBProcessNotifier != null) {
                    IBackgroundDBProcess backgroundDBProcess =
                            activity.backgroundDBProcessNotifier;
                    if (backgroundDBProcess != null) {
                        backgroundDBProcess.onBackgroundDBProcessCompleted();
                        activity.unRegisterBackgroundDBProcess();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ------------------------------------------------------------------ //
    //  Task 1 — delete locally stored data
    // ------------------------------------------------------------------ //

    private void deleteAllData() {
        // Deletes from six tables in one session with no transaction, so an exception stops the
        // remaining deletes while the earlier ones stay applied.
        SQLiteDatabase database = null;
        try {
            database = new DBManager(BaseActivity.baseIntsance.get()).getWritableDatabase();
            UsersTable.deleteRecord(database);
            CompanyNewsFeedTable.deleteFeeds(database, true);
            ProjectsTable.deleteProjects(database);
            DownloadedAttachmentTable.deleteAttachments(database);
            ReminderWidgetTable.deleteReminderNotifications(database);
            MAConversationTable.deleteRecord(database);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (database != null && database.isOpen()) {
                database.close();
            }
        }

        // The callback fires even when a delete failed, because the exception was already caught
        // above; it is then unregistered.
        if (activity.backgroundDBProcessNotifier != null) {
            IBackgroundDBProcess backgroundDBProcess = activity.backgroundDBProcessNotifier;
            if (backgroundDBProcess != null) {
                backgroundDBProcess.onBackgroundDBProcessCompleted();
                activity.unRegisterBackgroundDBProcess();
            }
        }
    }

    // ------------------------------------------------------------------ //
    //  Task 2 — refresh conversation previews (MAConversationCache)
    // ------------------------------------------------------------------ //

    private void refreshConversationLastMessages() {
        // Lowers this thread's priority for the bulk write; the thread ends when run returns, so
        // no other job on it is affected.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // Taking Cache.lock orders this write against the other jobs in this class that take the
        // same lock.
        synchronized (Cache.lock) {
            SQLiteDatabase database = null;
            try {
                database = new DBManager(activity.getApplicationContext()).getWritableDatabase();
                // All updates share one transaction: if any update throws,
                // setTransactionSuccessful is skipped and endTransaction rolls every update back.
                database.beginTransaction();
                // Both sizes are read once before looping.
                int length = MAConversationCache.convList.size();
                int importantlength = MAConversationCache.importnatConvList.size();

                for (int i = 0; i < length; i++) {
                    MAConversationTable.updateLastMessage(database, MAConversationCache.convList.get(i));
                }

                // Important conversations are written in a second pass, so a conversation present
                // in both lists is updated twice.
                for (int i = 0; i < importantlength; i++) {
                    MAConversationTable.updateLastMessage(database,
                            MAConversationCache.importnatConvList.get(i));
                }
                database.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The database stays null only when opening it failed; in that case neither
                // endTransaction nor close runs.
                if (database != null) {
                    database.endTransaction();
                    database.close();
                }
            }
        }
    }

    // ------------------------------------------------------------------ //
    //  Default task — persist counters, feeds and users
    // ------------------------------------------------------------------ //

    private void persistAppState() {
        // Loop variables reused for every table written below.
        int index;
        int feedCount;
        int personCount;

        synchronized (Cache.lock) {
            // Sets the killed-state marker to 1 before any write, so it stays set even if the
            // saves below fail.
            Cache.isAppKilledState = 1;

            SQLiteDatabase database = null;
            boolean isDeleted = false;
            try {
                // One editor is reused for every preference written below, with a mix of
                // synchronous commit and asynchronous apply.
                SharedPreferences.Editor editor =
                        PulsePreferencesUtility.INSTANCE.get(BaseActivity.baseIntsance.get()).edit();

                // Initialization must come before the getInstance calls that follow.
                ConfigurationPreferencesManager.initializeInstance(BaseActivity.baseIntsance.get());

                // Both whats_new_count and unread_feeds_count receive Cache.feedUnreadCount.
                ConfigurationPreferencesManager.getInstance()
                        .setValue("whats_new_count", Cache.feedUnreadCount);
                ConfigurationPreferencesManager.getInstance()
                        .setValue("unread_feeds_count", Cache.feedUnreadCount);
                ConfigurationPreferencesManager.getInstance()
                        .setValue("primary_unread_count", Cache.primaryUnreadFeedCount);
                ConfigurationPreferencesManager.getInstance()
                        .setValue("secondary_unread_count", Cache.secondaryUnreadFeedCount);
                ConfigurationPreferencesManager.getInstance()
                        .setValue("mention_count", Cache.mentionFeedCount);
                ConfigurationPreferencesManager.getInstance()
                        .setValue("unread_notification_count", Cache.allUnreadNotifyCount);
                ConfigurationPreferencesManager.getInstance()
                        .setValue("convUnreadCount", MAConversationCache.convUnreadCount);
                ConfigurationPreferencesManager.getInstance()
                        .setValue("dirMsgFeedCount", Cache.dirMsgFeedCount);

                // whats_new_count is also written to the main preferences with commit, which
                // blocks until the value is stored.
                editor.putInt("whats_new_count", Cache.feedUnreadCount);
                editor.commit();

                database = new DBManager(BaseActivity.baseIntsance.get()).getWritableDatabase();

                ArrayList<Feed> tempList = new ArrayList<>();

                // Feed tables are rewritten only when the app type is not 7; user and company data
                // below are saved for every app type.
                if (EngageApp.getAppType() != 7) {
                    AppManager.isMangoInbox = false;
                    tempList.addAll(
                            BaseActivity.g(
                                    activity, FeedsCache.myUnreadFeedsList));
                    feedCount = tempList.size();
                    // isDeleted records whether any feed table has been cleared yet in this pass,
                    // and each table's deleteFeeds receives true only when it is the first table
                    // cleared. Example: the unread list is empty and my-feeds has 3 entries, so
                    // MyFeedTable receives true and every later table receives false. A table
                    // whose list is empty is left untouched and keeps its old rows.
                    if (feedCount > 0) {
                        isDeleted = true;
                        UnreadFeedTable.deleteFeeds(database, isDeleted);
                    }

                    for (index = 0; index < feedCount; index++) {
                        UnreadFeedTable.addRecord(database, tempList.get(index));
                    }
                    tempList.clear();

                    tempList.addAll(
                            BaseActivity.g(activity, FeedsCache.myFeedsList));
                    feedCount = tempList.size();
                    if (feedCount > 0) {
                        MyFeedTable.deleteFeeds(database, !isDeleted);
                        isDeleted = true;
                    }
                    for (index = 0; index < feedCount; index++) {
                        MyFeedTable.addRecord(database, tempList.get(index));
                    }
                    tempList.clear();

                    tempList.addAll(BaseActivity.g(activity, FeedsCache.primaryFeedsList));
                    feedCount = tempList.size();
                    if (feedCount > 0) {
                        PrimaryFeedTable.deleteFeeds(database, !isDeleted);
                        isDeleted = true;
                    }
                    for (index = 0; index < feedCount; index++) {
                        PrimaryFeedTable.addRecord(database, tempList.get(index));
                    }

                    // Added after the primary feeds each time the save reaches this block; the
                    // load job checks FeedTable.isDummyRecordAvailable when deciding on a UI
                    // restore.
                    FeedTable.addDumyRecord(database);
                    tempList.clear();

                    tempList.addAll(BaseActivity.g(activity, FeedsCache.secondaryFeedsList));
                    feedCount = tempList.size();
                    if (feedCount > 0) {
                        if (isDeleted) {
                            SecondaryFeedTable.deleteFeeds(database, !isDeleted);
                        } else {
                            SecondaryFeedTable.deleteFeeds(database, !isDeleted);
                            isDeleted = true;
                        }
                    }

                    for (index = 0; index < feedCount; index++) {
                        SecondaryFeedTable.addRecord(database, tempList.get(index));
                    }
                    tempList.clear();

                    tempList.addAll(
                            BaseActivity.g(activity, FeedsCache.unreadPrimaryFeedsList));
                    feedCount = tempList.size();
                    Feed feedEntry;
                    for (index = 0; index < feedCount; index++) {
                        feedEntry = tempList.get(index);
                        // Unread primary feeds that also appear in primaryFeedsList are skipped,
                        // because that table was filled from the primary list above; contains
                        // compares with Feed's equals.
                        if (!FeedsCache.primaryFeedsList.contains(feedEntry)) {
                            PrimaryFeedTable.addRecord(database, tempList.get(index));
                        }
                    }
                    tempList.clear();

                    tempList.addAll(
                            BaseActivity.g(activity, FeedsCache.unreadSecondaryFeedsList));
                    feedCount = tempList.size();
                    for (index = 0; index < feedCount; index++) {
                        feedEntry = tempList.get(index);
                        // Same rule for secondary feeds: an entry found in secondaryFeedsList is
                        // not added again.
                        if (!FeedsCache.secondaryFeedsList.contains(feedEntry)) {
                            SecondaryFeedTable.addRecord(database, tempList.get(index));
                        }
                    }
                    tempList.clear();

                    tempList.addAll(
                            BaseActivity.g(
                                    activity, FeedsCache.myWatchedFeedsList));
                    feedCount = tempList.size();
                    if (feedCount > 0) {
                        if (isDeleted) {
                            WatchedFeedTable.deleteFeeds(database, !isDeleted);
                        } else {
                            WatchedFeedTable.deleteFeeds(database, !isDeleted);
                            isDeleted = true;
                        }
                    }
                    for (index = 0; index < feedCount; index++) {
                        WatchedFeedTable.addRecord(database, tempList.get(index));
                    }

                    tempList.clear();

                    tempList.addAll(
                            BaseActivity.g(
                                    activity, FeedsCache.myMentionedFeedsList));
                    feedCount = tempList.size();
                    if (feedCount > 0) {
                        if (isDeleted) {
                            MentionFeedTable.deleteFeeds(database, !isDeleted);
                        } else {
                            MentionFeedTable.deleteFeeds(database, !isDeleted);
                            isDeleted = true;
                        }
                    }
                    for (index = 0; index < feedCount; index++) {
                        MentionFeedTable.addRecord(database, tempList.get(index));
                    }

                }

                // User rows are replaced only when the colleague cache is non-empty; an empty
                // cache leaves the stored users unchanged, and also the company news and company
                // info saved inside this block.
                personCount = MAColleaguesCache.allColleagues.size();

                if (personCount > 0) {
                    UsersTable.deleteRecord(database);

                    String colleaguesType;
                    EngageUser user;
                    for (index = 0; index < personCount; index++) {
                        user = MAColleaguesCache.allColleagues.get(index);
                        // Each user is marked Y when also in colleaguesList and N otherwise, so
                        // the table keeps the full user set while recording which users are
                        // colleagues.
                        colleaguesType =
                                MAColleaguesCache.colleaguesList.contains(user)
                                        ? "Y"
                                        : "N";

                        // Arguments are positional and must follow the parameter order of
                        // UsersTable.addRecord; presence is stored as its int value in text form.
                        UsersTable.addRecord(
                                database,
                                user.conversationId,
                                user.name,
                                user.imageUrl,
                                user.id,
                                user.contactId,
                                user.emailId,
                                user.aboutMe,
                                user.aka,
                                user.platform,
                                colleaguesType,
                                user.followingMe,
                                user.followerCount,
                                user.followingCount,
                                user.presenceStr,
                                (int) user.presence + "",
                                user.address,
                                user.fax,
                                user.phone,
                                user.userType,
                                user.userMentionName,
                                user.userHumanMentionName,
                                user.activeAt,
                                user.serverEmailId,
                                user.title);
                    }

                    tempList.clear();

                    // Unlike the feed lists above, company news is copied directly from the cache
                    // list.
                    tempList.addAll(FeedsCache.companyNewsFeedsList);
                    feedCount = tempList.size();

                    // Cleared only when there is something to write; the flag is passed negated
                    // here but is not updated afterwards.
                    if (feedCount > 0) {
                        if (isDeleted) {
                            CompanyNewsFeedTable.deleteFeeds(database, !isDeleted);
                        } else {
                            CompanyNewsFeedTable.deleteFeeds(database, !isDeleted);
                        }
                    }
                    for (index = 0; index < feedCount; index++) {
                        CompanyNewsFeedTable.addRecord(database, tempList.get(index));
                    }

                    // Company info is replaced only when the root page has at least one subpage.
                    if (Cache.rootCompanyInfo != null
                            && Cache.rootCompanyInfo.subpages != null) {
                        int size = Cache.rootCompanyInfo.subpages.size();
                        if (size > 0) {
                            CompanyInfoTable.deleteCompanyInfoTable(database);
                            for (int counter = 0; counter < size; counter++) {
                                CompanyInfoTable.addRecord(
                                        database, Cache.rootCompanyInfo.subpages.get(counter));
                            }
                        }
                    }
                }

                // The team selection and its enable flag are saved with apply, which writes
                // asynchronously; the load job reads the enable flag back at startup.
                editor.putStringSet(
                                "recentSelectedTeam",
                                Cache.selectedFilterTeam)
                        .apply();
                editor.putBoolean(
                                "recentSelectedTeam_enable",
                                Engage.isFeedTeamFilterEnable)
                        .apply();

                // An empty mention map is saved as an empty string, which the load job skips
                // instead of parsing; a serialization failure leaves the key as it was.
                try {
                    editor.putString(
                            "mentionMap",
                            Cache.userMentionTags.isEmpty()
                                    ? ""
                                    : Utility.gson.toJson(Cache.userMentionTags));
                    editor.commit();
                } catch (Exception ignored) {
                }
                database.close();
                try {
                    BaseActivity.i(activity);
                    editor.putString(
                            "todoPriority",
                            Utility.gson.toJson(ToDosCache.toDoPriorityMaster))
                            .apply();
                } catch (Exception ignored) {
                }
                // Catches Throwable rather than Exception, so even an error while serializing the
                // shortcut map does not escape this job.
                try {
                    editor.putString("shortcut_url_map", Utility.gson.toJson(Cache.shourtcutUrlMap));
                    editor.apply();
                } catch (Throwable ignored) {
                }
            } catch (Exception e) {
                // Any failure above skips the remaining saves; the finally block still closes the
                // database if it is open.
                e.printStackTrace();
            } finally {
                if (database != null && database.isOpen()) {
                    database.close();
                }
            }
        }
    }
}
