package com.ms.engage.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared shape of the tables that keep whole objects: a key column (the object's id) and the
 * object as JSON. One row per key; rows load back in the order they were written.
 */
final class JsonRows {

	static final String COLUMN_KEY = "item_key";
	static final String COLUMN_DATA = "data";

	private static final Gson GSON = new Gson();

	private JsonRows() {
	}

	static String createSql(String table) {
		return DBManager.createSql(table, COLUMN_KEY, COLUMN_DATA);
	}

	/** Stores the object under the key, replacing an earlier row of the same key. */
	static long put(SQLiteDatabase db, String table, String key, Object value) {
		delete(db, table, key);
		ContentValues values = new ContentValues();
		values.put(COLUMN_KEY, key);
		values.put(COLUMN_DATA, GSON.toJson(value));
		return db.insert(table, null, values);
	}

	static void delete(SQLiteDatabase db, String table, String key) {
		db.delete(table, COLUMN_KEY + "=?", new String[]{key});
	}

	static void deleteAll(SQLiteDatabase db, String table) {
		db.execSQL("DELETE FROM " + table);
	}

	/** Every stored object that still reads as the class; unreadable rows are skipped. */
	static <T> List<T> load(SQLiteDatabase db, String table, Class<T> type) {
		List<T> result = new ArrayList<>();
		Cursor cursor = db.query(table, new String[]{COLUMN_DATA}, null, null, null, null, BaseColumns._ID + " ASC", null);
		if (cursor == null) {
			return result;
		}
		try {
			while (cursor.moveToNext()) {
				try {
					T item = GSON.fromJson(cursor.getString(0), type);
					if (item != null) {
						result.add(item);
					}
				} catch (RuntimeException ignored) {
					// a row written by an older shape of the class is left out
				}
			}
		} finally {
			cursor.close();
		}
		return result;
	}
}
