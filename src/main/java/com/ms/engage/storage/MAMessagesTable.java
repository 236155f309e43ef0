package com.ms.engage.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.google.gson.Gson;
import com.ms.engage.Cache.MFile;

/**
 * The saved chat messages, one row per message of a conversation. The message text is stored
 * encrypted (Crypto); an attached file is kept as JSON with its id in a column of its own.
 */
public class MAMessagesTable implements BaseColumns {

	public static final String TABLE_MESSAGES = "messages_table";
	public static final String COLUMN_CONV_ID = "conv_id";
	public static final String COLUMN_MSG_ID = "msg_id";
	public static final String COLUMN_DATA = "data";
	public static final String COLUMN_SENDER = "sender";
	public static final String COLUMN_TYPE = "type";
	public static final String COLUMN_PLATFORM = "platform";
	public static final String COLUMN_DATE_TIME = "date_time";
	public static final String COLUMN_FROM_USER_NAME = "from_user_name";
	public static final String COLUMN_ATTACHMENT_ID = "attachment_id";
	public static final String COLUMN_ATTACHMENT = "attachment";
	public static final String COLUMN_ACK_STATUS = "ack_status";
	public static final String COLUMN_ACK_TYPE = "ack_type";
	public static final String COLUMN_HAVE_I_ACKED = "have_i_acked";
	public static final String COLUMN_EXTERNAL_USER_NAME = "external_user_name";
	public static final String COLUMN_INTEGRATION_URL = "integration_url";
	public static final String COLUMN_SUB_TYPE = "sub_type";
	public static final String COLUMN_ACK_COUNT = "ack_count";

	/** Sub type of a message that only says another message was deleted. */
	private static final String DELETE_SUB_TYPE = "10";

	private static final Gson GSON = new Gson();

	public static String createTableSql() {
		return DBManager.createSql(TABLE_MESSAGES, COLUMN_CONV_ID, COLUMN_MSG_ID, COLUMN_DATA, COLUMN_SENDER,
				COLUMN_TYPE, COLUMN_PLATFORM, COLUMN_DATE_TIME, COLUMN_FROM_USER_NAME, COLUMN_ATTACHMENT_ID,
				COLUMN_ATTACHMENT, COLUMN_ACK_STATUS, COLUMN_ACK_TYPE, COLUMN_HAVE_I_ACKED,
				COLUMN_EXTERNAL_USER_NAME, COLUMN_INTEGRATION_URL, COLUMN_SUB_TYPE, COLUMN_ACK_COUNT);
	}

	private static ContentValues values(String convId, byte[] data, String msgId, String sender, String type,
			String platform, long dateTime, String fromUserName, MFile mfile, int ackStatus, int messageAckType,
			boolean haveIAcked, Crypto crypto, String externalUserName, String integrationUrl, String subType,
			int messageAckCount) throws Exception {
		ContentValues values = new ContentValues();
		values.put(COLUMN_CONV_ID, convId);
		values.put(COLUMN_MSG_ID, msgId);
		values.put(COLUMN_DATA, data == null ? null : crypto.dbEncrypt(data));
		values.put(COLUMN_SENDER, sender);
		values.put(COLUMN_TYPE, type);
		values.put(COLUMN_PLATFORM, platform);
		values.put(COLUMN_DATE_TIME, dateTime);
		values.put(COLUMN_FROM_USER_NAME, fromUserName);
		values.put(COLUMN_ATTACHMENT_ID, mfile == null ? null : mfile.id);
		values.put(COLUMN_ATTACHMENT, mfile == null ? null : GSON.toJson(mfile));
		values.put(COLUMN_ACK_STATUS, ackStatus);
		values.put(COLUMN_ACK_TYPE, messageAckType);
		values.put(COLUMN_HAVE_I_ACKED, haveIAcked ? 1 : 0);
		values.put(COLUMN_EXTERNAL_USER_NAME, externalUserName);
		values.put(COLUMN_INTEGRATION_URL, integrationUrl);
		values.put(COLUMN_SUB_TYPE, subType);
		values.put(COLUMN_ACK_COUNT, messageAckCount);
		return values;
	}

	/** Stores a message; the row id, or -1 when it could not be stored. */
	public static long addRecord(SQLiteDatabase db, String convId, byte[] data, String msgId, String sender,
			String type, String platform, long dateTime, String fromUserName, MFile mfile, int ackStatus,
			int messageAckType, boolean haveIAcked, Crypto crypto, String externalUserName, String integrationUrl,
			String subType, int messageAckCount) {
		try {
			return db.insert(TABLE_MESSAGES, null, values(convId, data, msgId, sender, type, platform, dateTime,
					fromUserName, mfile, ackStatus, messageAckType, haveIAcked, crypto, externalUserName,
					integrationUrl, subType, messageAckCount));
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	/** Rewrites a stored message; the number of rows changed, or -1 when it failed. */
	public static long updateRecord(SQLiteDatabase db, String convId, byte[] data, String msgId, String sender,
			String type, String platform, long dateTime, String fromUserName, MFile mfile, int ackStatus,
			int messageAckType, boolean haveIAcked, Crypto crypto, String externalUserName, String integrationUrl,
			String subType, int messageAckCount) {
		try {
			return db.update(TABLE_MESSAGES, values(convId, data, msgId, sender, type, platform, dateTime,
					fromUserName, mfile, ackStatus, messageAckType, haveIAcked, crypto, externalUserName,
					integrationUrl, subType, messageAckCount), COLUMN_CONV_ID + "=? AND " + COLUMN_MSG_ID + "=?",
					new String[]{convId, msgId});
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	/** Deletes every message of the conversation. */
	public static void deleteRecord(SQLiteDatabase db, String convId) {
		db.delete(TABLE_MESSAGES, COLUMN_CONV_ID + "=?", new String[]{convId});
	}

	/** Deletes one message of the conversation. */
	public static void deleteRecord(SQLiteDatabase db, String convId, String msgId) {
		db.delete(TABLE_MESSAGES, COLUMN_CONV_ID + "=? AND " + COLUMN_MSG_ID + "=?", new String[]{convId, msgId});
	}

	/** Deletes the stored message when it is only a "message deleted" notice. */
	public static void checkforDeleteTypeMessage(SQLiteDatabase db, String msgId, String convId) {
		db.delete(TABLE_MESSAGES, COLUMN_MSG_ID + "=? AND " + COLUMN_CONV_ID + "=? AND " + COLUMN_SUB_TYPE + "=?",
				new String[]{msgId, convId, DELETE_SUB_TYPE});
	}

	/** Deletes the record of a message its sender deleted. */
	public static void deleteDeletedMessageRecord(SQLiteDatabase db, String msgId, String convId) {
		db.delete(TABLE_MESSAGES, COLUMN_MSG_ID + "=? AND " + COLUMN_CONV_ID + "=?", new String[]{msgId, convId});
	}

	/** Writes the given acknowledgement columns (ack count, own ack) of one message. */
	public static void updateAckCountOrSelfAck(SQLiteDatabase db, String msgId, String convId, ContentValues values) {
		db.update(TABLE_MESSAGES, values, COLUMN_MSG_ID + "=? AND " + COLUMN_CONV_ID + "=?", new String[]{msgId, convId});
	}

	/**
	 * Finds the file attached to the message and writes the given values (the file's new preview)
	 * to every stored message carrying that file. Returns the file's id, or null when the message
	 * has none.
	 */
	public static String getAttachmentIDAndUpdateAttachmentPreviewURL(SQLiteDatabase db, String msgId, String convId,
			ContentValues values) {
		String attachmentId = null;
		Cursor cursor = db.query(TABLE_MESSAGES, new String[]{COLUMN_ATTACHMENT_ID},
				COLUMN_MSG_ID + "=? AND " + COLUMN_CONV_ID + "=?", new String[]{msgId, convId}, null, null, null, null);
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					attachmentId = cursor.getString(0);
				}
			} finally {
				cursor.close();
			}
		}
		if (attachmentId != null && values != null && values.size() > 0) {
			db.update(TABLE_MESSAGES, values, COLUMN_ATTACHMENT_ID + "=?", new String[]{attachmentId});
		}
		return attachmentId;
	}
}
