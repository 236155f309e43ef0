/*
 * Content provider that answers search-suggestion queries with coworker names. A URI on the
 * suggest path is matched by the UriMatcher built when the object is created. Its last path
 * segment, lowercased, goes to getSuggestions, which rebuilds the SearchCache user index from
 * MAColleaguesCache.colleaguesList and turns each matching user into one cursor row.
 * Shortcut-refresh URIs get null. Selection, selection arguments and sort order are rejected, and
 * insert, update and delete throw UnsupportedOperationException.
 */
package com.ms.engage.search;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import com.microsoft.intune.mam.client.content.MAMContentProvider;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;

import java.util.List;

public class DynamicUserSearchProvider extends MAMContentProvider  {
    protected static final int SEARCH_SUGGEST = 0;
    protected static final int SHORTCUT_REFRESH = 1;
    public static String AUTHORITY="dynamicuser";

    /**
     * Values follow the COLUMNS order: _id, text 1 (name), text 2 (presence string), intent data.
     * The user id fills both _id and the intent data.
     */
    public Object[] columnValuesOfModel(EngageUser engageUser)
    {
        return new String[] {engageUser.id, engageUser.name, engageUser.presenceStr,

                engageUser.id};
    }

    /**
     * Built during field initialization, so the matcher exists before onCreate and uses whatever
     * AUTHORITY holds at that moment.
     */
    protected UriMatcher sURIMatcher = buildUriMatcher();

    public UriMatcher buildUriMatcher() {
        UriMatcher matcher =  new UriMatcher(UriMatcher.NO_MATCH);
        // to get suggestions...
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGEST);
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY + "/*", SEARCH_SUGGEST);
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_SHORTCUT, SHORTCUT_REFRESH);
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_SHORTCUT + "/*", SHORTCUT_REFRESH);
        return matcher;
    }

    public static final String[] COLUMNS = {
            "_id",  // must include this column
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_TEXT_2,
            SearchManager.SUGGEST_COLUMN_INTENT_DATA
        };

    @Override
	public int deleteMAM(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }


    /**
     * The index is cleared and rebuilt from the colleague list on every call, so results reflect
     * the list at query time.
     */
    public Cursor getSuggestions(String query, String[] projection) {
        // The user index is built from the coworkers the cache holds now (nothing else builds it).
        SearchCache.addDynamicUserMatch(MAColleaguesCache.colleaguesList);
    	// Lookup is an exact key match against the prefixes SearchCache stored. For a user "John
    	// Smith", "jo", "john s" and "smi" all find the user, but "ohn" finds nothing. A null
    	// query is replaced before toLowerCase is called.
    	List<EngageUser> cities = (List<EngageUser>)SearchCache.getDynamicUserMatch(query==null?"":query.toLowerCase());
        MatrixCursor c = new MatrixCursor(COLUMNS);
        if(cities!=null)
        {
        	for(EngageUser model : cities)
        	{
        		c.addRow(columnValuesOfModel(model));
        	}
        }
        return c;
    }

    @Override
	public String getType(Uri uri) {
        switch(sURIMatcher.match(uri)) {
            case SEARCH_SUGGEST:
                return SearchManager.SUGGEST_MIME_TYPE;
            case SHORTCUT_REFRESH:
                return SearchManager.SHORTCUT_MIME_TYPE;
            default:
                throw new IllegalArgumentException(
                        "Unknown URL " + uri);
        }
    }

    @Override
	public Uri insertMAM(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
	public boolean onCreate() {
        getContext().getResources();
        return true;
    }

    @Override
	public Cursor queryMAM(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // Suggestions come only from the URI path. A non-empty selection, any selection argument
        // or a sort order raises IllegalArgumentException before matching.
        if(!TextUtils.isEmpty(selection)) {
            throw new IllegalArgumentException(
                    "selection not allowed for " + uri);
        }
        if(selectionArgs != null && selectionArgs.length != 0) {
            throw new IllegalArgumentException(
                    "selectionArgs not allowed for " + uri);
        }
        if(!TextUtils.isEmpty(sortOrder)) {
            throw new IllegalArgumentException(
                    "sortOrder not allowed for " + uri);
        }
        switch(sURIMatcher.match(uri)) {
            case SEARCH_SUGGEST:
            {
                // A size above 1 means a segment follows the suggest path. For example,
                // ".../search_suggest_query/Jo" gives "jo"; with only the suggest path the query
                // is null.
                String query = uri.getPathSegments().size() > 1 ? uri.getLastPathSegment().toLowerCase() : null;
                return getSuggestions(query, projection);
            }
            case SHORTCUT_REFRESH:
            {
                String shortcutId = uri.getPathSegments().size() > 1 ? uri.getLastPathSegment() : null;
                // Shortcut refresh yields no cursor: null is returned whatever id the URI carries.
                return null;
            }
            default:
                throw new IllegalArgumentException(
                        "Unknown URL " + uri);
        }
    }

    @Override
	public int updateMAM(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
