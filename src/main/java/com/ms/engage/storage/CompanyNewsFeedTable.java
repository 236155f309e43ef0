package com.ms.engage.storage;

import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.Feed;

/**
 * The saved company news feeds, in the shape every feed table has (see FeedTable).
 */
public class CompanyNewsFeedTable extends FeedTable {

	public static final String TABLE_FEED = "company_news_feed_table";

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
