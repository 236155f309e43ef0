/*
 * Refills the static in-memory caches used by a PushService from local SQLite tables on a worker
 * thread, doing all of its work inside a block synchronized on Cache.lock. It first loads stored
 * credentials and settles the current user and the guest flag. If the master feed list already has
 * entries, it only marks data as available and stops. Otherwise it checks the feeds table for a
 * dummy record, and clears the caches and stops the push listener when that record is missing.
 * Only when the device did not reboot and last_logged_in was false does it load each empty cache
 * from its table, and then it sleeps for 1.5 seconds.
 */
package com.ms.engage.communication;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.MFolder;
import com.ms.engage.Engage;
import com.ms.engage.room.MARecentDatabase;
import com.ms.engage.storage.AdvancedDocumentsTable;
import com.ms.engage.storage.CompanyNewsFeedTable;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.DownloadedAttachmentTable;
import com.ms.engage.storage.DownloadedDocsTable;
import com.ms.engage.storage.FeedNotificationTable;
import com.ms.engage.storage.FeedTable;
import com.ms.engage.storage.IntegrationUserTable;
import com.ms.engage.storage.MAConversationTable;
import com.ms.engage.storage.MATeamsTable;
import com.ms.engage.storage.MentionFeedTable;
import com.ms.engage.storage.MyFeedTable;
import com.ms.engage.storage.PrimaryFeedTable;
import com.ms.engage.storage.ProjectsTable;
import com.ms.engage.storage.SavedDocsTables;
import com.ms.engage.storage.SecondaryFeedTable;
import com.ms.engage.storage.UnreadFeedTable;
import com.ms.engage.storage.UsersTable;
import com.ms.engage.storage.WatchedFeedTable;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;

import java.util.Objects;

/**
 * The service is used for loading credentials, for its application context and for its HTTP
 * transaction listener.
 */
public final class CacheLoadThread extends Thread {
   public final PushService service;

   public CacheLoadThread(PushService service) {
      super();
      this.service = service;
   }

   @Override
   public final void run() {
      // Cache.lock is created on first use so that the synchronized block has a monitor, and every
      // later run reuses the same object.
      if (Cache.lock == null) {
         Cache.lock = new Object();
      }

      synchronized(Cache.lock) {
         String reconnectAction = PushService.ACTION_RECONNECT;

         try {
            if (DocsCache.masterDocsList.isEmpty()) {
               DocsCache.getInstance().init();
            }

            // Preferences come from the service instance held in PushService._instance, and this
            // same object is read later for the user type and the login flags.
            SharedPreferences sharedPref = PulsePreferencesUtility.INSTANCE.get(PushService._instance.get());
            this.service.loadCredentials(sharedPref, PushService._instance.get());
            if (Engage.myUser == null) {
               MAColleaguesCache.getInstance();
               Engage.myUser = MAColleaguesCache.getColleague(Engage.felixId);
            }

            if (Engage.myUser == null) {
               Engage.myUser = new EngageUser(Engage.felixId, Engage.myFullName);
            }

            Engage.isDemo = false;
            // A guest flag that is already true is kept, a stored type of "G" turns it on, and any
            // other or missing value (default "") sets it false.
            if (!Engage.isGuestUser) {
               String my_user_type = sharedPref.getString("my_user_type", "");
               if (my_user_type.equals("G")) {
                  Engage.isGuestUser = true;
               } else {
                  Engage.isGuestUser = false;
               }
            }

            Objects.toString(FeedsCache.getMasterFeedsList());
            // A non-empty master feed list means memory already holds data, so the early return
            // releases the lock and skips both the table loading and the sleep.
            if (FeedsCache.getMasterFeedsList().size() > 0) {
               Cache.getInstance();
               Cache.setDataAvailable(true);
               return;
            }

            boolean lastLoggedIn = sharedPref.getBoolean("last_logged_in", true);
            SQLiteDatabase db = null;
            try {
               boolean deviceReboot = sharedPref.getBoolean("deviceReboot", false);
               db = (new DBManager(PushService._instance.get())).getReadableDatabase();
               // A missing dummy record is handled as a reset: last_logged_in is written true, the
               // push listener is stopped, and the caches and chat list are cleared. Because
               // lastLoggedIn was read before this write, this run still loads tables if the old
               // value was false, and only later runs see true.
               boolean dummyRecordAvailable = FeedTable.isDummyRecordAvailable(db, "dummy");
               db.close();
               if (!dummyRecordAvailable) {
                  SharedPreferences.Editor editor = PulsePreferencesUtility.INSTANCE.get(PushService._instance.get()).edit();
                  editor.putBoolean("last_logged_in", true);
                  editor.commit();
                  // The listener is stopped only when a PushService instance exists.
                  PushService pushService = PushService.getPushService();
                  if (pushService != null) {
                     PushService pushService1 = PushService.getPushService();
                     pushService1.stopPushListener();
                  }

                  Utility.clearCache();
                  Cache.chatList.clear();
               }

               // Each step below loads one cache only when it is empty, so caches that already
               // hold entries are left as they are.
               if (!deviceReboot && !lastLoggedIn) {
                  MAColleaguesCache.getInstance();
                  // The handle of the dummy check was closed, so the users are read through a new one.
                  if (MAColleaguesCache.allColleagues.size() == 0) {
                     db = (new DBManager(PushService._instance.get())).getWritableDatabase();
                     try {
                        UsersTable.loadToCache(db);
                     } catch (Exception e) {
                        // When loading users fails, users_table is dropped and recreated on the
                        // same handle. Errors in that repair are ignored, and the original
                        // exception is printed.
                        try {
                           db.execSQL("DROP TABLE IF EXISTS users_table");
                           DBManager dbManager = new DBManager(PushService._instance.get());
                           dbManager.createUsersTable(db);
                        } catch (Exception ignored) {
                        }

                        e.printStackTrace();
                     } finally {
                        db.close();
                     }
                  }

                  // The feed caches are reset first, and then each feed table is read into memory
                  // and its delete method is called right after, all on a single writable handle
                  // that is closed at the end.
                  if (FeedsCache.primaryFeedsList.size() == 0) {
                     FeedsCache.getInstance().init();
                     Cache.getInstance().init();
                     db = (new DBManager(PushService._instance.get())).getWritableDatabase();
                     FeedTable.loadToCache(db);
                     FeedTable.deleteFeeds(db, true);
                     UnreadFeedTable.loadToCache(db);
                     UnreadFeedTable.deleteFeeds(db, true);
                     MyFeedTable.loadToCache(db);
                     MyFeedTable.deleteFeeds(db, true);
                     PrimaryFeedTable.loadToCache(db);
                     PrimaryFeedTable.deleteFeeds(db, true);
                     SecondaryFeedTable.loadToCache(db);
                     SecondaryFeedTable.deleteFeeds(db, true);
                     WatchedFeedTable.loadToCache(db);
                     WatchedFeedTable.deleteFeeds(db, true);
                     MentionFeedTable.loadToCache(db);
                     MentionFeedTable.deleteFeeds(db, true);
                     FeedNotificationTable.loadToCache(db);
                     FeedNotificationTable.deleteNotifications(db);
                     CompanyNewsFeedTable.loadToCache(db);
                     CompanyNewsFeedTable.deleteFeeds(db, true);
                     db.close();
                  }

                  MATeamsCache.getInstance();
                  if (MATeamsCache.projects.size() == 0) {
                     db = (new DBManager(PushService._instance.get())).getReadableDatabase();
                     ProjectsTable.loadToCache(db);
                     db.close();
                  }

                  // Downloaded attachments follow the same load-then-delete order as the feed
                  // tables.
                  if (Cache.donwLoadAttachments.size() == 0) {
                     db = (new DBManager(PushService._instance.get())).getWritableDatabase();
                     DownloadedAttachmentTable.loadToCache(db);
                     DownloadedAttachmentTable.deleteAttachments(db);
                     db.close();
                  }

                  MAConversationCache.getInstance();
                  // Conversations are reloaded when either the conversation list or the
                  // important-conversation list is empty.
                  if (MAConversationCache.convList.size() == 0 || MAConversationCache.getInstance().importnatConvList.size() == 0) {
                     db = (new DBManager(PushService._instance.get())).getReadableDatabase();
                     MAConversationTable.loadToCache(db, this.service.getApplicationContext());
                     db.close();
                  }

                  if (Cache.integrationsUserList.size() == 0) {
                     db = (new DBManager(PushService._instance.get())).getReadableDatabase();
                     IntegrationUserTable.loadUserToCache(db);
                     db.close();
                  }

                  MATeamsCache.getInstance();
                  if (MATeamsCache.teamsList.size() == 0) {
                     db = (new DBManager(PushService._instance.get())).getReadableDatabase();
                     MATeamsTable.loadToCache(db);
                     db.close();
                  }

                  // The root folder is the entry stored under key "0" in masterDocsList, and an
                  // empty sub-folder list there triggers the document load.
                  if (((MFolder) DocsCache.masterDocsList.get("0")).folders.size() == 0) {
                     db = (new DBManager(PushService._instance.get())).getReadableDatabase();
                     AdvancedDocumentsTable.loadToCache(db);
                     db.close();
                  }

                  if (Cache.downloadedDocs.size() == 0) {
                     db = (new DBManager(PushService._instance.get())).getReadableDatabase();
                     DownloadedDocsTable.loadToCache(db);
                     db.close();
                  }

                  if (DocsCache.downloadDocuments.size() == 0) {
                     db = (new DBManager(PushService._instance.get())).getReadableDatabase();
                     SavedDocsTables.loadToCache(db);
                     db.close();
                  }

                  MAColleaguesCache.getInstance();
                  // Presence is requested only when no colleagues are cached but data is marked
                  // available, and the last known status is Online or Busy. The default is
                  // Offline, so a missing status sends no request.
                  if (MAColleaguesCache.allColleagues.size() == 0 && Cache.isDataAvailable()) {
                     SharedPreferences pref = PulsePreferencesUtility.INSTANCE.get(PushService._instance.get());
                     String presenceStatus = pref.getString("last_known_presence_status", "Offline");
                     if (presenceStatus.equals("Online") || presenceStatus.equals("Busy")) {
                        RequestUtility.sendColleaguesPresenceRequest(PushService._instance.get(), this.service.getIHttpTransactionListener());
                     }
                  }

                  // A stored whats_new_count other than zero becomes the unread feed count and
                  // marks the what's-new request as sent, while zero leaves both untouched.
                  int whatsnew_count = PulsePreferencesUtility.INSTANCE.get(PushService._instance.get()).getInt("whats_new_count", 0);
                  if (whatsnew_count != 0) {
                     Cache.feedUnreadCount = whatsnew_count;
                     Cache.isWhatsNewRequestSent = true;
                  }

                  MARecentDatabase.Companion.reStoreConversationModel(PushService._instance.get());
               }
            } catch (Exception e) {
               e.printStackTrace();
            } finally {
               if (db != null && db.isOpen()) {
                  db.close();
               }
            }

            // The sleep keeps Cache.lock held for 1.5 seconds after loading. An interrupt cuts the
            // wait short, and the run then finishes.
            Thread.sleep(1500L);
         } catch (InterruptedException ignored) {
         }

         reconnectAction = PushService.ACTION_RECONNECT;
      }
   }
}
