/*
 * Saves company information pages through JsonRows, passing each page's id as its key, and empties
 * the whole table in one call.
 */
package com.ms.engage.storage;

import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.model.CompanyInfoModel;

/**
 * The saved company information pages (the subpages of the company root page).
 */
public class CompanyInfoTable {

	public static final String TABLE_COMPANY_INFO = "company_info_table";

	public static String createTableSql() {
		return JsonRows.createSql(TABLE_COMPANY_INFO);
	}

	/**
	 * page.id is read directly, so a null page throws NullPointerException before anything is
	 * written.
	 */
	public static long addRecord(SQLiteDatabase db, CompanyInfoModel page) {
		return JsonRows.put(db, TABLE_COMPANY_INFO, page.id, page);
	}

	public static void deleteCompanyInfoTable(SQLiteDatabase db) {
		JsonRows.deleteAll(db, TABLE_COMPANY_INFO);
	}
}
