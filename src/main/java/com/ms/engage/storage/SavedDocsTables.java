/*
 * Saves each library file as one JSON row keyed by its id, deletes single files by id, and
 * rebuilds the documents cache's download list from the rows.
 */
package com.ms.engage.storage;

import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.MFile;

/**
 * The library files saved on the device, loaded back into the documents cache's downloads.
 */
public class SavedDocsTables {

	public static final String TABLE_SAVED_DOCS = "saved_docs_table";

	public static String createTableSql() {
		return JsonRows.createSql(TABLE_SAVED_DOCS);
	}

	public static long addFile(MFile file, SQLiteDatabase db) {
		return JsonRows.put(db, TABLE_SAVED_DOCS, file.id, file);
	}

	public static void deleteDownloadedDocument(SQLiteDatabase db, String fileId) {
		JsonRows.delete(db, TABLE_SAVED_DOCS, fileId);
	}

	public static void loadToCache(SQLiteDatabase db) {
		DocsCache.getInstance().init();
		for (MFile file : JsonRows.load(db, TABLE_SAVED_DOCS, MFile.class)) {
			// Rows without an id are skipped, and the contains check, which relies on MFile's
			// equality, keeps a file already in the list from being added again.
			if (file.id != null && !DocsCache.downloadDocuments.contains(file)) {
				DocsCache.downloadDocuments.add(file);
			}
		}
	}
}
