/*
 * Runs one of several numbered background jobs on its own thread, chosen by the taskType given to
 * the constructor and dispatched in run. The jobs copy in-memory caches (conversations, feeds, the
 * unread count) into SQLite tables through DBManager, close the push connection, hand colleague
 * imports to MAColleaguesCache, refresh the current user's feed entries, or drop cached images.
 * The conversation and feed saves and the colleague imports run inside synchronized(Cache.lock),
 * so they wait for each other and for any other code locking that object. Most jobs first lower
 * the thread to background priority.
 */
package com.ms.engage.communication;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Process;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.FeedTable;
import com.ms.engage.storage.MAConversationTable;
import com.ms.engage.storage.MyFeedTable;
import com.ms.engage.storage.PrimaryFeedTable;
import com.ms.engage.storage.UnreadFeedTable;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.PulsePreferencesUtility;

import java.util.ArrayList;
import java.util.Map;

public final class BackgroundTaskThread extends Thread {

    /**
     * Selects the job in run. 0 and 1 save conversations; 2 to 4 close the push connection; 5, 6
     * and 8 import colleagues; 7, 9 and 10 refresh the user's feed entries; 11 drops cached
     * images. Any other value, negative ones included, saves the feed lists and the unread count.
     */
    public final int taskType;

    public BackgroundTaskThread(int taskType) {
        super();
        this.taskType = taskType;
    }

    /**
     * Rebuilds the stored conversations from the cache. deleteRecord runs before any insert, then
     * each entry of convList and then of importnatConvList is added; with 3 normal and 2 important
     * conversations cached, 5 addRecord calls follow, normal ones first. When no PushService is
     * running there is no context, so nothing is written and the old rows stay. Exceptions are
     * printed, and the database is still closed in finally.
     */
    private void saveConversations() {
        SQLiteDatabase dbObj = null;
        // Priority 10 is Android's background level, set before the thread may block on
        // Cache.lock.
        Process.setThreadPriority(10);
        // Holding the lock over the whole delete-and-insert keeps other lock holders out of the
        // lists mid-copy; size is read once, so the lists must not shrink while the loops run.
        synchronized (Cache.lock) {
            try {

                Context pushService = PushService.getPushService();
                if (pushService != null) {
                    dbObj = new DBManager(pushService.getApplicationContext()).getWritableDatabase();
                    MAConversationTable.deleteRecord(dbObj);
                    MAConversationCache.getInstance();
                    int size = MAConversationCache.convList.size();
                    for (int i = 0; i < size; i++) {
                        MAConversationCache.getInstance();
                        MAConversationTable.addRecord(dbObj, MAConversationCache.convList.get(i));
                    }
                    MAConversationCache.getInstance();
                    int size2 = MAConversationCache.importnatConvList.size();
                    for (int i = 0; i < size2; i++) {
                        MAConversationCache.getInstance();
                        MAConversationTable.addRecord(dbObj, MAConversationCache.importnatConvList.get(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbObj != null) {
                    dbObj.close();
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                saveConversations();
                return;
            case 1:
                saveConversationsWithService();
                return;
            case 2:
                // With a live push connection, closeConnection(true) closes it; with no live
                // connection there is nothing to close, so only the current activity's progress
                // dialog is dismissed.
                PushListener pushListener = PushListener.getInstance();
                if (pushListener != null && pushListener.isConnectionON()) {
                    pushListener.closeConnection(true);
                } else if (!(BaseActivity.getBaseInstance() == null || BaseActivity.getBaseInstance().get() == null)) {
                    BaseActivity.getBaseInstance().get().dismissProgressDialog();
                }
                return;
            case 3:
                // Cases 3 and 4 both close a live connection with false and otherwise do nothing,
                // unlike case 2, which also dismisses the progress dialog.
                PushListener pushListener1 = PushListener.getInstance();
                if (pushListener1 != null && pushListener1.isConnectionON()) {
                    pushListener1.closeConnection(false);
                    return;
                }
                return;
            case 4:
                PushListener pushListener2 = PushListener.getInstance();
                if (pushListener2 != null && pushListener2.isConnectionON()) {
                    pushListener2.closeConnection(false);
                    return;
                }
                return;
            case 5:
                addGoogleColleaguesToDb();
                return;
            case 6:
                addLinkedinColleaguesToDb();
                return;
            case 7:
                Process.setThreadPriority(10);
                // Skipped when Engage.myUser is null, since that object is what updateFeedImageUrl
                // works from.
                if (Engage.myUser != null) {
                    FeedsCache instance = FeedsCache.getInstance();
                    instance.updateFeedImageUrl(Engage.myUser);
                }
                return;
            case 8:
                addGoogleColleaguesToDbAlt();
                return;
            case 9:
                Process.setThreadPriority(10);
                FeedsCache instance1 = FeedsCache.getInstance();
                instance1.updateFeedTitle(Engage.myUser);
                return;
            case 10:
                Process.setThreadPriority(10);
                // Same work as case 7.
                if (Engage.myUser != null) {
                    FeedsCache instance11 = FeedsCache.getInstance();
                    instance11.updateFeedImageUrl(Engage.myUser);
                }
                return;
            case 11:
                Process.setThreadPriority(10);
                // Drops cached images so they are reloaded
                for (Map.Entry<String, EngageUser> entry : MAColleaguesCache.master.entrySet()) {
                    EngageUser engageUser = entry.getValue();
                    // Null map values are skipped; the entries themselves stay in master, and only
                    // their image and badge fields are cleared.
                    if (engageUser != null) {
                        engageUser.profileImage = null;
                        engageUser.badgeImage = null;
                        engageUser.badges = null;
                    }
                }
                for (Map.Entry<String, Project> entry2 : MATeamsCache.master.entrySet()) {
                    Project project = entry2.getValue();
                    if (project != null) {
                        project.profileImage = null;
                    }
                }
                for (Map.Entry<String, Feed> entry3 : FeedsCache.getMasterFeedsList().entrySet()) {
                    Feed feed = entry3.getValue();
                    if (feed != null) {
                        feed.activityImg = null;
                    }
                }
                return;
            default:
                // Cache.lock keeps other threads that hold it from touching the feed tables while
                // they are rewritten.
                synchronized (Cache.lock) {
                    Context pushService = PushService.getPushService();
                    if (pushService != null) {
                        Context applicationContext = PushService.getPushService().getApplicationContext();
                        if (applicationContext != null) {
                            // Opened inside the lock, so the preference write and the rewrite of
                            // all three feed tables happen as one locked step.
                            SQLiteDatabase dbObj = new DBManager(applicationContext).getWritableDatabase();
                            try {

                                // Stores Cache.feedUnreadCount under whats_new_count; commit
                                // writes synchronously, blocking only this worker thread.
                                SharedPreferences.Editor mEditor = PulsePreferencesUtility.INSTANCE.get(applicationContext)
                                                                                 .edit();
                                mEditor.putInt("whats_new_count", Cache.feedUnreadCount);
                                mEditor.commit();
                                // Each cache list is first copied into arrayList, so the loops
                                // below read a fixed copy rather than the live cache list.
                                ArrayList<Feed> arrayList = new ArrayList<>();
                                arrayList.addAll(FeedsCache.primaryFeedsList);
                                int size3 = arrayList.size();
                                // A table is cleared only when its list has entries, so an empty
                                // cache list leaves the previously saved rows untouched. For
                                // example, 4 primary feeds mean deleteFeeds and then 4 addRecord
                                // calls, while 0 feeds leave PrimaryFeedTable as it was.
                                if (size3 > 0) {
                                    PrimaryFeedTable.deleteFeeds(dbObj);
                                }
                                for (int i = 0; i < size3; i++) {
                                    PrimaryFeedTable.addRecord(dbObj, arrayList.get(i));
                                }
                                arrayList.clear();
                                arrayList.addAll(FeedsCache.myUnreadFeedsList);
                                int size4 = arrayList.size();
                                if (size4 > 0) {
                                    UnreadFeedTable.deleteFeeds(dbObj);
                                }
                                for (int i = 0; i < size4; i++) {
                                    UnreadFeedTable.addRecord(dbObj, arrayList.get(i));
                                }
                                arrayList.clear();
                                arrayList.addAll(FeedsCache.myFeedsList);
                                int size5 = arrayList.size();
                                if (size5 > 0) {
                                    MyFeedTable.deleteFeeds(dbObj);
                                }
                                for (int i = 0; i < size5; i++) {
                                    MyFeedTable.addRecord(dbObj, arrayList.get(i));
                                }
                                FeedTable.addDumyRecord(dbObj);
                                // Closed here on success; the finally block checks isOpen, so the
                                // database is closed once on either path.
                                dbObj.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                if (dbObj != null && dbObj.isOpen()) {
                                    dbObj.close();
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Does the same delete-then-insert copy as saveConversations and is reached through taskType
     * 1: conversation rows are rebuilt from convList followed by importnatConvList under
     * Cache.lock, and nothing is written when no PushService is running.
     */
    private void saveConversationsWithService() {
        SQLiteDatabase dbObj = null;
        Process.setThreadPriority(10);
        synchronized (Cache.lock) {
            try {
                if (PushService.getPushService() != null) {
                    dbObj = new DBManager(PushService.getPushService().getApplicationContext()).getWritableDatabase();
                    MAConversationTable.deleteRecord(dbObj);
                    MAConversationCache.getInstance();
                    int size = MAConversationCache.convList.size();
                    for (int i = 0; i < size; i++) {
                        MAConversationCache.getInstance();
                        MAConversationTable.addRecord(dbObj, MAConversationCache.convList.get(i));
                    }
                    MAConversationCache.getInstance();
                    int size2 = MAConversationCache.importnatConvList.size();
                    for (int i = 0; i < size2; i++) {
                        MAConversationCache.getInstance();
                        MAConversationTable.addRecord(dbObj, MAConversationCache.importnatConvList.get(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbObj != null) {
                    dbObj.close();
                }
            }
        }
    }

    /**
     * Runs the Google colleague import under Cache.lock at background priority; taskType 5 reaches
     * it here and taskType 8 through addGoogleColleaguesToDbAlt.
     */
    private void addGoogleColleaguesToDb() {
        Process.setThreadPriority(10);
        synchronized (Cache.lock) {
            MAColleaguesCache.addThirdPartyGoogleColleaguesToDB();
        }
    }

    private void addLinkedinColleaguesToDb() {
        Process.setThreadPriority(10);
        synchronized (Cache.lock) {
            MAColleaguesCache.addThirdPartyLinkedinColleaguesToDB();
        }
    }

    /**
     * Makes the same call as addGoogleColleaguesToDb and is reached through taskType 8.
     */
    private void addGoogleColleaguesToDbAlt() {
        Process.setThreadPriority(10);
        synchronized (Cache.lock) {
            MAColleaguesCache.addThirdPartyGoogleColleaguesToDB();
        }
    }
}
