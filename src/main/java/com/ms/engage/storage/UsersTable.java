/*
 * Stores colleagues as one row of text columns per user, with the address, fax and phone lists
 * written as Gson JSON. addRecord removes any row with the same user id before inserting, so a
 * user written again replaces the old row. loadToCache reads the rows in insertion order, rebuilds
 * an EngageUser from each through readUser, and hands every user that has an id to the colleague
 * cache. Columns absent from the table read back as null.
 */
package com.ms.engage.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ms.engage.Cache.Address;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.Fax;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.Phone;

import java.lang.reflect.Type;
import java.util.Vector;

/**
 * The saved colleagues, one row per user. Addresses, faxes and phones are kept as JSON lists.
 * Loading puts every user back into the colleague cache, and those the signed-in user follows
 * into the colleagues list.
 */
public class UsersTable implements BaseColumns {

	/**
	 * Each constant is the real SQL column name; changing one leaves existing tables without that
	 * column, and text() then reads the field as null.
	 */
	public static final String TABLE_USERS = "users_table";
	public static final String COLUMN_CONVERSATION_ID = "conversation_id";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_IMAGE_URL = "image_url";
	public static final String COLUMN_USER_ID = "user_id";
	public static final String COLUMN_CONTACT_ID = "contact_id";
	public static final String COLUMN_EMAIL_ID = "email_id";
	public static final String COLUMN_ABOUT_ME = "about_me";
	public static final String COLUMN_AKA = "aka";
	public static final String COLUMN_PLATFORM = "platform";
	public static final String COLUMN_I_AM_FOLLOWING = "i_am_following";
	public static final String COLUMN_FOLLOWING_ME = "following_me";
	public static final String COLUMN_FOLLOWER_COUNT = "follower_count";
	public static final String COLUMN_FOLLOWING_COUNT = "following_count";
	public static final String COLUMN_PRESENCE_STR = "presence_str";
	public static final String COLUMN_PRESENCE = "presence";
	public static final String COLUMN_ADDRESS = "address";
	public static final String COLUMN_FAX = "fax";
	public static final String COLUMN_PHONE = "phone";
	public static final String COLUMN_USER_TYPE = "user_type";
	public static final String COLUMN_MENTION_NAME = "mention_name";
	public static final String COLUMN_HUMAN_MENTION_NAME = "human_mention_name";
	public static final String COLUMN_ACTIVE_AT = "active_at";
	public static final String COLUMN_SERVER_EMAIL_ID = "server_email_id";
	public static final String COLUMN_TITLE = "title";

	/**
	 * The TypeTokens give Gson the full generic type, which erasure hides; with a plain
	 * Vector.class the elements would come back as Gson's generic maps instead of Address, Fax or
	 * Phone objects.
	 */
	private static final Gson GSON = new Gson();
	private static final Type ADDRESSES = new TypeToken<Vector<Address>>() {}.getType();
	private static final Type FAXES = new TypeToken<Vector<Fax>>() {}.getType();
	private static final Type PHONES = new TypeToken<Vector<Phone>>() {}.getType();

	public static String createTableSql() {
		return DBManager.createSql(TABLE_USERS, COLUMN_CONVERSATION_ID, COLUMN_NAME, COLUMN_IMAGE_URL, COLUMN_USER_ID,
				COLUMN_CONTACT_ID, COLUMN_EMAIL_ID, COLUMN_ABOUT_ME, COLUMN_AKA, COLUMN_PLATFORM,
				COLUMN_I_AM_FOLLOWING, COLUMN_FOLLOWING_ME, COLUMN_FOLLOWER_COUNT, COLUMN_FOLLOWING_COUNT,
				COLUMN_PRESENCE_STR, COLUMN_PRESENCE, COLUMN_ADDRESS, COLUMN_FAX, COLUMN_PHONE, COLUMN_USER_TYPE,
				COLUMN_MENTION_NAME, COLUMN_HUMAN_MENTION_NAME, COLUMN_ACTIVE_AT, COLUMN_SERVER_EMAIL_ID, COLUMN_TITLE);
	}

	/** Stores one colleague, replacing an earlier row of the same user. */
	public static long addRecord(SQLiteDatabase db, String conversationId, String name, String imageUrl, String userId,
			String contactId, String emailId, String aboutMe, String aka, String platform, String iAmFollowing,
			String followingMe, String followerCount, String followingCount, String presenceStr, String presence,
			Vector<Address> address, Vector<Fax> fax, Vector<Phone> phone, String userType, String mentionName,
			String humanMentionName, long activeAt, String serverEmailId, String title) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_CONVERSATION_ID, conversationId);
		values.put(COLUMN_NAME, name);
		values.put(COLUMN_IMAGE_URL, imageUrl);
		values.put(COLUMN_USER_ID, userId);
		values.put(COLUMN_CONTACT_ID, contactId);
		values.put(COLUMN_EMAIL_ID, emailId);
		values.put(COLUMN_ABOUT_ME, aboutMe);
		values.put(COLUMN_AKA, aka);
		values.put(COLUMN_PLATFORM, platform);
		values.put(COLUMN_I_AM_FOLLOWING, iAmFollowing);
		values.put(COLUMN_FOLLOWING_ME, followingMe);
		values.put(COLUMN_FOLLOWER_COUNT, followerCount);
		values.put(COLUMN_FOLLOWING_COUNT, followingCount);
		values.put(COLUMN_PRESENCE_STR, presenceStr);
		values.put(COLUMN_PRESENCE, presence);
		// A null list is stored as SQL NULL rather than "[]", so reading it back leaves the user's
		// list field untouched, while an empty Vector round-trips as an empty list.
		values.put(COLUMN_ADDRESS, address == null ? null : GSON.toJson(address));
		values.put(COLUMN_FAX, fax == null ? null : GSON.toJson(fax));
		values.put(COLUMN_PHONE, phone == null ? null : GSON.toJson(phone));
		values.put(COLUMN_USER_TYPE, userType);
		values.put(COLUMN_MENTION_NAME, mentionName);
		values.put(COLUMN_HUMAN_MENTION_NAME, humanMentionName);
		values.put(COLUMN_ACTIVE_AT, activeAt);
		values.put(COLUMN_SERVER_EMAIL_ID, serverEmailId);
		values.put(COLUMN_TITLE, title);
		// Deleting by user id just before the insert keeps one row per user; insert returns the
		// new row id, or -1 when SQLite rejects the row.
		db.delete(TABLE_USERS, COLUMN_USER_ID + "=?", new String[]{userId});
		return db.insert(TABLE_USERS, null, values);
	}

	public static void deleteRecord(SQLiteDatabase db) {
		// Removes every row but keeps the table, so addRecord can be called again straight away.
		db.execSQL("DELETE FROM " + TABLE_USERS);
	}

	/** Puts every saved colleague back into the colleague cache. */
	public static void loadToCache(SQLiteDatabase db) {
		// Ordering by _ID ascending returns rows in the order they were inserted, which is also
		// the order users reach the cache and the colleagues list.
		Cursor cursor = db.query(TABLE_USERS, null, null, null, null, null, _ID + " ASC", null);
		if (cursor == null) {
			return;
		}
		try {
			while (cursor.moveToNext()) {
				EngageUser user = readUser(cursor);
				// A row whose rebuilt user has no id is left out of both the master list and the
				// colleagues list.
				if (user.id == null) {
					continue;
				}
				MAColleaguesCache.addColleaguetoMasterAll(user);
				// Only the exact string "Y" counts as followed, so "y" or "yes" would not;
				// contains, which uses EngageUser's equality, keeps a user already listed from
				// being added twice.
				if ("Y".equals(user.IAmFollowing) && !MAColleaguesCache.colleaguesList.contains(user)) {
					MAColleaguesCache.colleaguesList.add(user);
				}
			}
		} finally {
			cursor.close();
		}
	}

	/**
	 * Returns null when the column is not in the cursor, so a table created with fewer columns
	 * still loads, with those fields null.
	 */
	private static String text(Cursor cursor, String column) {
		int index = cursor.getColumnIndex(column);
		return index == -1 ? null : cursor.getString(index);
	}

	private static EngageUser readUser(Cursor cursor) {
		EngageUser user = new EngageUser(text(cursor, COLUMN_USER_ID), text(cursor, COLUMN_NAME));
		user.conversationId = text(cursor, COLUMN_CONVERSATION_ID);
		user.imageUrl = text(cursor, COLUMN_IMAGE_URL);
		user.contactId = text(cursor, COLUMN_CONTACT_ID);
		user.emailId = text(cursor, COLUMN_EMAIL_ID);
		user.aboutMe = text(cursor, COLUMN_ABOUT_ME);
		user.aka = text(cursor, COLUMN_AKA);
		user.platform = text(cursor, COLUMN_PLATFORM);
		user.IAmFollowing = text(cursor, COLUMN_I_AM_FOLLOWING);
		user.followingMe = text(cursor, COLUMN_FOLLOWING_ME);
		user.followerCount = text(cursor, COLUMN_FOLLOWER_COUNT);
		user.followingCount = text(cursor, COLUMN_FOLLOWING_COUNT);
		user.presenceStr = text(cursor, COLUMN_PRESENCE_STR);
		// Presence is stored as text, parsed to an int and narrowed to a byte: "3" gives 3, "300"
		// keeps only the low eight bits and gives 44, and text that is not a number gives 0; null
		// or empty text leaves the field as the constructor set it.
		String presence = text(cursor, COLUMN_PRESENCE);
		if (presence != null && !presence.isEmpty()) {
			try {
				user.presence = (byte) Integer.parseInt(presence.trim());
			} catch (NumberFormatException ignored) {
				user.presence = 0;
			}
		}
		// Each JSON list is parsed only when its column holds text, so the NULL written for a null
		// Vector leaves that field as it was.
		String address = text(cursor, COLUMN_ADDRESS);
		if (address != null) user.address = GSON.fromJson(address, ADDRESSES);
		String fax = text(cursor, COLUMN_FAX);
		if (fax != null) user.fax = GSON.fromJson(fax, FAXES);
		String phone = text(cursor, COLUMN_PHONE);
		if (phone != null) user.phone = GSON.fromJson(phone, PHONES);
		user.userType = text(cursor, COLUMN_USER_TYPE);
		user.userMentionName = text(cursor, COLUMN_MENTION_NAME);
		user.userHumanMentionName = text(cursor, COLUMN_HUMAN_MENTION_NAME);
		// Checking isNull first matters because getLong would not tell a stored NULL apart from a
		// stored 0; a NULL keeps the field's default.
		int activeAt = cursor.getColumnIndex(COLUMN_ACTIVE_AT);
		if (activeAt != -1 && !cursor.isNull(activeAt)) user.activeAt = cursor.getLong(activeAt);
		user.serverEmailId = text(cursor, COLUMN_SERVER_EMAIL_ID);
		user.title = text(cursor, COLUMN_TITLE);
		return user;
	}
}
