package com.ms.engage.storage;

import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;

/**
 * The saved teams, each kept whole under its id and loaded back into the teams cache.
 */
public class MATeamsTable {

	public static final String TABLE_TEAMS = "teams_table";

	public static String createTableSql() {
		return JsonRows.createSql(TABLE_TEAMS);
	}

	public static long addRecord(SQLiteDatabase db, Project team) {
		return JsonRows.put(db, TABLE_TEAMS, team.id, team);
	}

	public static void deleteRecord(SQLiteDatabase db) {
		JsonRows.deleteAll(db, TABLE_TEAMS);
	}

	public static void loadToCache(SQLiteDatabase db) {
		for (Project team : JsonRows.load(db, TABLE_TEAMS, Project.class)) {
			if (team.id != null) {
				MATeamsCache.addTeam(team);
			}
		}
	}
}
