package com.ms.engage.storage;

import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.Feed;

/**
 * The saved secondary (team and other) feeds, in the shape every feed table has (see FeedTable).
 */
public class SecondaryFeedTable extends FeedTable {

	public static final String TABLE_FEED = "secondary_feed_table";

	public static long addRecord(SQLiteDatabase db, Feed entry) {
		return FeedTable.addRecord(db, entry, TABLE_FEED);
	}

	/** Empties the table when flag is set. */
	public static void deleteFeeds(SQLiteDatabase db, boolean flag) {
		FeedTable.deleteFeeds(db, TABLE_FEED, flag);
	}

	public static void loadToCache(SQLiteDatabase db) {
		FeedTable.loadToCache(db, TABLE_FEED);
	}
}
