/*
 * Keeps the attachments saved on the device as JSON rows through JsonRows, keyed by attachment id,
 * and copies them into Cache.donwLoadAttachments when loaded.
 */
package com.ms.engage.storage;

import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Cache;

/**
 * The attachments saved on the device, loaded back into the general cache's download list.
 */
public class DownloadedAttachmentTable {

	public static final String TABLE_DOWNLOADED_ATTACHMENTS = "downloaded_attachments_table";

	public static String createTableSql() {
		return JsonRows.createSql(TABLE_DOWNLOADED_ATTACHMENTS);
	}

	public static long addRecord(SQLiteDatabase db, String id, String feedID, String commentID, String fileName,
			int fileSize, String url, long downloadedAt) {
		// The fields are packed into an Attachment so the whole object is serialized; JsonRows.put
		// replaces any earlier row with the same id.
		Attachment attachment = new Attachment(id, feedID, commentID, fileName, fileSize, url, downloadedAt);
		return JsonRows.put(db, TABLE_DOWNLOADED_ATTACHMENTS, id, attachment);
	}

	public static void deleteAttachments(SQLiteDatabase db) {
		JsonRows.deleteAll(db, TABLE_DOWNLOADED_ATTACHMENTS);
	}

	public static void loadToCache(SQLiteDatabase db) {
		for (Attachment attachment : JsonRows.load(db, TABLE_DOWNLOADED_ATTACHMENTS, Attachment.class)) {
			// The contains check, judged by Attachment.equals, keeps a repeated load from adding
			// an attachment already in the list.
			if (!Cache.donwLoadAttachments.contains(attachment)) {
				Cache.donwLoadAttachments.add(attachment);
			}
		}
	}
}
