/*
 * Exposes, through a content provider, the signed-in user's domain URL, session cookie and app
 * name as a single row of Base64 strings. onCreate calls init, which rebuilds the authority, URI
 * and UriMatcher from the package name. getType depends on that matcher. queryMAM hands off to
 * getSuggestions, which never reads its query argument. Guests, or users whose last login was as a
 * guest, get a row of three empty strings instead, and insert, update and delete change nothing.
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
import com.ms.engage.R

class AssistantProvider : MAMContentProvider() {

    /**
     * These defaults are overwritten in init with a package-based authority, so after onCreate the
     * matcher knows only that authority.
     */
    var PROVIDER_NAME = "com.ms.engage.ASSISTANT_PERMISSION"
    var URL = "content://$PROVIDER_NAME/domain"
    var CONTENT_URI: Uri = Uri.parse(URL)
    var uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    override fun onCreate(): Boolean {
        init(context!!)
        return true
    }

    fun getSuggestions(query: String?): Cursor {

        // Column order is domainName, cookies, appName, and both addRow calls supply values in
        // that same order.
        val cursor = MatrixCursor(arrayOf(domainName, cookies, appName))

        // A missing preference reads as true, so an unset flag is treated like a guest and
        // produces the empty row.
        val isLastLoggedInIsGuest = PulsePreferencesUtility.get(context!!).getBoolean(
            "last_logged_in", true
        )

        if (!(Utility.isGuestUser(context) || isLastLoggedInIsGuest)) {

            // Kotlin's toByteArray defaults to UTF-8, and NO_WRAP keeps each encoded value on one
            // line with no trailing newline.
            cursor.addRow(arrayOf(Base64.encodeToString(Utility.getDomainUrl(context)
                .toByteArray(), Base64.NO_WRAP), Base64.encodeToString(Utility.getSessionCookie(context).toByteArray(), Base64.NO_WRAP), Base64.encodeToString(context!!.getString(R.string.app_name).toByteArray(), Base64.NO_WRAP)))
        } else {
            // Guest or logged-out user: return an empty row
            cursor.addRow(arrayOf("", "", ""))
        }

        return cursor
    }


    override fun getType(uri: Uri): String {
        return when (uriMatcher.match(uri)) {
            uriCode -> "vnd.android.cursor.dir/domain"
            else -> throw IllegalArgumentException("Unsupported URI: $uri")
        }
    }

    fun init(context: Context) {
        PROVIDER_NAME = "${context.packageName}.ASSISTANT_PERMISSION"
        URL = "content://$PROVIDER_NAME/domain"
        CONTENT_URI = Uri.parse(URL)
        uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
        uriMatcher.addURI(PROVIDER_NAME, "domain", uriCode)
    }

    override fun insertMAM(uri: Uri, values: ContentValues?): Uri {
        return Uri.parse("")
    }

    override fun queryMAM(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor {
        // projection, selectionArgs and sortOrder are ignored, so every query returns all three
        // columns and exactly one row.
        return getSuggestions(selection)

    }

    override fun updateMAM(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    override fun deleteMAM(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {

        return 0

    }

    companion object {
        const val uriCode = 1
        const val appName = "appName"
        const val domainName = "domainName"
        const val cookies = "cookies"
    }
}
