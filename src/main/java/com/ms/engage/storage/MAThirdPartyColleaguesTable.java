/*
 * Stores third-party colleagues in one SQLite table, each row tagged with a type string, and
 * rebuilds the in-memory colleague lists from it. addRecord writes one user per row. loadToCache
 * reads back the rows of one type and files each user into the Google or LinkedIn list of
 * MAColleaguesCache and into the master colleague list. deleteColleaguesByType removes every row
 * of one type.
 */
package com.ms.engage.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;

public class MAThirdPartyColleaguesTable implements BaseColumns {


	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_IMG_URL = "img_url";
	public static final String COLUMN_FELIX_ID = "felix_id";
	public static final String COLUMN_EMAIL_ID = "email_id";
	public static final String COLUMN_USER_TYPE = "type";
	public static final String COLUMN_ABOUT_ME = "about_me";
	public static final String THIRD_PARTY_TABLE_COLLEAGUES = "thirdparty_colleagues_table";
	
	public static final String TAG = "ThirdPartyColleaguesTable";
	
	/**
	 * Copies the six user fields into a new row and leaves _id to the database. Returns the new
	 * row id, or -1 when SQLiteDatabase.insert fails.
	 */
	public static long addRecord(SQLiteDatabase db, EngageUser otherUser) {
		ContentValues values = new ContentValues();
			values.put(COLUMN_NAME, otherUser.name);
			values.put(COLUMN_IMG_URL, otherUser.imageUrl);
			values.put(COLUMN_FELIX_ID, otherUser.id);
			values.put(COLUMN_EMAIL_ID, otherUser.emailId);
			values.put(COLUMN_USER_TYPE, otherUser.userType);
			values.put(COLUMN_ABOUT_ME, otherUser.aboutMe);
		
		return db.insert(THIRD_PARTY_TABLE_COLLEAGUES, null, values);
	}
	
	public static void loadToCache(SQLiteDatabase db, String colleaguesTypeGoogleOrLinkedin) {	
		String[] args = new String[] { "_id", COLUMN_FELIX_ID, COLUMN_NAME, COLUMN_IMG_URL, COLUMN_EMAIL_ID, COLUMN_USER_TYPE, COLUMN_ABOUT_ME };
		String where = COLUMN_USER_TYPE + "=?";
		// Only rows whose type column equals the argument are read, so one call fills the list of
		// a single provider.
		Cursor cursor = db.query(THIRD_PARTY_TABLE_COLLEAGUES, args, where, new String[] { String.valueOf(colleaguesTypeGoogleOrLinkedin) }, null, null, null);
		/*
		 * check if cursor has records
		 */
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				/*
				 * iterate the stored colleagues and add them into
				 * MAColleaguesCache
				 */
				do {
					EngageUser otherUser = new EngageUser(cursor.getString(cursor.getColumnIndex(COLUMN_FELIX_ID)),   cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
					otherUser.imageUrl = cursor.getString(cursor.getColumnIndex(COLUMN_IMG_URL));
					otherUser.emailId = cursor.getString(cursor.getColumnIndex(COLUMN_EMAIL_ID));
					otherUser.userType = cursor.getString(cursor.getColumnIndex(COLUMN_USER_TYPE));
					otherUser.aboutMe = cursor.getString(cursor.getColumnIndex(COLUMN_ABOUT_ME));
					//storing Google and Linkedin Colleagues Data seperatelty
					if(otherUser.userType.equals("Google")){
						MAColleaguesCache.getInstance().googleContactsColleagueList.add(otherUser);						
					}else{
						MAColleaguesCache.getInstance().linkedinContactsColleagueList.add(otherUser);
					}
					// Rows are appended with no check for users already in these lists, so a
					// second call for the same type adds the same users again.
					MAColleaguesCache.addColleaguetoMaster(otherUser);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		MAColleaguesCache.getInstance().googleContactsColleagueList.size();
		MAColleaguesCache.getInstance().linkedinContactsColleagueList.size();
	}
	
	public static void deleteColleaguesByType(SQLiteDatabase db, String colleaguesType){
		// Removes all rows of the given type through a bound argument and keeps rows of every
		// other type.
		db.execSQL("DELETE FROM " + THIRD_PARTY_TABLE_COLLEAGUES + " WHERE " + COLUMN_USER_TYPE + "=?", new Object[] { colleaguesType });
	}
}
