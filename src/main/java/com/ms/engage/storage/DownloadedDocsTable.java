package com.ms.engage.storage;

import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Document;

/**
 * The shared documents saved on the device, loaded back into the general cache.
 */
public class DownloadedDocsTable {

	public static final String TABLE_DOWNLOADED_DOCS = "downloaded_docs_table";

	public static String createTableSql() {
		return JsonRows.createSql(TABLE_DOWNLOADED_DOCS);
	}

	public static void loadToCache(SQLiteDatabase db) {
		for (Document doc : JsonRows.load(db, TABLE_DOWNLOADED_DOCS, Document.class)) {
			if (!Cache.downloadedDocs.contains(doc)) {
				Cache.downloadedDocs.add(doc);
			}
		}
	}
}
