/*
 * Keeps the members of each conversation as rows of conversation id, user name, member id and user
 * id. Callers can add one member, read all members of one conversation, or delete the members of
 * one conversation or of all of them.
 */
package com.ms.engage.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

public class MembersTable implements BaseColumns {
	public static final String TABLE_MEMBERS = "members_table";
	public static final String COLUMN_USER_NAME = "user_name";
	public static final String COLUMN_USER_ID = "user_id";
	public static final String COLUMN_CONVERSATION_ID = "conversation_id";
	public static final String COLUMN_MEMBER_ID = "member_id";
	
	
	
	public static long addRecord(SQLiteDatabase db, String conversationId, String user_name, String member_id,
			String user_id) {

		ContentValues values = new ContentValues();
		values.put(COLUMN_CONVERSATION_ID, conversationId);
		values.put(COLUMN_USER_NAME, user_name);
		values.put(COLUMN_MEMBER_ID, member_id);
		values.put(COLUMN_USER_ID, user_id);
		// user_name is passed as the null-column hack, which only matters if the values were
		// empty. Returns the new row id, or -1 on failure.
		return db.insert(TABLE_MEMBERS, COLUMN_USER_NAME, values);
	}

	/**
	 * Returns an open cursor over the matching rows, which may hold no rows; the caller must close
	 * it.
	 */
	public static Cursor getRecord(SQLiteDatabase db, String convesationId) {
		Cursor cursor = null;

		cursor = db.query(
				TABLE_MEMBERS,
				new String[] { COLUMN_USER_NAME, COLUMN_USER_ID,
						COLUMN_CONVERSATION_ID, COLUMN_MEMBER_ID },
				COLUMN_CONVERSATION_ID + "=?", new String[] { String.valueOf(convesationId) },
				null, null, null, null);
		return cursor;
	}

	
	public static void deleteRecord(SQLiteDatabase db) {
		db.execSQL("DELETE FROM " + TABLE_MEMBERS);
	}
	
	/**
	 * Unlike the overload above, which empties the whole table, this keeps the members of other
	 * conversations.
	 */
	public static void deleteRecord(SQLiteDatabase db,String conversationId) {
		db.execSQL("DELETE FROM " + TABLE_MEMBERS + " WHERE " + COLUMN_CONVERSATION_ID + "=?", new Object[] { conversationId });
	}
	
}
