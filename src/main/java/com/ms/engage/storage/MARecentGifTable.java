/*
 * Keeps the recently sent GIFs as rows of full and small URL and returns them newest first.
 * addRecord deletes any row with the same full URL before inserting, so resending a GIF gives it a
 * new, higher row id, and loadToCache orders by that id descending.
 */
package com.ms.engage.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.ms.engage.model.GifUrl;

import java.util.ArrayList;

/**
 * The GIFs the user sent lately (full and small url), most recent first; sending one again moves
 * it to the top.
 */
public class MARecentGifTable implements BaseColumns {

	public static final String TABLE_RECENT_GIF = "recent_gif_table";
	public static final String COLUMN_ORIGINAL_URL = "original_url";
	public static final String COLUMN_SMALL_URL = "small_url";

	public static String createTableSql() {
		return DBManager.createSql(TABLE_RECENT_GIF, COLUMN_ORIGINAL_URL, COLUMN_SMALL_URL);
	}

	public static long addRecord(SQLiteDatabase db, String originalUrl, String smallUrl) {
		// Example: with rows A (id 1) and B (id 2), sending A again deletes id 1 and inserts A as
		// id 3, so the load order becomes A, B.
		db.delete(TABLE_RECENT_GIF, COLUMN_ORIGINAL_URL + "=?", new String[]{originalUrl});
		ContentValues values = new ContentValues();
		values.put(COLUMN_ORIGINAL_URL, originalUrl);
		values.put(COLUMN_SMALL_URL, smallUrl);
		return db.insert(TABLE_RECENT_GIF, null, values);
	}

	/**
	 * Builds a new list on each call instead of filling a shared cache; an empty table gives an
	 * empty list.
	 */
	public static ArrayList<GifUrl> loadToCache(SQLiteDatabase db) {
		ArrayList<GifUrl> gifs = new ArrayList<>();
		Cursor cursor = db.query(TABLE_RECENT_GIF, new String[]{COLUMN_ORIGINAL_URL, COLUMN_SMALL_URL}, null, null,
				null, null, _ID + " DESC", null);
		if (cursor == null) {
			return gifs;
		}
		try {
			while (cursor.moveToNext()) {
				GifUrl gif = new GifUrl();
				gif.originalUrl = cursor.getString(0);
				gif.smallUrl = cursor.getString(1);
				gifs.add(gif);
			}
		} finally {
			cursor.close();
		}
		return gifs;
	}
}
