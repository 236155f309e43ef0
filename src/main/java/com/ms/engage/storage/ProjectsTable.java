/*
 * Maps team records between in-memory Project objects and the SQLite table project_table.
 * addRecord flattens a Project into one row, and loadToCache reads every row back through
 * getAllRecords and hands the rebuilt Projects to MATeamsCache. The other methods look up, rename
 * or delete rows keyed by conversation_id. Booleans are stored as "Y"/"N" strings, and two columns
 * pack several values joined by "||": is_archive holds the archived flag plus optional icon
 * properties, and is_idea_enabale holds six feature flags in a fixed order. The write order in
 * addRecord and the read order in loadToCache must stay in step, since packed parts are read back
 * by position.
 */
package com.ms.engage.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.Utility;

import ms.imfusion.model.MConversation;

public class ProjectsTable implements BaseColumns {

    /**
     * Column names shared by the write, query and cache-loading methods; every other column is
     * named by a literal string in each method, so a rename must be repeated in each place.
     */
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_CONVERSATION_ID = "conversation_id";

    /**
     * Inserts one row built from the Project and returns the result of SQLiteDatabase.insert,
     * which is the new row id or -1 when the insert fails.
     */
    public static long addRecord(SQLiteDatabase db, Project mProject)
    {
        ContentValues values = new ContentValues();

        String is_archive="";
        if(mProject.isArchived)
            is_archive = "Y";
        else
            is_archive = "N";

        // The archived flag and the icon properties share one column: an archived project with
        // iconProperties "abc" is stored as "Y||abc", while one with no icon properties is stored
        // as just "Y". loadToCache tells the two forms apart by looking for "||".
        if(mProject.iconProperties!=null && !mProject.iconProperties.isEmpty())
            is_archive = is_archive+"||"+mProject.iconProperties;

        values.put(COLUMN_NAME, mProject.name);
        values.put("img_url", mProject.profileImageUrl);
        values.put("is_private", mProject.isPrivate ? "Y" : "N");
        values.put("is_project", mProject.teamType);
        values.put("can_invite_members", mProject.canInviteMembers ? "Y" : "N");
        values.put("upload_access", mProject.uploadAccess);
        // The description column carries the team-admin flag, not text; loadToCache reads it back
        // into isTeamAdmin.
        values.put("description", mProject.isTeamAdmin? "Y" : "N");
        values.put("creatorId", mProject.creatorID);
        values.put(COLUMN_CONVERSATION_ID, mProject.id);
        values.put("is_guest", mProject.isGuestEnabled ? "Y" : "N");
        values.put("is_task", mProject.isTaskEnabled ? "Y" : "N");
        values.put("is_file", mProject.isFileEnabled ? "Y" : "N");
        values.put("is_secret", mProject.isSecret ? "Y" : "N");
        values.put("is_opportunity", mProject.isOpportunity ? "Y" : "N");
        values.put("is_archive", is_archive);
        // Stored as a string; loadToCache parses it back with Long.parseLong.
        values.put("last_updated", ""+mProject.getTimeOfLastActivity());
        values.put("folderId", ""+mProject.folderID);
        values.put("conv_sub_type",mProject.convSubType);
        values.put("can_post", mProject.canPost);
        values.put("is_wall", mProject.isWallEnabled ? "Y" : "N");
        values.put("is_post", mProject.isPostEnabled ? "Y" : "N");
        values.put("is_wiki", mProject.isWikiEnabled ? "Y" : "N");
        values.put("isMyGroup", mProject.isMyGroup ? "Y" : "N");
        values.put("hasGuestUsers", mProject.hasGuestUsers ? "Y" : "N");

        // Six flags are joined in a fixed order (idea, chat, mention, announcement, page,
        // calendar), for example "Y||N||N||Y||Y||N". loadToCache reads each one back by its index,
        // so a new flag must be appended at the end.
        String allPropertyFlags = (mProject.isIdeaEnabled ? "Y" : "N") + "||";

        allPropertyFlags = allPropertyFlags + (mProject.isChatEnabled ? "Y" : "N") + "||";

        allPropertyFlags = allPropertyFlags + (mProject.isMentionEnabled ? "Y" : "N") + "||";

        allPropertyFlags = allPropertyFlags + (mProject.canPostAnnouncement ? "Y" : "N" )+ "||";

        allPropertyFlags = allPropertyFlags + (mProject.isPageEnabled ? "Y" : "N" )+ "||";

        allPropertyFlags = allPropertyFlags + (mProject.isCalendarEnabled ? "Y" : "N" );

        values.put("is_idea_enabale", allPropertyFlags);

        values.put("is_pinned", mProject.isPinned ? "Y" : "N");

        return db.insert("project_table", null, values);
    }

    /**
     * Renames the row whose conversation_id equals the conversation's id and returns the number of
     * rows changed, which is 0 when no row matches.
     */
    public static int updateConverstaionName(SQLiteDatabase db, MConversation conversation) {

        ContentValues values = new ContentValues();

        values.put(COLUMN_NAME, conversation.name);

        return db.update("project_table", values, COLUMN_CONVERSATION_ID+"="+conversation.id, null);
    }

    /**
     * Returns a cursor over the row whose SQLite _ID, not its conversation id, equals id; the
     * caller must close it.
     */
    public static Cursor getRecord(SQLiteDatabase db, long id)
    {
        String[] columns = new String[] { COLUMN_NAME, "img_url", "is_private", COLUMN_CONVERSATION_ID, "is_guest","is_task","is_file", "is_secret",
                "is_opportunity", "description", "is_archive", "last_updated", "folderId", "conv_sub_type", "is_wall", "can_post", "is_post", "isMyGroup", "hasGuestUsers",
                "is_wiki", "is_idea_enabale", "is_project", "can_invite_members", "upload_access", "creatorId", "is_pinned" };

        String whereClause = _ID + "=" + id;
        return db.query("project_table", columns, whereClause, null, null, null, null, null);
    }

    /**
     * Returns a cursor over every row, with the columns loadToCache reads. A column read there
     * must also be listed here, or getColumnIndex returns -1 for it.
     */
    public static Cursor getAllRecords(SQLiteDatabase db)
    {
        String[] columns = new String[] { COLUMN_NAME, "img_url", "is_private", COLUMN_CONVERSATION_ID, "is_guest","is_task","is_file", "is_secret",
                "is_project", "description", "can_invite_members", "upload_access", "creatorId",  "is_opportunity", "is_archive", "last_updated", "folderId", "conv_sub_type",
                "is_wall", "can_post", "is_post", "isMyGroup", "hasGuestUsers", "is_pinned", "is_wiki", "is_idea_enabale" };

        return db.query("project_table", columns, null, null, null, null, null, null);
    }

    /**
     * To get team name based on the conversation id
     * @param SqLiteDatabaseObject
     * @param teamId
     * @return team name, or an empty string if not found
     */
    public static String getProjectName(SQLiteDatabase SqLiteDatabaseObject, long teamId)
    {
        // Stays empty if the query finds no row or throws, since the exception is only printed.
        String groupName = "";

        try {
			Cursor groupsCursor = SqLiteDatabaseObject.query("project_table",
					new String[]{COLUMN_NAME, COLUMN_CONVERSATION_ID}, COLUMN_CONVERSATION_ID + "=" + teamId, null, null,
					null, null, null);

			if (groupsCursor != null) {
				if (groupsCursor.getCount() > 0) {
                    groupsCursor.moveToFirst();

                    // If several rows share the conversation id, the loop keeps the name of the
                    // last one.
                    do {
                        groupName = groupsCursor.getString(groupsCursor.getColumnIndex("name"));
                    } while (groupsCursor.moveToNext());
                }

				groupsCursor.close();
			}
		}
        catch (Exception e) {
            e.printStackTrace();
        }

        return groupName;
    }

    /**
     * Removes every row; the table itself stays.
     */
    public static void deleteProjects(SQLiteDatabase db)
    {
        String query = "DELETE FROM project_table";

        db.execSQL(query);
    }

    /**
     * Binds convId as an argument and removes every row with that conversation id.
     */
    public static void deleteProject(SQLiteDatabase db, String convId)
    {
        String query = "DELETE FROM project_table WHERE conversation_id=?";

        db.execSQL(query, new Object[]{convId});
    }
    /**
     * Reports whether project_table has a column of that name, compared without case. It runs a
     * query with a null column list, which selects all columns, and reads the cursor's column
     * names, so no rows need to exist.
     */
    public static boolean isExistColumn(String columnName , SQLiteDatabase database) {
        boolean isExists = false;

        Cursor curCheck = database.query("project_table", null, null, null, null, null, null);
        String[] columns = curCheck.getColumnNames();
        for (String name : columns) {
            if (name.equalsIgnoreCase(columnName)) {
                isExists = true;
                break;
            }
        }
        curCheck.close();

        return isExists;
    }

    /**
     * Rebuilds the team cache from the table and returns true only when at least one row was read.
     * The cache is cleared only once a non-empty result is known, so an empty table leaves the
     * existing cache untouched and returns false.
     */
    public static boolean loadToCache(SQLiteDatabase db) {
        boolean dataLoaded = false;

        Cursor groupsCursor = ProjectsTable.getAllRecords(db);

        if (groupsCursor != null) {

            int count = groupsCursor.getCount();

            if (count > 0) {

                groupsCursor.moveToFirst();

                MATeamsCache.clearCacheData();

                do {
                    // The constructor takes the id, name, privacy flag, image url, team type,
                    // creator and invite flag; the remaining fields are set below from their own
                    // columns.
                    Project mProject = new Project(groupsCursor.getString(groupsCursor.getColumnIndex(ProjectsTable.COLUMN_CONVERSATION_ID)),
                            groupsCursor.getString(groupsCursor.getColumnIndex(ProjectsTable.COLUMN_NAME)),
                            groupsCursor.getString(groupsCursor.getColumnIndex("is_private")),
                            groupsCursor.getString(groupsCursor.getColumnIndex("img_url")),
                            groupsCursor.getInt(groupsCursor.getColumnIndex("is_project")),
                            groupsCursor.getString(groupsCursor.getColumnIndex("creatorId")),
                            groupsCursor.getString(groupsCursor.getColumnIndex("can_invite_members")));

                    mProject.uploadAccess = groupsCursor.getInt(groupsCursor.getColumnIndex("upload_access"));
                    mProject.isGuestEnabled = TextFormatter.isColumnValue(groupsCursor, "is_guest", "Y");
                    mProject.isTaskEnabled = TextFormatter.isColumnValue(groupsCursor, "is_task", "Y");
                    mProject.isFileEnabled = TextFormatter.isColumnValue(groupsCursor, "is_file", "Y");
                    mProject.isSecret = TextFormatter.isColumnValue(groupsCursor, "is_secret", "Y");
                    mProject.isOpportunity = TextFormatter.isColumnValue(groupsCursor, "is_opportunity", "Y");

                    // Splits the packed column written by addRecord: "Y||abc" sets isArchived to
                    // true and iconProperties to "abc", while a plain "N" only sets the flag.
                    String props = groupsCursor.getString(groupsCursor.getColumnIndex("is_archive"));
                    if(props.contains("||")) {
                        mProject.isArchived = props.split("\\|\\|")[0].equals("Y");
                        mProject.iconProperties = props.split("\\|\\|")[1];
                    }
                    else
                        mProject.isArchived = TextFormatter.isColumnValue(groupsCursor, "is_archive", "Y");

                    // These reads share one try block. If last_updated does not parse as a long,
                    // or a column read here is null, the flags from that point down to is_pinned
                    // keep their defaults for this project, and the loop moves on to the next row.
                    try {
                        mProject.setLastActiveAt(Long.parseLong(groupsCursor.getString(groupsCursor.getColumnIndex("last_updated"))));

                        mProject.isWallEnabled = groupsCursor.getString(groupsCursor.getColumnIndex("is_wall")).equals("Y");
                        mProject.isPostEnabled = groupsCursor.getString(groupsCursor.getColumnIndex("is_post")).equals("Y");
                        mProject.isWikiEnabled = groupsCursor.getString(groupsCursor.getColumnIndex("is_wiki")).equals("Y");
                        mProject.isMyGroup = groupsCursor.getString(groupsCursor.getColumnIndex("isMyGroup")).equals("Y");
                        mProject.hasGuestUsers = groupsCursor.getString(groupsCursor.getColumnIndex("hasGuestUsers")).equals("Y");

                        String propsIcons = groupsCursor.getString(groupsCursor.getColumnIndex("is_idea_enabale"));
                        if(propsIcons.contains("||")) {

                            String[] iconProp = propsIcons.split("\\|\\|");

                            // Each guard checks that the index it reads is present, so a value
                            // with fewer parts than expected leaves the missing flags at their
                            // defaults. For example, "Y||N" sets only the idea and chat flags. The
                            // calendar guard reuses length>5, which is enough to read index 5 only
                            // if split produced six parts.
                            if(iconProp.length>0)
                                if(iconProp[0]!=null) mProject.isIdeaEnabled = iconProp[0].equals("Y");

                            if(iconProp.length>1)
                                if(iconProp[1]!=null) mProject.isChatEnabled = iconProp[1].equals("Y");

                            if(iconProp.length>2)
                                if(iconProp[2]!=null) mProject.isMentionEnabled = iconProp[2].equals("Y");

                            if(iconProp.length>3)
                                if(iconProp[3]!=null) mProject.canPostAnnouncement = iconProp[3].equals("Y");

                            if(iconProp.length>4)
                                if(iconProp[4]!=null) mProject.isPageEnabled =  iconProp[4].equals("Y");

                            if(iconProp.length>5)
                                if(iconProp[5]!=null) mProject.isCalendarEnabled = iconProp[5].equals("Y");

                        } else {
                            // A value with no "||" is read as the idea flag alone.
                            mProject.isIdeaEnabled = groupsCursor.getString(groupsCursor.getColumnIndex("is_idea_enabale")).equals("Y");
                        }
                        mProject.isPinned = groupsCursor.getString(groupsCursor.getColumnIndex("is_pinned")).equals("Y");
                    }
                    catch (Exception e) {
                    }
                    mProject.folderID = groupsCursor.getString(groupsCursor.getColumnIndex("folderId"));
                    mProject.convSubType = groupsCursor.getString(groupsCursor.getColumnIndex("conv_sub_type"));
                    // Derived from the image url passed to the constructor rather than read from a
                    // column.
                    mProject.hasDefaultPhoto = Utility.isDefaultPhoto(mProject.profileImageUrl);
                    mProject.canPost = groupsCursor.getInt(groupsCursor.getColumnIndex("can_post"));

                    String isAdmin = groupsCursor.getString(groupsCursor.getColumnIndex("description"));
                    if(isAdmin!=null)
                        mProject.isTeamAdmin = isAdmin.equals("Y") ;

                    // The server version check chooses which of the two cache methods receives the
                    // project, and the check runs again for each row.
                    if(Utility.isServerVersion13_1(BaseActivity.getBaseInstance().get()))
                        MATeamsCache.getInstance().addProjectNew(mProject);
                    else
                        MATeamsCache.addProject(mProject);


                } while (groupsCursor.moveToNext());
            }
            groupsCursor.close();

            if (count > 0) {
                dataLoaded = true;
            }
        }

        return dataLoaded;
    }
}
