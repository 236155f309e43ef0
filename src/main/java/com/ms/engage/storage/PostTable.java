/*
 * Persists wiki posts in a main post table plus three list tables that hold only post ids, and
 * rebuilds the cached wiki tree from them. addRecord writes or overwrites a full post, and the
 * addRecord list methods put an id into one list. The delete, clear and pin methods keep the
 * tables in step. loadToCache reads every post into Cache.masterPostList, hangs each post under
 * its parent, and fills the posts lists of the three root posts from the list tables. Reaction
 * counts and flags are each packed into one comma-separated column that addRecord writes and
 * loadToCache splits in the same fixed order.
 */
package com.ms.engage.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Post;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;

/** 
 * Manages wiki posts in the post table and the my, recent and pinned wiki lists.
 **/

public class PostTable implements BaseColumns {

	public static final String TABLE_POST = "post_table";
	/**
	 * The three list tables hold only a post_id per row; the post data itself lives in TABLE_POST.
	 */
	public static final String MY_WIKI_TABLE = "my_wiki_table";
	public static final String RECENT_WIKI_TABLE = "recent_wiki_table";
	public static final String PINNED_WIKI_TABLE = "pinned_wiki_table";

	

	public static final String COLUMN_POST_ID = "post_id";
	public static final String COLUMN_POST_TITLE = "post_title";
	public static final String COLUMN_DESC = "desc";
	public static final String COLUMN_STRIPPED_DESC = "stripped_desc";
	public static final String COLUMN_IS_PINNED = "isPinned";
	public static final String COLUMN_CREATED_ID = "created_id";
	public static final String COLUMN_CREATED_AT = "created_at";
	public static final String COLUMN_CREATED_NAME = "create_name";
	
	public static final String COLUMN_UPDATED_AT = "updated_at";
	public static final String COLUMN_UPDATED_NAME = "updated_name";
	public static final String COLUMN_UPDATED_ID = "updated_id";
	
	public static final String COLUMN_COMMENT_COUNT = "commentCount";
	public static final String COLUMN_CONV_ID = "convID";
	public static final String COLUMN_MLINK= "mlink";
	public static final String COLUMN_URL= "url";
	
	/**
	 * Holds six comma-separated counts in the order like, superlike, haha, yay, wow, sad, e.g.
	 * "4,1,0,0,2,0".
	 */
	public static final String COLUMN_LIKE_COUNT = "likeCount";
	/**
	 * Holds six comma-separated Y/N flags in the same order as the counts, e.g. "Y,N,N,N,N,N" for
	 * a post the user has only liked.
	 */
	public static final String COLUMN_IS_LIKE= "isLike";
	public static final String COLUMN_FEED_ID = "associated_feed_id";
	
	
	public static final String COLUMN_PARENT_ID = "parent_id";
	public static final String COLUMN_CHILDREN_COUNT = "children_count";
	public static final String COLUMN_TYPE = "type";

	public static long addRecord(SQLiteDatabase db, Post post) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_POST_ID, post.id);
		values.put(COLUMN_POST_TITLE, post.name);
		values.put(COLUMN_DESC, post.description);
		values.put(COLUMN_STRIPPED_DESC, post.stripDesc);
		values.put(COLUMN_CREATED_AT, post.createdAt);
		values.put(COLUMN_CREATED_ID, post.creatorID);
		values.put(COLUMN_CREATED_NAME, post.creatorName);
		values.put(COLUMN_UPDATED_AT, post.updatedAt);
		values.put(COLUMN_UPDATED_ID, post.updatedByID);
		values.put(COLUMN_UPDATED_NAME, post.updatedByName);
		values.put(COLUMN_CONV_ID, post.conversation_id);
		values.put(COLUMN_MLINK, post.mLink);
		values.put(COLUMN_URL, post.postURL);
		values.put(COLUMN_FEED_ID, post.assocFeedID);
		values.put(COLUMN_COMMENT_COUNT, post.commentCount);

		// The six counts are joined in a fixed order that loadToCache relies on when it splits the
		// string by index, so adding a reaction means changing both places.
		StringBuilder likeCountStr = new StringBuilder();
		likeCountStr.append(post.likeCount).append(",")
				.append(post.superlikeCount).append(",")
				.append(post.hahaCount).append(",")
				.append(post.yayCount).append(",")
				.append(post.wowCount).append(",")
				.append(post.sadCount);

		values.put(COLUMN_LIKE_COUNT,likeCountStr.toString());

		StringBuilder isLikeStr = new StringBuilder();
		isLikeStr.append(post.isLiked ? "Y" : "N").append(",")
				.append(post.isSuperliked ? "Y" : "N").append(",")
				.append(post.isHaha ? "Y" : "N").append(",")
				.append(post.isYay ? "Y" : "N").append(",")
				.append(post.isWow ? "Y" : "N").append(",")
				.append(post.isSad ? "Y" : "N");

		values.put(COLUMN_IS_LIKE, isLikeStr.toString());

		values.put(COLUMN_PARENT_ID, post.parentId);
		values.put(COLUMN_CHILDREN_COUNT, post.children_count);
		values.put(COLUMN_IS_PINNED, post.isPinned?"Y":"N");
		values.put(COLUMN_TYPE, post.type);

		// Holds either the new row id from the insert or the number of rows changed by the
		// fallback update. When the post already existed, the caller gets a row count rather than
		// a row id.
		long cursor;
		try{
			cursor = db.insertOrThrow(TABLE_POST, COLUMN_POST_TITLE, values);
		}catch(SQLiteConstraintException e){
			String where = COLUMN_POST_ID + " = ?";
			cursor = db.update(TABLE_POST, values, where, new String[]{post.id});
		}
		
		return cursor;
	}
	
	
  
  
  
  public static long addRecordMy(SQLiteDatabase db, Post post) {
	    
	    ContentValues values = new ContentValues();
	    values.put(COLUMN_POST_ID, post.id);
	    // Deleting before inserting leaves one row per post id after each add. The id is quoted by
	    // sqlEscapeString because it is spliced into the SQL text. addRecordRecent and
	    // addRecordPinned follow the same pattern.
	    db.execSQL("DELETE FROM " + MY_WIKI_TABLE + " WHERE " + COLUMN_POST_ID + "=" + DatabaseUtils.sqlEscapeString(post.id));
	    return db.insert(MY_WIKI_TABLE, null, values);
	  }
	  
  
  public static long addRecordRecent(SQLiteDatabase db, Post post) {
	    
	    ContentValues values = new ContentValues();
	    values.put(COLUMN_POST_ID, post.id);
	    db.execSQL("DELETE FROM " + RECENT_WIKI_TABLE + " WHERE " + COLUMN_POST_ID + "=" + DatabaseUtils.sqlEscapeString(post.id));
	    return db.insert(RECENT_WIKI_TABLE, null, values);
	  }
  
  /**
   * Takes a bare id rather than a Post; updatePinWiki calls it before setting the post's pinned
   * flag.
   */
  public static long addRecordPinned(SQLiteDatabase db, String postId) {
	    
	    ContentValues values = new ContentValues();
	    db.execSQL("DELETE FROM " + PINNED_WIKI_TABLE + " WHERE " + COLUMN_POST_ID + "=" + DatabaseUtils.sqlEscapeString(postId));
	    values.put(COLUMN_POST_ID, postId);
	    return db.insert(PINNED_WIKI_TABLE, null, values);
	  }
  
	/**
	 * Clears the post table and all three list tables together, so no list entry is left pointing
	 * at a removed post.
	 */
	public static void deleteRecord(SQLiteDatabase db) {
	    db.execSQL("DELETE FROM " + TABLE_POST);
	    db.execSQL("DELETE FROM " + MY_WIKI_TABLE);
	    db.execSQL("DELETE FROM " + RECENT_WIKI_TABLE);
	    db.execSQL("DELETE FROM " + PINNED_WIKI_TABLE);
	 }
  
	/**
	 * Empties only the my-wiki list and leaves the posts in TABLE_POST; the next two methods do
	 * the same for the recent and pinned lists.
	 */
	public static void clearMyWiki(SQLiteDatabase db) {
	    db.delete(MY_WIKI_TABLE,null,null);
	 }
	
	public static void clearRecentWiki(SQLiteDatabase db) {
	    db.delete(RECENT_WIKI_TABLE,null,null);
	 }
	
	public static void clearPinnedWiki(SQLiteDatabase db) {
	    db.delete(PINNED_WIKI_TABLE,null,null);
	 }
  
	/**
	 * Deletes only the direct children of parentId from the post table; grandchildren and the
	 * list-table rows of the deleted posts remain.
	 */
	public static void deleteWikiByParentId(SQLiteDatabase db, String parentId) {

		db.delete(TABLE_POST, COLUMN_PARENT_ID + "=?",new String[]{parentId});   
	 }
	
	 
	 /**
	  * Removes one post by quoted id from the post table and from all three lists; the post's
	  * children are not touched.
	  */
	 public static void deleteRecord(SQLiteDatabase db, String postId) {
		    db.execSQL("DELETE FROM " + TABLE_POST + " WHERE " + COLUMN_POST_ID + "=" + DatabaseUtils.sqlEscapeString(postId));
		    db.execSQL("DELETE FROM " + MY_WIKI_TABLE + " WHERE " + COLUMN_POST_ID + "=" + DatabaseUtils.sqlEscapeString(postId));
		    db.execSQL("DELETE FROM " + RECENT_WIKI_TABLE + " WHERE " + COLUMN_POST_ID + "=" + DatabaseUtils.sqlEscapeString(postId));
		    db.execSQL("DELETE FROM " + PINNED_WIKI_TABLE + " WHERE " + COLUMN_POST_ID + "=" + DatabaseUtils.sqlEscapeString(postId));
		 }
	  
	/** 
	 * get all record from post table
	 * @param db
	 * @return
	 */
	
	public static Cursor getAllRecords(SQLiteDatabase db) {
		// Stays null when the query throws, so callers must check for null and close any returned
		// cursor.
		Cursor cursor = null;
		try{
			String[] allField = new String[] { COLUMN_POST_ID,  
					COLUMN_POST_TITLE, 
					COLUMN_DESC,
					COLUMN_STRIPPED_DESC,
					COLUMN_CREATED_AT,
					COLUMN_CREATED_ID,
					COLUMN_CREATED_NAME,
					COLUMN_UPDATED_AT,
					COLUMN_UPDATED_ID,
					COLUMN_UPDATED_NAME,
					COLUMN_CONV_ID,
					COLUMN_MLINK,
					COLUMN_URL,
					COLUMN_FEED_ID,
					COLUMN_COMMENT_COUNT,
					COLUMN_COMMENT_COUNT,
					COLUMN_LIKE_COUNT,
					COLUMN_IS_LIKE,
					COLUMN_PARENT_ID,
					COLUMN_CHILDREN_COUNT,
					COLUMN_IS_PINNED,
					COLUMN_TYPE};
			cursor = db.query(TABLE_POST,
					allField, null, null, null, null,
					null, null);
		}catch(Exception e) {
			// query failures yield a null cursor
		}
		return cursor;
	}
	
	  
	/**
	 * get post from post table 
	 * @param db
	 * @param ID id of the post
	 * @return 
	 * 
	 */
	public static Cursor getRecord(SQLiteDatabase db, String ID) {
		Cursor cursor = null;
		try{
			// The projection leaves out post_id, so a caller reading this cursor must already hold
			// the id it asked for.
			String[] allField = new String[] {  
					COLUMN_POST_TITLE, 
					COLUMN_DESC,
					COLUMN_STRIPPED_DESC,
					COLUMN_CREATED_AT,
					COLUMN_CREATED_ID,
					COLUMN_CREATED_NAME,
					COLUMN_UPDATED_AT,
					COLUMN_UPDATED_ID,
					COLUMN_UPDATED_NAME,
					COLUMN_CONV_ID,
					COLUMN_MLINK,
					COLUMN_URL,
					COLUMN_FEED_ID,
					COLUMN_COMMENT_COUNT,
					COLUMN_COMMENT_COUNT,
					COLUMN_LIKE_COUNT,
					COLUMN_IS_LIKE,
					COLUMN_PARENT_ID,
					COLUMN_TYPE,
					COLUMN_CHILDREN_COUNT,
					COLUMN_IS_PINNED};

				// The id is quoted into the WHERE text rather than bound as an argument. The
				// result is null on failure, otherwise a cursor with zero or more rows.
				String where = COLUMN_POST_ID + "=" + DatabaseUtils.sqlEscapeString(ID);
				cursor = db.query(TABLE_POST,
						allField, where, null, null, null,
						null, null);

		}catch(Exception e) {
			// query failures yield a null cursor
		}
		return cursor;
	}




	
	
	public static void loadToCache(SQLiteDatabase db, Context ctx) {

		Cursor cursor = getAllRecords(db);
		// Each root post is looked up first. If it is missing, Utility.restoreRootWiki is called
		// and the lookup repeated, so the roots are in place before any row is attached to them.
		Post PINNED = (Post)Cache.masterPostList.get(Constants.PINNED_WIKI_ID);

		if(PINNED==null){
			Utility.restoreRootWiki(ctx);
			PINNED = (Post)Cache.masterPostList.get(Constants.PINNED_WIKI_ID);
		}
			

		Post RECENT = (Post)Cache.masterPostList.get(Constants.RECENT_WIKI_ID);
		if(RECENT==null){
			Utility.restoreRootWiki(ctx);
			RECENT = (Post)Cache.masterPostList.get(Constants.RECENT_WIKI_ID);
		}

		Post MY_WIKI = (Post)Cache.masterPostList.get(Constants.MY_WIKIS_ID);
		if(MY_WIKI==null){
			Utility.restoreRootWiki(ctx);
			MY_WIKI = (Post)Cache.masterPostList.get(Constants.MY_WIKIS_ID);
		}
		
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					// A failure while reading one row is printed and only that row is skipped. The
					// post goes into the cache only after parsing, so a row whose like string has
					// fewer than six parts, or whose children count is null or not numeric, never
					// reaches the cache.
					try {
						Post post = new Post(cursor.getString(cursor.getColumnIndex(COLUMN_POST_ID)));
						post.name = cursor.getString(cursor.getColumnIndex(COLUMN_POST_TITLE));
						post.description = cursor.getString(cursor.getColumnIndex(COLUMN_DESC));
						post.stripDesc = cursor.getString(cursor.getColumnIndex(COLUMN_STRIPPED_DESC));
						post.createdAt = cursor.getString(cursor.getColumnIndex(COLUMN_CREATED_AT));
						post.creatorID = cursor.getString(cursor.getColumnIndex(COLUMN_CREATED_ID));
						post.creatorName = cursor.getString(cursor.getColumnIndex(COLUMN_CREATED_NAME));
						post.updatedAt = cursor.getString(cursor.getColumnIndex(COLUMN_UPDATED_AT));
						post.updatedByID = cursor.getString(cursor.getColumnIndex(COLUMN_UPDATED_ID));
						post.updatedByName = cursor.getString(cursor.getColumnIndex(COLUMN_UPDATED_NAME));
						post.conversation_id = cursor.getInt(cursor.getColumnIndex(COLUMN_CONV_ID));
						post.mLink = cursor.getString(cursor.getColumnIndex(COLUMN_MLINK));
						post.postURL = cursor.getString(cursor.getColumnIndex(COLUMN_URL));
						post.assocFeedID = cursor.getString(cursor.getColumnIndex(COLUMN_FEED_ID));
						post.commentCount = cursor.getInt(cursor.getColumnIndex(COLUMN_COMMENT_COUNT));
						post.parentId = cursor.getString(cursor.getColumnIndex(COLUMN_PARENT_ID));
						post.children_count = Integer.parseInt(cursor.getString(cursor.getColumnIndex(COLUMN_CHILDREN_COUNT)));
						post.isPinned = "Y".equalsIgnoreCase(cursor.getString(cursor.getColumnIndex(COLUMN_IS_PINNED)));
						post.type = cursor.getInt(cursor.getColumnIndex(COLUMN_TYPE));

					String likeCountStr = cursor.getString(cursor.getColumnIndex(COLUMN_LIKE_COUNT));
					// Split by index in the order addRecord wrote them; e.g. "4,1,0,0,2,0" gives
					// likeCount 4, superlikeCount 1 and wowCount 2.
					String[] likeCountArr = likeCountStr.split(",");

					post.likeCount = Integer.valueOf(likeCountArr[0]);
					post.superlikeCount = Integer.valueOf(likeCountArr[1]);
					post.hahaCount = Integer.valueOf(likeCountArr[2]);
					post.yayCount = Integer.valueOf(likeCountArr[3]);
					post.wowCount = Integer.valueOf(likeCountArr[4]);
					post.sadCount = Integer.valueOf(likeCountArr[5]);

					String isLike = cursor.getString(cursor.getColumnIndex(COLUMN_IS_LIKE));
					String[] isLikeArr = isLike.split(",");

					post.isLiked = isLikeArr[0].equalsIgnoreCase("Y");
					post.isSuperliked = isLikeArr[1].equalsIgnoreCase("Y");
					post.isHaha = isLikeArr[2].equalsIgnoreCase("Y");
					post.isYay = isLikeArr[3].equalsIgnoreCase("Y");
					post.isWow = isLikeArr[4].equalsIgnoreCase("Y");
					post.isSad = isLikeArr[5].equalsIgnoreCase("Y");

					// A post whose parent is one of the three roots is not attached here; its
					// place in those lists comes only from the list tables below.
					if(post.parentId!=null && !post.parentId.isEmpty()
										&& !post.parentId.equalsIgnoreCase(Constants.RECENT_WIKI_ID) && !post.parentId.equalsIgnoreCase(Constants.MY_WIKIS_ID) && !post.parentId.equalsIgnoreCase(Constants.PINNED_WIKI_ID)){
								Post parent = (Post)Cache.masterPostList.get(post.parentId);

								// When a child row is read before its parent row, a bare Post
								// holding only the parent id is cached so the child has somewhere
								// to attach.
								if(parent==null){
									parent = new Post(post.parentId);
									Cache.masterPostList.put(post.parentId, parent);
								}
								parent.posts.add(post);
					}

					Post placeholder = (Post)Cache.masterPostList.get(post.id);
					if(placeholder!=null && placeholder!=post && placeholder.posts!=null){
						if(post.posts==null){
							post.posts = new ArrayList<>();
						}
						post.posts.addAll(placeholder.posts);
					}
					Cache.masterPostList.put(post.id, post);
					boolean isPinned = false, onMyWiki = false, onRecent = false;
					// Each post costs one query per list table, and a match appends the post to
					// that root's posts. List order therefore follows the post table cursor, not
					// the list table.
					Cursor pinnedCursor = db.rawQuery("SELECT * FROM "+PINNED_WIKI_TABLE+" WHERE post_id=?",new String[]{post.id});
					if(pinnedCursor!=null){
						if(pinnedCursor.getCount()>0){
							isPinned = true;
							pinnedCursor.close();
						}else{
							pinnedCursor.close();
						}
					}
					
					if(isPinned){
						if(PINNED.posts==null) {
							PINNED.posts = new ArrayList<>();
						}
						PINNED.posts.add(post);
					}

					Cursor myWikiCursor = db.rawQuery("SELECT * FROM "+MY_WIKI_TABLE+" WHERE post_id=?",new String[]{post.id});
					if(myWikiCursor!=null){
						if(myWikiCursor.getCount()>0){
							onMyWiki = true;
							myWikiCursor.close();
						}else{
							myWikiCursor.close();
						}
					}
					
					if(onMyWiki){
						if(MY_WIKI.posts==null){
							MY_WIKI.posts = new ArrayList<>();
						}
						MY_WIKI.posts.add(post);
					}

					Cursor recentCursor = db.rawQuery("SELECT * FROM "+RECENT_WIKI_TABLE+" WHERE post_id=?",new String[]{post.id});
					if(recentCursor!=null){
						if(recentCursor.getCount()>0){
							onRecent = true;
							recentCursor.close();
						}else{
							recentCursor.close();
						}
					}

					
					if(onRecent){
						if(RECENT.posts==null){
							RECENT.posts = new ArrayList<>();
						}
						RECENT.posts.add(post);
					}
						
				
					}catch(Exception ex) {
						ex.printStackTrace();
					}
				} while (cursor.moveToNext());
			}
			// The main cursor is closed on both the empty and non-empty paths; the per-row list
			// cursors are closed as soon as their count is read.
			cursor.close();
		}
		
	}
	
	/**
	 * Adds the pinned list row first, then sets isPinned to "Y" on the post row so the list table
	 * and the column agree. If the post has no row in TABLE_POST, only the list entry is added.
	 */
	public static void updatePinWiki(final SQLiteDatabase db, final String postId) {
		addRecordPinned(db, postId);
		ContentValues values = new ContentValues();
		values.put(COLUMN_IS_PINNED, "Y");
		String where = COLUMN_POST_ID + " = ?";
		db.update(TABLE_POST, values, where, new String[]{postId});
	}
	
	/**
	 * Mirrors updatePinWiki: it drops the pinned list row and sets isPinned to "N".
	 */
	public static void updateUnPinWiki(final SQLiteDatabase db, final String postId) {
		db.execSQL("DELETE FROM " + PINNED_WIKI_TABLE + " WHERE " + COLUMN_POST_ID + "=" + DatabaseUtils.sqlEscapeString(postId));
		ContentValues values = new ContentValues();
		values.put(COLUMN_IS_PINNED, "N");
		String where = COLUMN_POST_ID + " = ?";
		db.update(TABLE_POST, values, where, new String[]{postId});
	}
	
}
