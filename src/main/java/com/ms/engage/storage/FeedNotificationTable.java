/*
 * Restores the saved notification JSON rows into Cache.masterNotification by id and
 * Cache.allNotificationsList, and can empty the table.
 */
package com.ms.engage.storage;

import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageNotification;

/**
 * The saved notifications, loaded back into the general cache's notification lists.
 */
public class FeedNotificationTable {

	public static final String TABLE_NOTIFICATIONS = "feed_notification_table";

	public static String createTableSql() {
		return JsonRows.createSql(TABLE_NOTIFICATIONS);
	}

	public static void deleteNotifications(SQLiteDatabase db) {
		JsonRows.deleteAll(db, TABLE_NOTIFICATIONS);
	}

	public static void loadToCache(SQLiteDatabase db) {
		for (EngageNotification notification : JsonRows.load(db, TABLE_NOTIFICATIONS, EngageNotification.class)) {
			// Entries without an id are dropped, and ids already in the master map are skipped, so
			// the map and list stay in step and a second load adds nothing.
			if (notification.id == null || Cache.masterNotification.containsKey(notification.id)) {
				continue;
			}
			Cache.masterNotification.put(notification.id, notification);
			Cache.allNotificationsList.add(notification);
		}
	}
}
