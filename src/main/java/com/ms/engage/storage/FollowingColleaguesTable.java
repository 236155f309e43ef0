/*
 * Saves each followed colleague as a JSON copy of EngageUser keyed by user_id and restores them
 * into MAColleaguesCache. updateColleagueRecord updates the row for that id and inserts only when
 * none matched; deleteRecord and deleteColleagues remove one row or all. loadToCache reads rows
 * oldest first, hands each user to the master map and adds the cached instance to colleaguesList.
 */
package com.ms.engage.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.google.gson.Gson;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;

/**
 * The colleagues the signed-in user follows, each saved whole as JSON under the user's id, and
 * loaded back into the colleague cache and its colleagues list.
 */
public class FollowingColleaguesTable implements BaseColumns {

	public static final String TABLE_FOLLOWING = "following_colleagues_table";
	public static final String COLUMN_USER_ID = "user_id";
	public static final String COLUMN_DATA = "data";

	private static final Gson GSON = new Gson();

	public static String createTableSql() {
		return DBManager.createSql(TABLE_FOLLOWING, COLUMN_USER_ID, COLUMN_DATA);
	}

	/**
	 * Inserts without checking for an existing row, so two calls for one id leave two rows;
	 * updateColleagueRecord avoids that.
	 */
	public static long addRecord(SQLiteDatabase db, EngageUser user) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_USER_ID, user.id);
		values.put(COLUMN_DATA, GSON.toJson(user));
		return db.insert(TABLE_FOLLOWING, null, values);
	}

	/** Rewrites the saved row of this colleague, or saves it when there is none. */
	public static void updateColleagueRecord(SQLiteDatabase db, EngageUser user) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_DATA, GSON.toJson(user));
		// update returns the count of rows changed; zero means no row exists for this id, so the
		// user is inserted instead.
		if (db.update(TABLE_FOLLOWING, values, COLUMN_USER_ID + "=?", new String[]{user.id}) == 0) {
			addRecord(db, user);
		}
	}

	public static void deleteRecord(SQLiteDatabase db, String userId) {
		db.delete(TABLE_FOLLOWING, COLUMN_USER_ID + "=?", new String[]{userId});
	}

	public static void deleteColleagues(SQLiteDatabase db) {
		db.execSQL("DELETE FROM " + TABLE_FOLLOWING);
	}

	public static void loadToCache(SQLiteDatabase db) {
		Cursor cursor = db.query(TABLE_FOLLOWING, new String[]{COLUMN_DATA}, null, null, null, null, _ID + " ASC", null);
		if (cursor == null) {
			return;
		}
		try {
			while (cursor.moveToNext()) {
				EngageUser user;
				try {
					user = GSON.fromJson(cursor.getString(0), EngageUser.class);
				} catch (RuntimeException e) {
					continue;
				}
				if (user == null || user.id == null) {
					continue;
				}
				MAColleaguesCache.addColleaguetoMasterAll(user);
				// The master entry is read back after adding, so the list holds the instance the
				// master map keeps for this id, falling back to the parsed user when the map has
				// none.
				EngageUser kept = MAColleaguesCache.master.get(user.id);
				if (kept == null) {
					kept = user;
				}
				if (!MAColleaguesCache.colleaguesList.contains(kept)) {
					MAColleaguesCache.colleaguesList.add(kept);
				}
			}
		} finally {
			cursor.close();
		}
	}
}
