package com.ms.engage.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;

/**
 * Mention feeds share the FeedTable schema and logic, differing only in table name and the cache
 * lists they fill.
 */
public class MentionFeedTable extends FeedTable {

	/**
	 * Protected and non-final, so FeedTable helpers receive it only through the explicit table
	 * argument passed below.
	 */
	protected static String TABLE_FEED = "mention_feed_table";
	


	/**
	 * add the feed to cache
	 *
	 * @param feed
	 */
	public static void addFeedToFeedsCache(Feed feed) {
		FeedsCache.getInstance().addMentionFeed(feed);
		if(feed.isUnseen) {
			// Unseen feeds are tracked in a second list so unread counts need no scan of the full
			// mention list.
			FeedsCache.getInstance().unreadmyMentionedFeedsList.add(feed);
		}
	}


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
		// Unconditional delete of every mention feed, unlike the flag-taking overload that defers
		// to FeedTable.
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
	 *
	 * @param db
	 */
	public static void loadToCache(SQLiteDatabase db) {
		FeedTable.loadToCache(db, TABLE_FEED);
	}


}
