/*
 * Keeps a table mapping image URLs to local file paths. loadToCache reads every row into a
 * Hashtable, addRecord replaces the row for one URL, and deleteProfileImageDB empties the table.
 */
package com.ms.engage.profileImageDownloader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;

import java.util.Hashtable;

public class ProfileImageDB implements BaseColumns {
	public static final String TABLE_PROFILE_IMAGE_PATH = "profile_image_path_table";
	public static final String COLUMN_URL				= "image_url";
	public static final String COLUMN_PATH				= "image_path";

	public static Hashtable<String, String> loadToCache(SQLiteDatabase profileImageDB, Context context) {
		String[] columns = { COLUMN_URL, COLUMN_PATH };
		Cursor cursor = profileImageDB.query(TABLE_PROFILE_IMAGE_PATH, columns, null /*selection*/, null /*selectionArgs*/, null /*groupBy*/, null /*having*/, null /*order by*/);

		Hashtable<String, String> cache = new Hashtable<String, String>();

		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();

				do {
					// Hashtable rejects null keys and values, so a row with a null column throws
					// here; when a URL appears twice, the row read last wins.
					cache.put(cursor.getString(cursor.getColumnIndex(COLUMN_URL)), cursor.getString(cursor.getColumnIndex(COLUMN_PATH)));

				} while (cursor.moveToNext());

			}

			cursor.close();
		}


		return cache;
	}

	/**
	 * The existing rows for the URL are deleted before the insert, so this method leaves at most
	 * one row per URL. It returns the new row id, or -1 if the insert fails.
	 */
	public static long addRecord(SQLiteDatabase profileImageDB, String url, String localPath) {

		ContentValues values = ComposeModifierHelpers.contentValuesOf(COLUMN_URL, url, COLUMN_PATH, localPath);

		// remove old records if present
		profileImageDB.execSQL("DELETE FROM " + TABLE_PROFILE_IMAGE_PATH + " WHERE " + COLUMN_URL
				+ '=' + DatabaseUtils.sqlEscapeString(url));

		return profileImageDB.insert(TABLE_PROFILE_IMAGE_PATH, null, values);
	}

	public static void deleteProfileImageDB(SQLiteDatabase profileImageDB) {
		profileImageDB.execSQL("DELETE FROM " + TABLE_PROFILE_IMAGE_PATH);
	}

}
