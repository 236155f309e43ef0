package com.ms.engage.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;

/**
 * Primary feeds share the FeedTable schema and logic, differing only in table name and the cache
 * lists they fill.
 */
public class PrimaryFeedTable extends FeedTable {

	protected static String TABLE_FEED = "primary_feed_table";

	/**
	 * add the feed to cache
	 *
	 * @param feed
	 */
	public static void addFeedToFeedsCache(Feed feed) {
		FeedsCache.getInstance().primaryFeedsList.add(feed);
		if(feed.isUnseen) {
			// Unseen feeds also go in a separate list used for unread tracking.
			FeedsCache.getInstance().unreadPrimaryFeedsList.add(feed);
		}
	}

	/**
	 * insert the feed in database
	 *
	 * @param db
	 * @param entry
	 * @return
	 */
	public static long addRecord(SQLiteDatabase db,Feed entry) {
		return FeedTable.addRecord(db, entry, TABLE_FEED);
	}

	/**
	 *  delete feed from db
	 *
	 * @param db
	 */
	public static void deleteFeeds(SQLiteDatabase db) {
		// Unconditional delete of every primary feed, unlike the flag-taking overload.
		db.execSQL("DELETE FROM " + TABLE_FEED);
	}

	/**
	 * delete feeds from db
	 *
	 * @param db
	 * @param flag
	 */
	public static void deleteFeeds(SQLiteDatabase db, boolean flag) {
		FeedTable.deleteFeeds(db, TABLE_FEED, flag);
	}

	/**
	 *  get feed data from database table
	 * @param db
	 * @param feedId
	 * @return
	 */
	public static Cursor getRecord(SQLiteDatabase db, long feedId) {
		return FeedTable.getRecord(db, feedId, TABLE_FEED);
	}

	/**
	 * update flag which indicates feeds are unseen or not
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
	 * load feed data from database table to cache
	 *
	 * @param db
	 */
	public static void loadToCache(SQLiteDatabase db) {
		FeedTable.loadToCache(db, TABLE_FEED);
	}

}
