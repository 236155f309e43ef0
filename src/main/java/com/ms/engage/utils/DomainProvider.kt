/*
 * Content provider that answers any query with a single-row cursor holding the domain URL, session
 * cookie and app name, each Base64-encoded. A blank row is returned instead for guest users, when
 * the last-logged-in flag is true, or in community app builds. onCreate calls init, which rebuilds
 * the authority from the package name and registers the domain path, so getType depends on init
 * having run. Insert, update and delete do nothing.
 */
package com.ms.engage.utils

import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.util.Base64
import com.microsoft.intune.mam.client.content.MAMContentProvider

public class DomainProvider : MAMContentProvider() {
    var PROVIDER_NAME = "com.ms.engage.DomainProvider"
    var URL = "content://$PROVIDER_NAME/domain"
    var CONTENT_URI: Uri = Uri.parse(URL)
    var uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    public override fun onCreate(): Boolean {
        // Must run before getType, because the domain path is only registered with uriMatcher
        // inside init.
        init(context!!)
        return true
    }

    public override fun queryMAM(uri: Uri, arg1: Array<String?>?, arg2: String?, arg3: Array<String?>?, arg4: String?): Cursor {
        // Only the selection string is passed on; the URI, projection, selection args and sort
        // order are ignored, so every URI gets the same cursor.
        return getSuggestions(arg2)
    }

    fun init(context: Context) {
        PROVIDER_NAME = context.packageName + ".DomainProvider"
        URL = "content://$PROVIDER_NAME/domain"
        CONTENT_URI = Uri.parse(URL)
        uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
        uriMatcher.addURI(PROVIDER_NAME, "domain", uriCode)
    }

    fun getSuggestions(query: String?): Cursor {
        val matrixCursor = MatrixCursor(arrayOf<String>(domainName, cookies, appName))
        // A missing preference counts as true, which leads to the blank row.
        val isLastLoggedIn = PulsePreferencesUtility.get(context!!).getBoolean("last_logged_in", true)
        if (Utility.isGuestUser(context) || isLastLoggedIn) {
            matrixCursor.addRow(arrayOf("", "", ""))
        } else if (context!!.resources.getBoolean(com.ms.engage.R.bool.isCommunityApp)) {
            matrixCursor.addRow(arrayOf("", "", ""))
        } else {
            // Each value is UTF-8 encoded, then Base64 encoded with NO_WRAP so the strings contain
            // no line breaks.
            matrixCursor.addRow(arrayOf( Base64.encodeToString(Utility.getDomainUrl(context).toByteArray(charset("UTF-8")), Base64.NO_WRAP), Base64.encodeToString(Utility.getSessionCookie(context).toByteArray(charset("UTF-8")), Base64.NO_WRAP), Base64.encodeToString(context!!.getString(com.ms.engage.R.string.app_name).toByteArray(charset("UTF-8")), Base64.NO_WRAP)))
        }
        return matrixCursor
    }

    override fun getType(uri: Uri): String {
        // 1 is uriCode, which init registers for the "domain" path.
        if (uriMatcher.match(uri) == 1) {
            return "vnd.android.cursor.dir/domain"
        }
        throw IllegalArgumentException("Unsupported URI: $uri")
    }

    override fun insertMAM(uri: Uri, arg1: ContentValues?): Uri {
        // Values are ignored and nothing is stored.
        return Uri.parse("")
    }

    override fun updateMAM(arg1: Uri, arg2: ContentValues?, arg3: String?, arg4: Array<String?>?): Int {
        return 0
    }

    public override fun deleteMAM(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        return 0
    }

    companion object {
        const val domainName = "domainName"
        const val cookies = "cookies"
        const val appName = "appName"
        const val uriCode = 1
    }
}
