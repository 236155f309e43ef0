package com.ms.engage.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.Feed;

/**
 * Same delegation pattern as the other feed tables, bound to its own private table name.
 */
public class MyFeedTable extends FeedTable {

	private static final String TABLE_FEED = "my_feed_table";
	
	/**
	 * insert the feed data into database
	 *
	 * @param db
	 * @param entry
	 * @return
	 */
	public static long addRecord(SQLiteDatabase db, Feed entry) {
		return FeedTable.addRecord(db, entry, TABLE_FEED);
	}

	/**
	 * delete feeds from database
	 *
	 * @param db
	 * @param flag
	 */
	public static void deleteFeeds(SQLiteDatabase db, boolean flag) {
		FeedTable.deleteFeeds(db, TABLE_FEED, flag);
	}

	/**
	 * delete feeds from db
	 *
	 * @param db
	 */
	public static void deleteFeeds(SQLiteDatabase db) {
		// Clears all rows in this table without going through FeedTable.
		db.execSQL("DELETE FROM " + TABLE_FEED);
	}

	/**
	 * get feed record from db
	 *
	 * @param db
	 * @param peopleId
	 * @return
	 */
	public static Cursor getRecord(SQLiteDatabase db, long peopleId) {
		return FeedTable.getRecord(db, peopleId, TABLE_FEED);
	}

	/**
	 * update flag which indicates feeds are unseen or not
	 *
	 * @param db
	 * @param flag
	 */
	public static void updateAllUnreadFlag(SQLiteDatabase db, String flag) {
		FeedTable.updateAllUnreadFlag(db, flag, TABLE_FEED);
	}

	/**
	 * update flag which indicates feed is unseen or not
	 *
	 * @param db
	 * @param feedID
	 * @param flag
	 */
	public static void updateUnreadFlag(SQLiteDatabase db, String feedID, String flag) {
		FeedTable.updateUnreadFlag(db, feedID, flag, TABLE_FEED);
	}

	/**
	 * load feeds from database table
	 * @param db
	 */
	public static void loadToCache(SQLiteDatabase db) {
		FeedTable.loadToCache(db, TABLE_FEED);
	}
}
