/*
 * Persists chat and team conversations in a SQLite table and rebuilds the in-memory
 * MAConversationCache from it. addRecord writes a full row, after first replacing the
 * conversation's member rows in MAConversationMembersTable. The update methods rewrite only
 * selected columns of the row matched by conversation id. loadToCache and loadToCacheConversation
 * read rows through the getRecord overloads and join each row with its member rows. They register
 * the conversation in the cache through addConversation or addChat, copy the stored columns onto
 * it and file it into the cache's read, unread and important lists. Flags are stored as text, as
 * "true"/"false" or "Y"/"N" depending on the column, so writers and readers must use the same
 * pair.
 */
package com.ms.engage.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.util.Objects;

import java.util.Hashtable;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMember;
import ms.imfusion.model.MMessage;

/**
 * Holds only static members: column names, plus helpers that work on an open SQLiteDatabase
 * supplied by the caller, who owns it and any transaction around the calls. Implementing
 * BaseColumns brings in the standard _ID and _COUNT names, but the helpers here select and update
 * rows by COLUMN_CONV_ID.
 */
public class MAConversationTable implements BaseColumns {
	
	public static final String TAG = "MAConversationTable";
	
	public static final String TABLE_CONVERSATION = "conversation_table";
	public static final String COLUMN_CONV_IMAGE_URL = "conv_img_url";
	/**
	 * Conversation id used in every WHERE clause of this class and as the key passed to the
	 * members and messages tables.
	 */
	public static final String COLUMN_CONV_ID = "conv_id";
	public static final String COLUMN_NAME = "name"; 
	/**
	 * Stored as "true" or "false" text and read back by comparing with "true", so any other stored
	 * value loads as false.
	 */
	public static final String COLUMN_IS_OPEN = "is_open";
	/**
	 * Also "true"/"false" text; the loaders compare it with String.equals("true") and use it to
	 * choose between group and chat registration.
	 */
	public static final String COLUMN_IS_GROUP = "is_grp";
	public static final String COLUMN_TEAM_MEMBER_COUNT = "member_count"; 
	public static final String COLUMN_TEAM_IM_PERMISSION = "im_permission";
	/**
	 * Integer flag; the loaders treat only the value 1 as marking a conversation with important
	 * messages when sorting it into the cache lists.
	 */
	public static final String COLUMN_HAS_IMPORTANT_MESSAGE = "has_important_message";
	public static final String COLUMN_CAN_VIEW_MEMBER = "canViewMember";
	public static final String COLUMN_IMPORTANT_MESSAGE_COUNT = "important_message_count";
	public static final String COLUMN_LAST_ANIMATED_MSG_ID = "last_animated_id";
	public static final String COLUMN_LAST_MSG = "last_msg";
	public static final String COLUMN_LAST_MSG_STATUS = "last_msg_status";
	/**
	 * Epoch-millisecond time of the last message, or the write time itself when the conversation
	 * has no last message.
	 */
	public static final String COLUMN_LAST_MSG_TIME = "last_msg_time"; 
	/**
	 * Holds getTimeOfLastActivity(), read back with getLong and passed to setLastActiveAt; it is
	 * separate from COLUMN_LAST_UPDATED_AT, which stores the updatedTime string.
	 */
	public static final String COLUMN_UPDATED_AT = "updated_at";
	public static final String COLUMN_IS_UNREAD = "is_unread";
	/**
	 * "Y" or "N"; on load it is replaced by Utility.isDefaultPhoto whenever a non-empty image URL
	 * is stored for the row.
	 */
	public static final String COLUMN_HAS_DEFAULT_PHOTO = "has_default_photo";
	public static final String COLUMN_LAST_MSG_SENDER_ID = "last_msg_sender_id";
	public static final String COLUMN_LAST_UPDATED_AT = "last_updated_at"; 
	
	public static final String COLUMN_IS_MUTE = "is_mute";
	public static final String COLUMN_MUTE_END_TIME = "mute_end_time";
	/**
	 * "Y"/"N" like COLUMN_CAN_INVITE, unlike the mute flag above, which uses "true"/"false".
	 */
	public static final String COLUMN_IS_DEFAULT_TEAM = "is_default";
	public static final String COLUMN_CAN_INVITE = "can_invite"; 
	public static final String COLUMN_INVITATION_SETTINGS = "invitationSettings";
	
	
	
	/**
	 * Inserts one conversation row and rewrites its member rows. Member rows are deleted first, so
	 * repeated calls for the same id do not pile up duplicate members. Returns the new row id from
	 * SQLiteDatabase.insert, or -1 when the insert fails.
	 */
	public static long addRecord(SQLiteDatabase db, MConversation conv) {
		String id = conv.id;
		Vector<MMember> membersList = conv.members ;
		
		//first clear the existed records...
		MAConversationMembersTable.deleteRecord(db, id);
		
		// Members are stored by user id only; a chat with members A and B yields two rows, (id, A)
		// and (id, B).
		int count = membersList.size();
		for(int i=0; i<count; i++)
			MAConversationMembersTable.addRecord(db, id, membersList.get(i).user.id);
		
		// a conversation without members is stored with the current user as its only member
		if(membersList.size() == 0)
			MAConversationMembersTable.addRecord(db, id,  Engage.felixId);
	
		ContentValues values = new ContentValues();
		// Booleans become "true"/"false" text for these columns, matching the loaders' comparisons
		// with "true".
		String isOpen =  (conv.isOpen)?"true":"false";
		String invitationSettings = (conv.invitationSettings)?"true":"false";
		String isGrp = (conv.isGroup)?"true":"false";
		values.put(MAConversationTable.COLUMN_CONV_IMAGE_URL, conv.profileImageUrl); 
		values.put(MAConversationTable.COLUMN_CONV_ID, conv.id);
		values.put(MAConversationTable.COLUMN_NAME, conv.name);
		values.put(MAConversationTable.COLUMN_IS_GROUP, isGrp);
		values.put(MAConversationTable.COLUMN_TEAM_MEMBER_COUNT, conv.memberTotalCount);
		values.put(MAConversationTable.COLUMN_TEAM_IM_PERMISSION, conv.imPermission);
		values.put(MAConversationTable.COLUMN_IMPORTANT_MESSAGE_COUNT, conv.importantMessageCount);
		values.put(MAConversationTable.COLUMN_LAST_ANIMATED_MSG_ID, conv.lastAnimatedMsgId);
		values.put(MAConversationTable.COLUMN_IS_OPEN, isOpen); 
		values.put(MAConversationTable.COLUMN_UPDATED_AT, conv.getTimeOfLastActivity());
		values.put(MAConversationTable.COLUMN_CAN_VIEW_MEMBER, conv.canViewMember);
		values.put(MAConversationTable.COLUMN_INVITATION_SETTINGS, invitationSettings); 
		values.put(MAConversationTable.COLUMN_HAS_IMPORTANT_MESSAGE, conv.hasImportantMessage); 
		// Without a last message the four last-message columns still get values (empty text,
		// status 0, the current time and an empty sender), so the loaders see blank text and build
		// no message object.
		if(conv.lastMessage != null) {
			values.put(MAConversationTable.COLUMN_LAST_MSG, conv.lastMessage.toString());
			try {
				// The ack status exists only on EngageMMessage; if the cast fails the exception is
				// printed and the row is written with no status value, while time and sender are
				// still stored.
				EngageMMessage engageMessage = (EngageMMessage) conv.lastMessage; 
				values.put(MAConversationTable.COLUMN_LAST_MSG_STATUS, engageMessage.ackStatus); 
			} catch (Exception e) {
				e.printStackTrace();
			}
			values.put(MAConversationTable.COLUMN_LAST_MSG_TIME, conv.lastMessage.dateTime);
			values.put(MAConversationTable.COLUMN_LAST_MSG_SENDER_ID, conv.lastMessage.sender);
		}
		else {
			values.put(MAConversationTable.COLUMN_LAST_MSG, "");
			values.put(MAConversationTable.COLUMN_LAST_MSG_STATUS, 0);
			values.put(MAConversationTable.COLUMN_LAST_MSG_TIME, System.currentTimeMillis());
			values.put(MAConversationTable.COLUMN_LAST_MSG_SENDER_ID, "");
		}
		
		String isUnread = (conv.isUnread)?"true":"false";
		values.put(MAConversationTable.COLUMN_IS_UNREAD, isUnread);
		
		// "Y"/"N" here, unlike the "true"/"false" columns above; the loaders compare this, the
		// default-team and the invite column against "Y".
		values.put(MAConversationTable.COLUMN_HAS_DEFAULT_PHOTO, (conv.hasDefaultPhoto)?"Y":"N");
		values.put(MAConversationTable.COLUMN_LAST_UPDATED_AT, conv.updatedTime);	
		
		values.put(MAConversationTable.COLUMN_IS_MUTE,(conv.isMute)?"true":"false");
		values.put(MAConversationTable.COLUMN_MUTE_END_TIME,conv.muteEndTime);
		values.put(MAConversationTable.COLUMN_IS_DEFAULT_TEAM,(conv.isDefaultTeam)?"Y":"N");
		values.put(MAConversationTable.COLUMN_CAN_INVITE,conv.canInviteMembers?"Y":"N");
		
		// COLUMN_NAME is passed as the null-column hack that SQLiteDatabase.insert uses when the
		// values would otherwise be empty.
		return db.insert(MAConversationTable.TABLE_CONVERSATION, MAConversationTable.COLUMN_NAME, values);
	} 
	
	/**
	 * Empties the members table and the conversation table; this overload leaves the messages
	 * table alone, whereas the per-id overload clears messages too.
	 */
	public static void deleteRecord(SQLiteDatabase db){
		MAConversationMembersTable.deleteRecord(db);
		db.execSQL("DELETE FROM " + MAConversationTable.TABLE_CONVERSATION);
	}
	
	/**
	 * Removes one conversation together with its member rows and its messages, so nothing keyed by
	 * this id remains in those three tables.
	 */
	public static void deleteRecord(SQLiteDatabase db, String conv_id){
		MAConversationMembersTable.deleteRecord(db, conv_id);
		MAMessagesTable.deleteRecord(db, conv_id);
		db.execSQL("DELETE FROM " + MAConversationTable.TABLE_CONVERSATION +" WHERE "+COLUMN_CONV_ID+"=?", new Object[]{String.valueOf(conv_id)});
	}
	
	/**
	 * Returns every row with all columns the loaders read; the caller owns the cursor and must
	 * close it, as loadToCache does.
	 */
	public static Cursor getRecord(SQLiteDatabase db) {
		Cursor cursor =  db.query(MAConversationTable.TABLE_CONVERSATION, 
				new String[] {COLUMN_NAME,COLUMN_IS_GROUP,COLUMN_CONV_ID, COLUMN_IS_OPEN, 
							  COLUMN_CONV_ID, COLUMN_LAST_MSG,COLUMN_LAST_MSG_STATUS,COLUMN_LAST_MSG_TIME
							  ,COLUMN_UPDATED_AT,COLUMN_IS_UNREAD,COLUMN_CONV_IMAGE_URL,COLUMN_HAS_DEFAULT_PHOTO,
							  COLUMN_LAST_MSG_SENDER_ID,COLUMN_LAST_UPDATED_AT, COLUMN_IS_MUTE, COLUMN_MUTE_END_TIME, COLUMN_IS_DEFAULT_TEAM, COLUMN_CAN_INVITE,
							  COLUMN_TEAM_MEMBER_COUNT, COLUMN_TEAM_IM_PERMISSION, COLUMN_CAN_VIEW_MEMBER, COLUMN_INVITATION_SETTINGS, COLUMN_HAS_IMPORTANT_MESSAGE
							  , COLUMN_IMPORTANT_MESSAGE_COUNT, COLUMN_LAST_ANIMATED_MSG_ID}, 
							   null, null, null, null, null, null); 
		return cursor;
	}
	
	/**
	 * Rewrites the last-message columns, the important-message counters, unread flag, name and
	 * last-activity time of the row whose id is conv.id. Returns the number of rows changed; 0
	 * means no row existed and, unlike addRecord, nothing is inserted.
	 */
	public static int updateLastMessage(SQLiteDatabase db, MConversation conv) {
		ContentValues values = new ContentValues();
		if(conv.lastMessage != null) {
			Objects.toString(conv.lastMessage);
			values.put(MAConversationTable.COLUMN_LAST_MSG, conv.lastMessage.toString());
			
			values.put(MAConversationTable.COLUMN_LAST_MSG_STATUS, ((EngageMMessage) conv.lastMessage).ackStatus);
		
			values.put(MAConversationTable.COLUMN_LAST_MSG_TIME, conv.lastMessage.dateTime);
			
			values.put(MAConversationTable.COLUMN_LAST_MSG_SENDER_ID, conv.lastMessage.sender);
		}
		else {
			// Same placeholder values that addRecord writes when there is no last message.
			values.put(MAConversationTable.COLUMN_LAST_MSG, "");
			values.put(MAConversationTable.COLUMN_LAST_MSG_STATUS, 0);
			values.put(MAConversationTable.COLUMN_LAST_MSG_TIME, System.currentTimeMillis());
			values.put(MAConversationTable.COLUMN_LAST_MSG_SENDER_ID, "");
		}
		
		values.put(COLUMN_IMPORTANT_MESSAGE_COUNT, conv.importantMessageCount);
		values.put(COLUMN_HAS_IMPORTANT_MESSAGE, conv.hasImportantMessage);
		
		String isUnread =  (conv.isUnread)?"true":"false";
		// Member count and IM permission are rewritten only for group conversations; for a
		// one-to-one chat the values stored by addRecord stay as they are.
		if(conv.isGroup) {
			values.put(MAConversationTable.COLUMN_TEAM_MEMBER_COUNT, conv.memberTotalCount);
			values.put(MAConversationTable.COLUMN_TEAM_IM_PERMISSION, conv.imPermission);
		}
		//ADDING UPDATE TIME...
		values.put(MAConversationTable.COLUMN_UPDATED_AT, conv.getTimeOfLastActivity());	
		
		values.put(MAConversationTable.COLUMN_NAME, conv.name); 
		values.put(MAConversationTable.COLUMN_IS_UNREAD, isUnread);
		values.toString();
		conv.toString();
		return db.update(MAConversationTable.TABLE_CONVERSATION, values, COLUMN_CONV_ID+ "=?", new String[]{String.valueOf(conv.id)});
	}
	
	/**
	 * Rewrites only the name column; returns how many rows matched conv.id.
	 */
	public static int updateConverstaionName(SQLiteDatabase db, MConversation conv) {
		ContentValues values = new ContentValues();
		values.put(MAConversationTable.COLUMN_NAME, conv.name);
		return db.update(MAConversationTable.TABLE_CONVERSATION, values, COLUMN_CONV_ID+ "=?", new String[]{String.valueOf(conv.id)});
	}
	
	/**
	 * Rewrites only the default-photo flag, encoded "Y"/"N" as in addRecord; returns how many rows
	 * matched conv.id.
	 */
	public static int updateConverstaionHasDefaultPhotoFlag(SQLiteDatabase db, MConversation conv) {
		ContentValues values = new ContentValues();
		values.put(MAConversationTable.COLUMN_HAS_DEFAULT_PHOTO,(conv.hasDefaultPhoto)?"Y":"N");
		return db.update(MAConversationTable.TABLE_CONVERSATION, values, COLUMN_CONV_ID+ "=?", new String[]{String.valueOf(conv.id)});
	}
	
	/**
	 * Method to check whether a column exist in the table or not.
	 */
	public static boolean isExistColumn(String columnName,SQLiteDatabase db){
		// Column names come from the cursor's metadata, so the check works even when the table
		// holds no rows.
		Cursor cursor = db.query(TABLE_CONVERSATION, null,null, null, null, null, null);
		String[] columnNames = cursor.getColumnNames();
		for(String string : columnNames){
			// The match ignores case, so asking for "Name" finds the column "name".
			if(string.equalsIgnoreCase(columnName)){
				// The cursor is closed on both the found and the not-found path before returning.
				cursor.close();
				return true;
			}
		}
		cursor.close();
		return false;
	}
	
	/**
	 * Stores only the last animated message id for conv.id and returns the number of rows updated.
	 */
	public static int updateLastAnimatedValue(SQLiteDatabase db, MConversation conv) { 
		ContentValues values = new ContentValues();
		values.put(MAConversationTable.COLUMN_LAST_ANIMATED_MSG_ID, conv.lastAnimatedMsgId);
		return db.update(MAConversationTable.TABLE_CONVERSATION, values, COLUMN_CONV_ID+ "=?", new String[]{String.valueOf(conv.id)});
	}
	
	/**
	 * Rebuilds the cache's conversation lists from every stored row. Each row goes through the
	 * same steps: read columns, collect member ids, rebuild the last message, register with the
	 * cache, overwrite fields from the row, then file the conversation into one or two lists.
	 */
	public static void loadToCache(SQLiteDatabase db, Context context){
		// All five cache collections are replaced with empty ones before reading, so entries from
		// an earlier load are not carried over into the new lists.
		MAConversationCache.getInstance().convList = new MModelVector<>();
		
		MAConversationCache.getInstance().importnatConvList = new MModelVector<>();
		MAConversationCache.getInstance().unreadImportnatConvList = new MModelVector<>();
		MAConversationCache.getInstance().master = new Hashtable<>();
		MAConversationCache.getInstance().unreadConvList = new MModelVector<>();
		Cursor cursor = MAConversationTable.getRecord(db);
		if(cursor != null) {
			// The sorts at the end run only when the table has at least one row.
			if(cursor.getCount() > 0) {
				if(cursor.moveToFirst()) 
				{
					do {
						Vector<String> membersList = null;
						String recordId = cursor.getString(cursor.getColumnIndex(MAConversationTable.COLUMN_CONV_ID));
						
						String name = cursor.getString(cursor.getColumnIndex(MAConversationTable.COLUMN_NAME));
						boolean isOpen = TextFormatter.isColumnEqual(cursor, MAConversationTable.COLUMN_IS_OPEN, "true");
						String strIsGrp = cursor.getString(cursor.getColumnIndex(MAConversationTable.COLUMN_IS_GROUP));
						int team_member_count = cursor.getInt(cursor.getColumnIndex(COLUMN_TEAM_MEMBER_COUNT));
						int hasImportantMessage = cursor.getInt(cursor.getColumnIndex(COLUMN_HAS_IMPORTANT_MESSAGE));
						boolean isGroup = (strIsGrp.equals("true"))? true: false;
						String lastAnimatedMsgId = cursor.getString(cursor.getColumnIndex(COLUMN_LAST_ANIMATED_MSG_ID));
						
						String strIsUnread =  cursor.getString(cursor.getColumnIndex(MAConversationTable.COLUMN_IS_UNREAD));
						
						boolean isInvitationSettingsEnabled = TextFormatter.isColumnEqual(cursor, MAConversationTable.COLUMN_INVITATION_SETTINGS, "true");
						
						String  canViewMembers = cursor.getString(cursor.getColumnIndex(COLUMN_CAN_VIEW_MEMBER));
						
						boolean isUnread = (strIsUnread.equals("true"))? true: false;
						String imPermission = cursor.getString(cursor.getColumnIndex(COLUMN_TEAM_IM_PERMISSION));
						
						// Member ids come from the rows addRecord wrote; this cursor is closed
						// once the list has been built.
						Cursor memberCursor =  MAConversationMembersTable.getRecord(db, recordId);
						
						if(memberCursor != null) {
							if(memberCursor.getCount() > 0) {
								if(memberCursor.moveToFirst()) {
									membersList = new Vector<String>();
									do {
										membersList.add(memberCursor.getString(memberCursor.getColumnIndex("user_id")));
									} while(memberCursor.moveToNext());
								}
							}
						}
						
						if(memberCursor != null)
							memberCursor.close();
						MConversation conv;
						
						// Defaults to the current user alone, mirroring addRecord, which stores
						// Engage.felixId as the only member of a conversation without members;
						// with stored members X and Y the array becomes {X, Y}.
						String[] array = {Engage.felixId};
						if(membersList != null && membersList.size()>0 ){
							array = new String[membersList.size()];
							for(int i=0; i< membersList.size(); i++)
								array[i] = membersList.get(i);
								
						}
						
						
						String strLastMsg = cursor.getString(cursor.getColumnIndex(MAConversationTable.COLUMN_LAST_MSG));
						
						long lastMessageTime = cursor.getLong(cursor.getColumnIndex(MAConversationTable.COLUMN_LAST_MSG_TIME));
		
						int lastMessageStatus = cursor.getInt(cursor.getColumnIndex(MAConversationTable.COLUMN_LAST_MSG_STATUS));
						
						String senderId = cursor.getString(cursor.getColumnIndex(MAConversationTable.COLUMN_LAST_MSG_SENDER_ID));
					
						
						MMessage lastMsg = null;
						// Blank or null text means no last message, matching the empty string
						// addRecord stores; otherwise a message is rebuilt from text, sender, time
						// and ack status, with the other constructor arguments fixed.
						if(strLastMsg != null && strLastMsg.trim().length()>0){
							lastMsg =  new EngageMMessage(senderId, "" , strLastMsg.getBytes(), (byte)0, (byte)1, lastMessageTime, "");
							EngageMMessage engageMessage = (EngageMMessage) lastMsg; 
							engageMessage.ackStatus = lastMessageStatus;
						}
						
						
						// Group rows are registered as a Project through addConversation, others
						// as a chat with its member ids through addChat; either way the returned
						// object is then overwritten with the stored columns below.
						if(isGroup) {
							
							Project project = new Project(recordId, name);
							project.hasImportantMessage = hasImportantMessage;
							conv = MAConversationCache.getInstance().addConversation(project, context, false);
						}
						else {
							
							conv = MAConversationCache.getInstance().addChat(recordId, array, context, false, false, name) ;
						}
						
						
						conv.profileImageUrl = cursor.getString(cursor.getColumnIndex(MAConversationTable.COLUMN_CONV_IMAGE_URL)) ; 
						
						conv.name = name;
						conv.isOpen = isOpen;
						conv.isGroup = isGroup;
						conv.memberTotalCount = team_member_count;
						conv.hasImportantMessage = hasImportantMessage;
						conv.lastMessage = lastMsg;
						
						conv.isDataStale = true;
						
						conv.isUnread = isUnread;
						conv.imPermission = imPermission;
						
						conv.canViewMember =canViewMembers;
						conv.invitationSettings =isInvitationSettingsEnabled;
						conv.lastAnimatedMsgId = lastAnimatedMsgId;
						conv.setLastActiveAt(cursor.getLong(cursor.getColumnIndex(MAConversationTable.COLUMN_UPDATED_AT)));
						
						conv.updatedTime = cursor.getString(cursor.getColumnIndex(MAConversationTable.COLUMN_LAST_UPDATED_AT));						
						conv.hasDefaultPhoto = TextFormatter.isColumnEqual(cursor, MAConversationTable.COLUMN_HAS_DEFAULT_PHOTO, "Y");
						
						// A stored image URL wins over the stored flag: hasDefaultPhoto is
						// recomputed from the URL whenever one is present.
						if(conv.profileImageUrl != null && conv.profileImageUrl.length() > 0) 
							conv.hasDefaultPhoto = Utility.isDefaultPhoto(conv.profileImageUrl); 
						
						// The background colour is not persisted in the table; a colour is taken
						// from UiUtility.getNextColor each time a conversation is loaded.
						conv.bgColor = UiUtility.getNextColor();
						conv.isMute = TextFormatter.isColumnEqual(cursor, COLUMN_IS_MUTE, "true");
						conv.muteEndTime = cursor.getString(cursor.getColumnIndex(COLUMN_MUTE_END_TIME));
						
						conv.isDefaultTeam = TextFormatter.isColumnEqual(cursor, COLUMN_IS_DEFAULT_TEAM, "Y");
						
						conv.canInviteMembers = TextFormatter.isColumnEqual(cursor, COLUMN_CAN_INVITE, "Y");
						  
						// Filing rules: unread with hasImportantMessage 1 goes into
						// unreadImportnatConvList and importnatConvList and is removed by id from
						// unreadConvList and convList; unread otherwise goes into unreadConvList;
						// read and important goes into importnatConvList; read and not important
						// goes into convList. The contains checks keep a conversation from being
						// added twice to one list.
						if(conv.isUnread){
							if(conv.hasImportantMessage == 1){
								if(!MAConversationCache.getInstance().unreadImportnatConvList.contains(conv))
									MAConversationCache.getInstance().unreadImportnatConvList.add(conv);
								if(!MAConversationCache.getInstance().importnatConvList.contains(conv))
									MAConversationCache.getInstance().importnatConvList.add(conv);
								MAConversationCache.getInstance().unreadConvList.remove(conv.id);
								MAConversationCache.getInstance().convList.remove(conv.id);
							}else{
								if(!MAConversationCache.getInstance().unreadConvList.contains(conv))
									MAConversationCache.getInstance().unreadConvList.add(conv);
								MAConversationCache.getInstance().unreadImportnatConvList.remove(conv.id);
								MAConversationCache.getInstance().importnatConvList.remove(conv.id);
							}
						}else{
							if(conv.hasImportantMessage == 1){
								if(!MAConversationCache.getInstance().importnatConvList.contains(conv))
									MAConversationCache.getInstance().importnatConvList.add(conv);
								MAConversationCache.getInstance().convList.remove(conv.id);
							}else{
								// This read, non-important branch removes the id from the two
								// important lists but leaves unreadConvList untouched.
								if(!MAConversationCache.getInstance().convList.contains(conv))
									MAConversationCache.getInstance().convList.add(conv);
								MAConversationCache.getInstance().importnatConvList.remove(conv.id);
								MAConversationCache.getInstance().unreadImportnatConvList.remove(conv.id);
							}
						} 
						
					} while (cursor.moveToNext());
				}
				// Both lists are sorted once after all rows are filed, rather than on every
				// insertion.
				MAConversationCache.getInstance().sortConversationsByUpdatedTime();
				MAConversationCache.getInstance().sortImportantConversationsByUpdatedTime();
			}
			cursor.close(); 
		}
		
		Objects.toString(MAConversationCache.getInstance().convList);
	}
	
	/**
	 * Loads the stored row for one conversation id into the cache and returns the resulting
	 * conversation, or null when no row has that id. Unlike loadToCache it does not clear the
	 * cache lists first, does not re-sort them, and does not copy the can-view-member or
	 * invitation-settings columns onto the conversation.
	 */
	public static MConversation loadToCacheConversation(SQLiteDatabase db, Context context,String conversationId){
		MConversation conv=null;
		Cursor cursor = MAConversationTable.getRecord(db,conversationId);
		if(cursor != null) {
			if(cursor.getCount() > 0) {
				if(cursor.moveToFirst()) 
				{
					Vector<String> membersList = null;
					do {
						String recordId = cursor.getString(cursor.getColumnIndex(MAConversationTable.COLUMN_CONV_ID));
						
						String name = cursor.getString(cursor.getColumnIndex(MAConversationTable.COLUMN_NAME));
						boolean isOpen = TextFormatter.isColumnEqual(cursor, MAConversationTable.COLUMN_IS_OPEN, "true");
						String strIsGrp = cursor.getString(cursor.getColumnIndex(MAConversationTable.COLUMN_IS_GROUP));
						int team_member_count = cursor.getInt(cursor.getColumnIndex(COLUMN_TEAM_MEMBER_COUNT));
						boolean isGroup = (strIsGrp.equals("true"))? true: false;
						String lastAnimatedMsgId = cursor.getString(cursor.getColumnIndex(COLUMN_LAST_ANIMATED_MSG_ID));
						int hasImportantMessage = cursor.getInt(cursor.getColumnIndex(COLUMN_HAS_IMPORTANT_MESSAGE));
						boolean isUnread = TextFormatter.isColumnEqual(cursor, MAConversationTable.COLUMN_IS_UNREAD, "true");
						String imPermission = cursor.getString(cursor.getColumnIndex(COLUMN_TEAM_IM_PERMISSION));
						
						Cursor memberCursor =  MAConversationMembersTable.getRecord(db, recordId);
						
						if(memberCursor != null) {
							if(memberCursor.getCount() > 0) {
								if(memberCursor.moveToFirst()) {
									membersList = new Vector<String>();
									do {
										membersList.add(memberCursor.getString(memberCursor.getColumnIndex("user_id")));
									} while(memberCursor.moveToNext());
								}
							}
						}
						
						
						// Same default as in loadToCache: the current user alone when no member
						// rows exist.
						String[] array = {Engage.felixId};
						if(membersList != null && membersList.size()>0 ){
							array = new String[membersList.size()];
							for(int i=0; i< membersList.size(); i++)
								array[i] = membersList.get(i);
								
						}
						
						
						String strLastMsg = cursor.getString(cursor.getColumnIndex(MAConversationTable.COLUMN_LAST_MSG));
						
						long lastMessageTime = cursor.getLong(cursor.getColumnIndex(MAConversationTable.COLUMN_LAST_MSG_TIME));
		
						int lastMessageStatus = cursor.getInt(cursor.getColumnIndex(MAConversationTable.COLUMN_LAST_MSG_STATUS));
						
						String senderId = cursor.getString(cursor.getColumnIndex(MAConversationTable.COLUMN_LAST_MSG_SENDER_ID));
					
						
						MMessage lastMsg = null;
						if(strLastMsg != null && strLastMsg.trim().length()>0){
							lastMsg =  new EngageMMessage(senderId, "" , strLastMsg.getBytes(), (byte)0, (byte)1, lastMessageTime, "");
							EngageMMessage engageMessage = (EngageMMessage) lastMsg; 
							engageMessage.ackStatus = lastMessageStatus;
						}
						
						
						if(isGroup) {
							
							Project project = new Project(recordId, name);
							project.hasImportantMessage = hasImportantMessage;
							conv = MAConversationCache.getInstance().addConversation(project, context, false);
						}
						else {
							
							conv = MAConversationCache.getInstance().addChat(recordId, array, context, false, false, name) ;
						}
						
						conv.profileImageUrl = cursor.getString(cursor.getColumnIndex(MAConversationTable.COLUMN_CONV_IMAGE_URL)) ; 
						
						conv.name = name;
						conv.isOpen = isOpen;
						conv.isGroup = isGroup;
						conv.memberTotalCount = team_member_count;
						
						conv.lastMessage = lastMsg;
						
						conv.isDataStale = true;
						
						conv.isUnread = isUnread;
						conv.imPermission = imPermission;
						
						// The member cursor is closed once per row, after the conversation has
						// been registered.
						if(memberCursor != null)
							memberCursor.close();
						conv.hasImportantMessage = hasImportantMessage;
						conv.lastAnimatedMsgId = lastAnimatedMsgId;
						conv.setLastActiveAt(cursor.getLong(cursor.getColumnIndex(MAConversationTable.COLUMN_UPDATED_AT)));
						
						conv.updatedTime = cursor.getString(cursor.getColumnIndex(MAConversationTable.COLUMN_LAST_UPDATED_AT));						
						conv.hasDefaultPhoto = TextFormatter.isColumnEqual(cursor, MAConversationTable.COLUMN_HAS_DEFAULT_PHOTO, "Y");
						
						if(conv.profileImageUrl != null && conv.profileImageUrl.length() > 0) 
							conv.hasDefaultPhoto = Utility.isDefaultPhoto(conv.profileImageUrl); 
						
						conv.bgColor = UiUtility.getNextColor();
						conv.isMute = TextFormatter.isColumnEqual(cursor, COLUMN_IS_MUTE, "true");
						conv.muteEndTime = cursor.getString(cursor.getColumnIndex(COLUMN_MUTE_END_TIME));
						
						conv.isDefaultTeam = TextFormatter.isColumnEqual(cursor, COLUMN_IS_DEFAULT_TEAM, "Y");
						
						conv.canInviteMembers = TextFormatter.isColumnEqual(cursor, COLUMN_CAN_INVITE, "Y");
						
						// Same filing rules as loadToCache, applied here to the single
						// conversation without clearing the lists beforehand.
						if(conv.isUnread){
							if(conv.hasImportantMessage == 1){
								if(!MAConversationCache.getInstance().unreadImportnatConvList.contains(conv))
									MAConversationCache.getInstance().unreadImportnatConvList.add(conv);
								if(!MAConversationCache.getInstance().importnatConvList.contains(conv))
									MAConversationCache.getInstance().importnatConvList.add(conv);
								MAConversationCache.getInstance().unreadConvList.remove(conv.id);
								MAConversationCache.getInstance().convList.remove(conv.id);
							}else{
								if(!MAConversationCache.getInstance().unreadConvList.contains(conv))
									MAConversationCache.getInstance().unreadConvList.add(conv);
								MAConversationCache.getInstance().unreadImportnatConvList.remove(conv.id);
								MAConversationCache.getInstance().importnatConvList.remove(conv.id);
							}
						}else{
							if(conv.hasImportantMessage == 1){
								if(!MAConversationCache.getInstance().importnatConvList.contains(conv))
									MAConversationCache.getInstance().importnatConvList.add(conv);
								MAConversationCache.getInstance().convList.remove(conv.id);
							}else{
								if(!MAConversationCache.getInstance().convList.contains(conv))
									MAConversationCache.getInstance().convList.add(conv);
								MAConversationCache.getInstance().importnatConvList.remove(conv.id);
								MAConversationCache.getInstance().unreadImportnatConvList.remove(conv.id);
							}
						} 
						
					} while (cursor.moveToNext());
				}
			
			}
			cursor.close(); 
		}
		
		Objects.toString(MAConversationCache.getInstance().convList);
		// If several rows matched, the conversation built from the last one is returned; with no
		// match the result stays null.
		return conv;
	}
	
	
	/**
	 * Same projection as the unfiltered getRecord, restricted to rows whose id equals
	 * conversationId; the caller must close the cursor.
	 */
	public static Cursor getRecord(SQLiteDatabase db,String conversationId) {
		Cursor cursor =  db.query(MAConversationTable.TABLE_CONVERSATION, 
				new String[] {COLUMN_NAME,COLUMN_IS_GROUP,COLUMN_CONV_ID, COLUMN_IS_OPEN, 
							  COLUMN_CONV_ID, COLUMN_LAST_MSG,COLUMN_LAST_MSG_STATUS,COLUMN_LAST_MSG_TIME
							  ,COLUMN_UPDATED_AT,COLUMN_IS_UNREAD,COLUMN_CONV_IMAGE_URL,COLUMN_HAS_DEFAULT_PHOTO,
							  COLUMN_LAST_MSG_SENDER_ID,COLUMN_LAST_UPDATED_AT, COLUMN_IS_MUTE, COLUMN_MUTE_END_TIME, COLUMN_IS_DEFAULT_TEAM, COLUMN_CAN_INVITE,
							  COLUMN_TEAM_MEMBER_COUNT, COLUMN_TEAM_IM_PERMISSION, COLUMN_CAN_VIEW_MEMBER, COLUMN_INVITATION_SETTINGS,
							  COLUMN_HAS_IMPORTANT_MESSAGE, COLUMN_IMPORTANT_MESSAGE_COUNT, COLUMN_LAST_ANIMATED_MSG_ID}, 
							   COLUMN_CONV_ID+"=?", new String[]{String.valueOf(conversationId)}, null, null, null, null); 
		
		return cursor;
	}
}
