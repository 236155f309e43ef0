/*
 * Keeps custom status options in an SQLite table with one text column. Each CustomStatusModel is
 * stored as its toString() text and rebuilt through the String constructor when loaded into
 * Cache.customStatusOptions.
 */
package com.ms.engage.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.CustomStatusModel;

public class CustomStatusTable implements BaseColumns
{

	public static final String TABLE_STATUS = "status_table";

	public static final String COLUMN_STATUS_NAME = "status_name";

	/**
	 * Returns the new row id, or -1 from SQLiteDatabase.insert when the insert fails; duplicate
	 * names are not checked here.
	 */
	public static long addRecord(SQLiteDatabase database, CustomStatusModel statusModel)
	{
		ContentValues values = new ContentValues();
		values.put(COLUMN_STATUS_NAME, statusModel.toString());
		return database.insert(TABLE_STATUS, null, values);
	}

	/**
	 * The bound parameter matches on the toString() text, so every row with that text is deleted.
	 */
	public static void deleteRecord(SQLiteDatabase database,CustomStatusModel statusModel)
	{
		String query = "DELETE FROM "+TABLE_STATUS+" WHERE "+COLUMN_STATUS_NAME+"=?";
		database.execSQL(query, new Object[]{statusModel.toString()});
	}


	/**
	 * Appends to Cache.customStatusOptions without clearing it first, so a second call adds the
	 * same rows again.
	 */
	public static void loadStatusdbtoCache(SQLiteDatabase database)
	{
		Cursor cursor = database.query(TABLE_STATUS, new String[]{COLUMN_STATUS_NAME},
						null, null, null, null, null, null);

		if (cursor != null)
		{
			// The count check keeps an empty table out of the do-while loop, which would otherwise
			// try to read a row that does not exist.
			if (cursor.getCount() > 0)
			{
				// looping through all rows and adding to list
				cursor.moveToFirst();
				do
				{
					String status = cursor.getString(cursor.getColumnIndex(COLUMN_STATUS_NAME));
					Cache.customStatusOptions.add(new CustomStatusModel(status));
				}
				while (cursor.moveToNext());
			}

			cursor.close();
		}
	}

	public static void deleteAllStatusEntries(SQLiteDatabase database)
	{
		final String query = "DELETE FROM "+TABLE_STATUS;
		database.execSQL(query);
	}
}
