/*
 * Content provider that serves feed search suggestions. A query on the suggest path takes the
 * lowercased, trimmed last segment, rebuilds the SearchCache feed index from the FeedsCache master
 * list, and returns the matching feeds as rows of id, name, message and id. Shortcut-refresh URIs
 * return null. Insert, update and delete change nothing and return zero or null rather than
 * throwing. processView separately chooses a colleague's profile image for a feed according to its
 * category.
 */
package com.ms.engage.search;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.microsoft.intune.mam.client.content.MAMContentProvider;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.MAColleaguesCache;

import java.util.List;

public class FeedsSuggestionProvider extends MAMContentProvider {

	protected static final int SEARCH_SUGGEST = 0;
	protected static final int SHORTCUT_REFRESH = 1;
	public static String AUTHORITY = "feed";

	protected static final String[] COLUMNS = { "_id", 
		SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_TEXT_2,
		SearchManager.SUGGEST_COLUMN_INTENT_DATA};

	public FeedsSuggestionProvider() {
		super();
	}

	/**
	 * Built during field initialization, so the matcher is ready before onCreate runs.
	 */
	protected UriMatcher sURIMatcher = buildUriMatcher();

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public String getType(Uri uri) {
		switch (sURIMatcher.match(uri)) {
			case SEARCH_SUGGEST:
				return SearchManager.SUGGEST_MIME_TYPE;
			case SHORTCUT_REFRESH:
				return SearchManager.SHORTCUT_MIME_TYPE;
			default:
				throw new IllegalArgumentException("Unknown URL " + uri);
		}
	}

	@Override
	public Cursor queryMAM(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {		
		if (!TextUtils.isEmpty(selection)) {
			throw new IllegalArgumentException("selection not allowed for " + uri);
		}
		if (selectionArgs != null && selectionArgs.length != 0) {
			throw new IllegalArgumentException("selectionArgs not allowed for " + uri);
		}
		if (!TextUtils.isEmpty(sortOrder)) {
			throw new IllegalArgumentException("sortOrder not allowed for " + uri);
		}
		switch (sURIMatcher.match(uri)) {
			case SEARCH_SUGGEST:
				// With only the suggest path the query is null; getSuggestions turns that into a
				// non-null string.
				String query = uri.getPathSegments().size() > 1 ? uri.getLastPathSegment().toLowerCase() : null;
				return getSuggestions(query, projection);
			case SHORTCUT_REFRESH:
				String shortcutId = uri.getPathSegments().size() > 1 ? uri.getLastPathSegment() : null;
				return null;
			default:
				throw new IllegalArgumentException("Unknown URL " + uri);
		}
	}

	public Cursor getSuggestions(String query, String[] projection) {
		// Trimming drops a trailing space, so the index keys that end in a space, such as "john "
		// from a multi-word name, are never hit. "john" still matches through its own key.
		query = (query == null ? "" : query.toLowerCase().trim());
		// The feed index is built from the feeds the cache holds now (nothing else builds it).
		SearchCache.addFeedMatchFromCache();
		List<Feed> feeds = SearchCache.getFeedMatch(query);
		MatrixCursor c=new MatrixCursor(COLUMNS);
		if(feeds!=null){
			for(Feed f : feeds){
				c.addRow(columnValuesOfModel(f)); 
			}
		}
		return c;
	}

	/**
	 * Values follow the COLUMNS order: the id fills both _id and the intent data, the name is text
	 * 1 and the feed message is text 2.
	 */
	public Object[] columnValuesOfModel(Feed f) {
		return new String[] {f.id, f.name, f.feedMessage, f.id};
	}

	public Drawable processView(Feed f) {
		String userId = f.fromUserId;
		String otherUserId = f.toUserId;
		String catg = f.category;
		// For categories B, K and E the image comes from the recipient (toUserId); for all other
		// categories it comes from the sender (fromUserId).
		if (catg.equals("B") || catg.equals("K") || catg.equals("E")) {
			userId = otherUserId;
		}
		// A missing colleague and any exception from the cache lookup both lead to a null return.
		try {
			EngageUser colleague = MAColleaguesCache.getInstance().getColleague(userId);
			if (colleague != null) {
				return colleague.profileImage;
			}
		} catch (Exception e) {
		}
		return null;
	}

	@Override
	public int deleteMAM(Uri uri, String selection, String[] selectionArgs) {
		// Writes are accepted without effect: no rows are reported as affected and no URI is
		// returned.
		return 0;
	}

	@Override
	public Uri insertMAM(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int updateMAM(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	public UriMatcher buildUriMatcher() {
		UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
		// to get suggestions...
		matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGEST);
		matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY + "/*", SEARCH_SUGGEST);
		matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_SHORTCUT, SHORTCUT_REFRESH);
		matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_SHORTCUT + "/*", SHORTCUT_REFRESH);
		return matcher;
	}
}
