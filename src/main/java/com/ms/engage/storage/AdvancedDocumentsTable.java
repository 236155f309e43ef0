package com.ms.engage.storage;

import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.MFile;

/**
 * The library files known to the app, loaded back into the documents cache's master list.
 */
public class AdvancedDocumentsTable {

	public static final String TABLE_DOCUMENTS = "advanced_documents_table";

	public static String createTableSql() {
		return JsonRows.createSql(TABLE_DOCUMENTS);
	}

	public static long addFile(MFile file, SQLiteDatabase db) {
		return JsonRows.put(db, TABLE_DOCUMENTS, file.id, file);
	}

	public static void deleteDocument(SQLiteDatabase db, String id) {
		JsonRows.delete(db, TABLE_DOCUMENTS, id);
	}

	/** Rewrites the saved file after it was downloaded, so its download state is kept. */
	public static void updateDocForDownloadFlag(SQLiteDatabase db, MFile file) {
		JsonRows.put(db, TABLE_DOCUMENTS, file.id, file);
	}

	public static void loadToCache(SQLiteDatabase db) {
		DocsCache.getInstance().init();
		for (MFile file : JsonRows.load(db, TABLE_DOCUMENTS, MFile.class)) {
			if (file.id != null && !DocsCache.masterDocsList.containsKey(file.id)) {
				DocsCache.masterDocsList.put(file.id, file);
			}
		}
	}
}
