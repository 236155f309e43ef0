/*
 * Saves the shared documents of conversations as rows of plain text columns, one column per field,
 * in a table whose SQL comes from DBManager.createSql. addRecord first deletes any row with the
 * same doc_id and then inserts, so a document id appears at most once as long as every write goes
 * through it. A rewritten document gets a new row id.
 */
package com.ms.engage.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

/**
 * The shared documents of the conversations, one row per document.
 */
public class DocumentsTable implements BaseColumns {

	public static final String TABLE_DOCUMENTS = "documents_table";
	/**
	 * These string values are the stored column names; a table already on the device keeps its old
	 * names, so changing a value here stops reads and writes from matching it.
	 */
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_IMG_URL = "img_url";
	public static final String COLUMN_DOCUMENT_URL = "document_url";
	public static final String COLUMN_FROM_USER_ID = "from_user_id";
	public static final String COLUMN_SIZE = "size";
	public static final String COLUMN_FOLLOWER_COUNT = "follower_count";
	public static final String COLUMN_TO_USER_ID = "to_user_id";
	public static final String COLUMN_UPDATED_AT = "updated_at";
	public static final String COLUMN_CONV_ID = "conv_id";
	public static final String COLUMN_DOC_ID = "doc_id";
	public static final String COLUMN_MLINK = "mlink";

	public static String createTableSql() {
		return DBManager.createSql(TABLE_DOCUMENTS, COLUMN_NAME, COLUMN_IMG_URL, COLUMN_DOCUMENT_URL,
				COLUMN_FROM_USER_ID, COLUMN_SIZE, COLUMN_FOLLOWER_COUNT, COLUMN_TO_USER_ID, COLUMN_UPDATED_AT,
				COLUMN_CONV_ID, COLUMN_DOC_ID, COLUMN_MLINK);
	}

	/** Stores a document, replacing an earlier row of the same id. */
	public static long addRecord(SQLiteDatabase db, String name, String imgUrl, String documentUrl, String fromUserId,
			String size, String followerCount, String toUserId, String updatedAt, String convId, String docId,
			String mLink) {
		// Every field is stored as given; a null value becomes SQL NULL in its column.
		ContentValues values = new ContentValues();
		values.put(COLUMN_NAME, name);
		values.put(COLUMN_IMG_URL, imgUrl);
		values.put(COLUMN_DOCUMENT_URL, documentUrl);
		values.put(COLUMN_FROM_USER_ID, fromUserId);
		values.put(COLUMN_SIZE, size);
		values.put(COLUMN_FOLLOWER_COUNT, followerCount);
		values.put(COLUMN_TO_USER_ID, toUserId);
		values.put(COLUMN_UPDATED_AT, updatedAt);
		values.put(COLUMN_CONV_ID, convId);
		values.put(COLUMN_DOC_ID, docId);
		values.put(COLUMN_MLINK, mLink);
		// A null docId makes this delete throw, because Android rejects null string bind
		// arguments.
		db.delete(TABLE_DOCUMENTS, COLUMN_DOC_ID + "=?", new String[]{docId});
		// Returns the new row id, or -1 when the insert fails, since SQLiteDatabase.insert reports
		// errors that way rather than throwing.
		return db.insert(TABLE_DOCUMENTS, null, values);
	}
}
