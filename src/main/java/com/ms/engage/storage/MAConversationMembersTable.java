/*
 * Records which users belong to each saved conversation, one row per conv_id and user_id pair.
 * addRecord appends without checking for duplicates. getRecord returns a cursor the caller must
 * close, and the two deleteRecord overloads clear the whole table or one conversation.
 */
package com.ms.engage.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

/**
 * The members of each saved conversation: one row per member, keyed by conversation id.
 */
public class MAConversationMembersTable implements BaseColumns {

	public static final String TABLE_CONVERSATION_MEMBERS = "conversation_members_table";
	public static final String COLUMN_CONV_ID = "conv_id";
	public static final String COLUMN_USER_ID = "user_id";

	public static long addRecord(SQLiteDatabase db, String convId, String userId) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_CONV_ID, convId);
		values.put(COLUMN_USER_ID, userId);
		return db.insert(TABLE_CONVERSATION_MEMBERS, null, values);
	}

	/** The member rows of the conversation (column user_id). */
	public static Cursor getRecord(SQLiteDatabase db, String convId) {
		return db.query(TABLE_CONVERSATION_MEMBERS, new String[]{COLUMN_CONV_ID, COLUMN_USER_ID},
				COLUMN_CONV_ID + "=?", new String[]{convId}, null, null, null, null);
	}

	public static void deleteRecord(SQLiteDatabase db) {
		db.execSQL("DELETE FROM " + TABLE_CONVERSATION_MEMBERS);
	}

	public static void deleteRecord(SQLiteDatabase db, String convId) {
		// The conversation id is a bind argument rather than text joined into the SQL, so quotes
		// in it cannot break the statement.
		db.execSQL("DELETE FROM " + TABLE_CONVERSATION_MEMBERS + " WHERE " + COLUMN_CONV_ID + "=?", new Object[]{convId});
	}
}
