package com.ms.engage.storage;

import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Reminder;

import java.util.ArrayList;

/**
 * The reminders the home-screen widget shows, saved so the widget can fill itself without the
 * app running; loaded back into the general cache's reminder list.
 */
public class ReminderWidgetTable {

	public static final String TABLE_REMINDERS = "reminder_widget_table";

	public static String createTableSql() {
		return JsonRows.createSql(TABLE_REMINDERS);
	}

	public static long addRecord(SQLiteDatabase db, Reminder reminder) {
		return JsonRows.put(db, TABLE_REMINDERS, reminder.reminder_id, reminder);
	}

	public static void deleteReminderNotifications(SQLiteDatabase db) {
		JsonRows.deleteAll(db, TABLE_REMINDERS);
	}

	public static void loadToCache(SQLiteDatabase db) {
		if (Cache.reminderArrayList == null) {
			Cache.reminderArrayList = new ArrayList<>();
		}
		for (Reminder reminder : JsonRows.load(db, TABLE_REMINDERS, Reminder.class)) {
			if (!Cache.reminderArrayList.contains(reminder)) {
				Cache.reminderArrayList.add(reminder);
			}
		}
	}
}
