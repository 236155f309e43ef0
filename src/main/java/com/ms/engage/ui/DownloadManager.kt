package com.ms.engage.ui

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import com.microsoft.intune.mam.client.app.MAMDownloadManagement
import com.ms.engage.R
import com.ms.engage.utils.Utility

/**
 * Downloads one file through the system download service, with the web session's cookies, into
 * the public Downloads folder under [destinationFolder]. An empty [fileName] is guessed from the URL
 * and MIME type; an empty [title] shows the file name. [notifyWhenDone] keeps the system
 * notification after the download completes.
 */
class DownloadManager(
    private val activity: FragmentActivity,
    private val fileName: String,
    private val title: String,
    private val url: String?,
    private val destinationFolder: String,
    private val notifyWhenDone: Boolean,
    private val mimeType: String?,
) {

    /** Enqueues the download with no toast of its own; the system notification shows progress. */
    fun startDownloadWithoutMessage() {
        val link = url ?: return
        val name = fileName.ifEmpty { URLUtil.guessFileName(link, null, mimeType) }
        val request = android.app.DownloadManager.Request(Uri.parse(link))
        CookieManager.getInstance().getCookie(link)?.let { request.addRequestHeader("Cookie", it) }
        if (!mimeType.isNullOrEmpty()) {
            request.setMimeType(mimeType)
        }
        request.setTitle(title.ifEmpty { name })
        request.setDescription(
            activity.getString(R.string.str_download_via) + " " + Utility.getApplicationName(activity) + "..."
        )
        request.setNotificationVisibility(
            if (notifyWhenDone) android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            else android.app.DownloadManager.Request.VISIBILITY_VISIBLE
        )
        // A destination the storage refuses leaves the download service's default location.
        try {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$destinationFolder/$name")
        } catch (_: Exception) {
        }
        val dm = activity.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager
        MAMDownloadManagement.enqueue(dm, request)
    }
}
