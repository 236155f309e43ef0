package com.ms.engage.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

/**
 * Secrets kept encrypted by name (the saved sign-in name and password), each with the AES key
 * that encrypted it. The key is the same for every entry, so the latest one written is the key.
 */
public class SecureSettingsTable implements BaseColumns {

	public static final String TABLE_SECURE_SETTINGS = "secure_settings_table";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_VALUE = "value";
	public static final String COLUMN_KEY = "secure_key";

	public static String createTableSql() {
		return DBManager.createSql(TABLE_SECURE_SETTINGS, COLUMN_NAME, COLUMN_VALUE, COLUMN_KEY);
	}

	/** Stores the encrypted value under the name with its key, replacing an earlier one. */
	public static long addOrUpdateRecord(SQLiteDatabase db, String name, byte[] encryptedValue, byte[] key) {
		db.delete(TABLE_SECURE_SETTINGS, COLUMN_NAME + "=?", new String[]{name});
		ContentValues values = new ContentValues();
		values.put(COLUMN_NAME, name);
		values.put(COLUMN_VALUE, encryptedValue);
		values.put(COLUMN_KEY, key);
		return db.insert(TABLE_SECURE_SETTINGS, null, values);
	}

	/** The key of the latest entry, or null when nothing is stored. */
	public static byte[] getSecureKey(SQLiteDatabase db) {
		Cursor cursor = db.query(TABLE_SECURE_SETTINGS, new String[]{COLUMN_KEY}, null, null, null, null,
				_ID + " DESC", "1");
		try {
			return cursor != null && cursor.moveToFirst() ? cursor.getBlob(0) : null;
		} finally {
			if (cursor != null) cursor.close();
		}
	}

	/** The encrypted value stored under the name, or null. */
	public static byte[] getEncryptedValue(String name, SQLiteDatabase db) {
		Cursor cursor = db.query(TABLE_SECURE_SETTINGS, new String[]{COLUMN_VALUE}, COLUMN_NAME + "=?",
				new String[]{name}, null, null, null, null);
		try {
			return cursor != null && cursor.moveToFirst() ? cursor.getBlob(0) : null;
		} finally {
			if (cursor != null) cursor.close();
		}
	}
}
