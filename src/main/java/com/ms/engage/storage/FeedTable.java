package com.ms.engage.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.google.gson.Gson;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;

import java.util.ArrayList;

/**
 * The saved feed lists. Every feed table has the same columns: the feed id, its unread flag and
 * the feed itself as JSON. The named tables (my, primary, mention, unread, secondary, watched,
 * company news) each keep one list of FeedsCache; this base table keeps only the marker row that
 * says a full save was made.
 */
public class FeedTable implements BaseColumns {

	public static final String TABLE_FEED = "feed_table";
	public static final String COLUMN_FEED_ID = "feed_id";
	public static final String COLUMN_UNREAD = "unread";
	public static final String COLUMN_DATA = "data";

	/** Feed id of the marker row written after a complete save. */
	private static final String DUMMY_ID = "dummy";

	private static final Gson GSON = new Gson();

	/** The SQL that makes a feed table of this name. */
	public static String createTableSql(String table) {
		return "CREATE TABLE IF NOT EXISTS " + table + " (" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ COLUMN_FEED_ID + " TEXT, " + COLUMN_UNREAD + " TEXT, " + COLUMN_DATA + " TEXT)";
	}

	public static long addRecord(SQLiteDatabase db, Feed entry, String table) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_FEED_ID, entry.id);
		values.put(COLUMN_UNREAD, entry.isUnseen ? "Y" : "N");
		values.put(COLUMN_DATA, GSON.toJson(entry));
		return db.insert(table, null, values);
	}

	/** Writes the marker row that tells the next start the saved feeds are complete. */
	public static long addDumyRecord(SQLiteDatabase db) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_FEED_ID, DUMMY_ID);
		values.put(COLUMN_UNREAD, "N");
		return db.insert(TABLE_FEED, null, values);
	}

	public static boolean isDummyRecordAvailable(SQLiteDatabase db, String dummyId) {
		Cursor cursor = db.query(TABLE_FEED, new String[]{COLUMN_FEED_ID}, COLUMN_FEED_ID + "=?",
				new String[]{dummyId}, null, null, null, null);
		try {
			return cursor != null && cursor.getCount() > 0;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/** Empties the table when flag is set; a false flag leaves it as it is. */
	public static void deleteFeeds(SQLiteDatabase db, String table, boolean flag) {
		if (flag) {
			db.execSQL("DELETE FROM " + table);
		}
	}

	public static void deleteFeeds(SQLiteDatabase db, boolean flag) {
		deleteFeeds(db, TABLE_FEED, flag);
	}

	public static Cursor getRecord(SQLiteDatabase db, long feedId, String table) {
		return db.query(table, new String[]{COLUMN_FEED_ID, COLUMN_UNREAD, COLUMN_DATA}, COLUMN_FEED_ID + "=?",
				new String[]{String.valueOf(feedId)}, null, null, null, null);
	}

	public static void updateAllUnreadFlag(SQLiteDatabase db, String flag, String table) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_UNREAD, flag);
		db.update(table, values, null, null);
	}

	public static void updateUnreadFlag(SQLiteDatabase db, String feedID, String flag, String table) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_UNREAD, flag);
		db.update(table, values, COLUMN_FEED_ID + "=?", new String[]{feedID});
	}

	/** Loads the marker table; it holds no feeds, only the saved-state marker. */
	public static void loadToCache(SQLiteDatabase db) {
		loadToCache(db, TABLE_FEED);
	}

	/**
	 * Reads the saved feeds of the table back into the feed cache: each feed is registered in the
	 * master map (an instance already there is kept) and appended to the table's list.
	 */
	@SuppressWarnings("unchecked")
	public static void loadToCache(SQLiteDatabase db, String table) {
		ArrayList<Feed> list = listFor(table);
		Cursor cursor = db.query(table, new String[]{COLUMN_FEED_ID, COLUMN_UNREAD, COLUMN_DATA}, null, null,
				null, null, _ID + " ASC", null);
		if (cursor == null) {
			return;
		}
		try {
			int idIndex = cursor.getColumnIndex(COLUMN_FEED_ID);
			int unreadIndex = cursor.getColumnIndex(COLUMN_UNREAD);
			int dataIndex = cursor.getColumnIndex(COLUMN_DATA);
			while (cursor.moveToNext()) {
				String feedId = cursor.getString(idIndex);
				String json = cursor.getString(dataIndex);
				if (DUMMY_ID.equals(feedId) || json == null) {
					continue;
				}
				Feed feed;
				try {
					feed = GSON.fromJson(json, Feed.class);
				} catch (RuntimeException e) {
					continue;
				}
				if (feed == null || feed.id == null) {
					continue;
				}
				feed.isUnseen = "Y".equals(cursor.getString(unreadIndex));
				Object known = FeedsCache.getMasterFeedsList().get(feed.id);
				if (known instanceof Feed) {
					feed = (Feed) known;
				} else {
					FeedsCache.getMasterFeedsList().put(feed.id, feed);
				}
				if (list != null && !list.contains(feed)) {
					list.add(feed);
				}
			}
		} finally {
			cursor.close();
		}
	}

	private static ArrayList<Feed> listFor(String table) {
		switch (table) {
			case "my_feed_table":
				return FeedsCache.myFeedsList;
			case "primary_feed_table":
				return FeedsCache.primaryFeedsList;
			case "mention_feed_table":
				return FeedsCache.myMentionedFeedsList;
			case UnreadFeedTable.TABLE_FEED:
				return FeedsCache.myUnreadFeedsList;
			case SecondaryFeedTable.TABLE_FEED:
				return FeedsCache.secondaryFeedsList;
			case WatchedFeedTable.TABLE_FEED:
				return FeedsCache.myWatchedFeedsList;
			case CompanyNewsFeedTable.TABLE_FEED:
				return FeedsCache.companyNewsFeedsList;
			default:
				return null;
		}
	}
}
