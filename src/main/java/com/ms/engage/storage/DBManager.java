/*
 * Opens engage.db through SQLiteOpenHelper and builds the whole schema in onCreate. Some tables
 * come from column lists passed to createSql, the rest from each table class's own createTableSql,
 * and eight feed tables share the shape FeedTable builds. onUpgrade simply reruns onCreate and has
 * no migration steps of its own.
 */
package com.ms.engage.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

/**
 * The app's own SQLite database, where the caches are saved between runs: feeds, colleagues,
 * teams, conversations and their messages, documents, posts and the smaller lists. Every table is
 * made here when the database is first opened; columns are left without a declared type so each
 * keeps the value it was given.
 */
public class DBManager extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "engage.db";
	public static final int DATABASE_VERSION = 1;

	/**
	 * Keeps the application context when the given context has one and otherwise falls back to the
	 * context passed in. The file name and version are fixed, and no cursor factory is passed.
	 */
	public DBManager(Context context) {
		super(context.getApplicationContext() != null ? context.getApplicationContext() : context,
				DATABASE_NAME, null, DATABASE_VERSION);
	}

	/** CREATE TABLE with an autoincrement _id and the given columns. */
	static String createSql(String table, String... columns) {
		// For example, createSql("t", "a", "b") builds CREATE TABLE IF NOT EXISTS t (_id INTEGER
		// PRIMARY KEY AUTOINCREMENT, a, b). Names are appended unquoted, so each one must already
		// be a valid SQL identifier.
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
				.append(" (").append(BaseColumns._ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
		// With no columns, the table has only _id.
		for (String column : columns) {
			sql.append(", ").append(column);
		}
		return sql.append(")").toString();
	}

	/**
	 * SQLiteOpenHelper runs onCreate inside a transaction, so if any statement below throws, none
	 * of these tables is kept and the open fails.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createSql(MembersTable.TABLE_MEMBERS, MembersTable.COLUMN_CONVERSATION_ID,
				MembersTable.COLUMN_USER_NAME, MembersTable.COLUMN_MEMBER_ID, MembersTable.COLUMN_USER_ID));
		db.execSQL(createSql(CustomStatusTable.TABLE_STATUS, CustomStatusTable.COLUMN_STATUS_NAME));
		db.execSQL(createSql(MAConversationTable.TABLE_CONVERSATION,
				MAConversationTable.COLUMN_CONV_IMAGE_URL, MAConversationTable.COLUMN_CONV_ID,
				MAConversationTable.COLUMN_NAME, MAConversationTable.COLUMN_IS_OPEN,
				MAConversationTable.COLUMN_IS_GROUP, MAConversationTable.COLUMN_TEAM_MEMBER_COUNT,
				MAConversationTable.COLUMN_TEAM_IM_PERMISSION, MAConversationTable.COLUMN_HAS_IMPORTANT_MESSAGE,
				MAConversationTable.COLUMN_CAN_VIEW_MEMBER, MAConversationTable.COLUMN_IMPORTANT_MESSAGE_COUNT,
				MAConversationTable.COLUMN_LAST_ANIMATED_MSG_ID, MAConversationTable.COLUMN_LAST_MSG,
				MAConversationTable.COLUMN_LAST_MSG_STATUS, MAConversationTable.COLUMN_LAST_MSG_TIME,
				MAConversationTable.COLUMN_UPDATED_AT, MAConversationTable.COLUMN_IS_UNREAD,
				MAConversationTable.COLUMN_HAS_DEFAULT_PHOTO, MAConversationTable.COLUMN_LAST_MSG_SENDER_ID,
				MAConversationTable.COLUMN_LAST_UPDATED_AT, MAConversationTable.COLUMN_IS_MUTE,
				MAConversationTable.COLUMN_MUTE_END_TIME, MAConversationTable.COLUMN_IS_DEFAULT_TEAM,
				MAConversationTable.COLUMN_CAN_INVITE, MAConversationTable.COLUMN_INVITATION_SETTINGS));
		db.execSQL(createSql(MAThirdPartyColleaguesTable.THIRD_PARTY_TABLE_COLLEAGUES,
				MAThirdPartyColleaguesTable.COLUMN_NAME, MAThirdPartyColleaguesTable.COLUMN_IMG_URL,
				MAThirdPartyColleaguesTable.COLUMN_FELIX_ID, MAThirdPartyColleaguesTable.COLUMN_EMAIL_ID,
				MAThirdPartyColleaguesTable.COLUMN_USER_TYPE, MAThirdPartyColleaguesTable.COLUMN_ABOUT_ME));
		db.execSQL(createSql(PostTable.TABLE_POST, PostTable.COLUMN_POST_ID, PostTable.COLUMN_POST_TITLE,
				PostTable.COLUMN_DESC, PostTable.COLUMN_STRIPPED_DESC, PostTable.COLUMN_IS_PINNED,
				PostTable.COLUMN_CREATED_ID, PostTable.COLUMN_CREATED_AT, PostTable.COLUMN_CREATED_NAME,
				PostTable.COLUMN_UPDATED_AT, PostTable.COLUMN_UPDATED_NAME, PostTable.COLUMN_UPDATED_ID,
				PostTable.COLUMN_COMMENT_COUNT, PostTable.COLUMN_CONV_ID, PostTable.COLUMN_MLINK,
				PostTable.COLUMN_URL, PostTable.COLUMN_LIKE_COUNT, PostTable.COLUMN_IS_LIKE,
				PostTable.COLUMN_FEED_ID, PostTable.COLUMN_PARENT_ID, PostTable.COLUMN_CHILDREN_COUNT,
				PostTable.COLUMN_TYPE));
		// Each of the three wiki lists stores only post ids beside _id.
		db.execSQL(createSql(PostTable.MY_WIKI_TABLE, PostTable.COLUMN_POST_ID));
		db.execSQL(createSql(PostTable.RECENT_WIKI_TABLE, PostTable.COLUMN_POST_ID));
		db.execSQL(createSql(PostTable.PINNED_WIKI_TABLE, PostTable.COLUMN_POST_ID));
		// project_table's column names are written out here as literals, not taken from constants,
		// so any code that reads it must use exactly these names.
		db.execSQL(createSql("project_table", "name", "img_url", "is_private", "is_project",
				"can_invite_members", "upload_access", "description", "creatorId", "conversation_id",
				"is_guest", "is_task", "is_file", "is_secret", "is_opportunity", "is_archive", "last_updated",
				"folderId", "conv_sub_type", "can_post", "is_wall", "is_post", "is_wiki", "isMyGroup",
				"hasGuestUsers", "is_idea_enabale", "is_pinned"));

		db.execSQL(MAMessagesTable.createTableSql());
		createUsersTable(db);
		db.execSQL(FollowingColleaguesTable.createTableSql());
		db.execSQL(MATeamsTable.createTableSql());
		db.execSQL(DownloadedAttachmentTable.createTableSql());
		db.execSQL(SavedDocsTables.createTableSql());
		db.execSQL(AdvancedDocumentsTable.createTableSql());
		db.execSQL(DownloadedDocsTable.createTableSql());
		db.execSQL(DocumentsTable.createTableSql());
		db.execSQL(CompanyInfoTable.createTableSql());
		db.execSQL(FeedNotificationTable.createTableSql());
		db.execSQL(IntegrationUserTable.createTableSql());
		db.execSQL(ReminderWidgetTable.createTableSql());
		db.execSQL(MARecentGifTable.createTableSql());
		db.execSQL(SecureSettingsTable.createTableSql());
		db.execSQL(createSql(MAConversationMembersTable.TABLE_CONVERSATION_MEMBERS,
				MAConversationMembersTable.COLUMN_CONV_ID, MAConversationMembersTable.COLUMN_USER_ID));

		// Eight feed tables, three of them named only by string here, each get the schema
		// FeedTable.createTableSql builds for the given name.
		for (String table : new String[]{FeedTable.TABLE_FEED, "my_feed_table", "primary_feed_table",
				"mention_feed_table", UnreadFeedTable.TABLE_FEED, SecondaryFeedTable.TABLE_FEED,
				WatchedFeedTable.TABLE_FEED, CompanyNewsFeedTable.TABLE_FEED}) {
			db.execSQL(FeedTable.createTableSql(table));
		}
	}

	/** Makes the saved-colleagues table (again, after it was dropped as unreadable). */
	public void createUsersTable(SQLiteDatabase db) {
		// Uses the same statement as onCreate, so a remade table matches the one a new file gets.
		db.execSQL(UsersTable.createTableSql());
	}

	/**
	 * Reruns onCreate instead of migrating. Tables built by createSql are skipped by IF NOT
	 * EXISTS, so their existing columns stay as they were and no new column is ever added to them.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onCreate(db);
	}
}
