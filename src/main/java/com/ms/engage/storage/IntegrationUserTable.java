/*
 * Restores the saved integration users from their JSON rows into Cache.integrationsUserList, keyed
 * by id.
 */
package com.ms.engage.storage;

import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.IntegrationUser;

/**
 * The saved integration users, loaded back into the general cache by id.
 */
public class IntegrationUserTable {

	public static final String TABLE_INTEGRATION_USERS = "integration_users_table";

	public static String createTableSql() {
		return JsonRows.createSql(TABLE_INTEGRATION_USERS);
	}

	public static void loadUserToCache(SQLiteDatabase db) {
		for (IntegrationUser user : JsonRows.load(db, TABLE_INTEGRATION_USERS, IntegrationUser.class)) {
			// Users without an id are skipped, as they have no key to store under.
			if (user.id != null) {
				Cache.integrationsUserList.put(user.id, user);
			}
		}
	}
}
