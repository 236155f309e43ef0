/*
 * Turns a web view's download request into a DownloadManager download for one of four screens; the
 * constructor's type picks how host is cast and which context and web view are used. Each branch
 * follows the same path: request storage permission and stop if it is missing, hand links not
 * starting with "https" to another app, derive a MIME type from the url when none is given, then
 * build a request with the page's cookies, a completion notification and a Downloads destination,
 * and enqueue it through the Intune MAM wrapper. Only type 0 keeps the download id, catches
 * enqueue errors and may close its activity.
 */
package com.ms.engage.ui

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.Toast
import com.microsoft.intune.mam.client.app.MAMDownloadManagement
import com.ms.engage.R
import com.ms.engage.utils.PermissionUtil
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import java.util.Locale

/**
 * Download handler shared by the web views of [BaseWebView] (type 0),
 * [NewReaderPostDetailActivity] (type 1), [NotesDetailsViewKt] (type 2)
 * and [PageDetailsFragment] (any other type).
 */
class DownloadStartListener(
    private val host: Any,
    private val type: Int
) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        // The branch depends only on type, which is fixed at construction; host must be the class
        // that type names, or the cast at the top of the branch throws ClassCastException.
        when (type) {
            0 -> { val h = host as BaseWebView
                // Without storage permission the request is only triggered and the download is
                // dropped; the user must start it again after granting. The url!! throws on a null
                // url. Any url starting with "https" passes, so the second test adds nothing, and
                // other links are handed to another app as a plain view intent.
                if (!PermissionUtil.checkStoragePermission(h.activityRef.get())) { PermissionUtil.askStorageStatePermission(h.activityRef.get()) } else if (url!!.startsWith("https") || url.startsWith("https://")) {
                        // The extension is derived only when the server sent no MIME type. For
                        // example, a url ending in report.PDF with a null mimeType gives the
                        // extension "PDF", which is lowercased to "pdf" and mapped to
                        // "application/pdf"; a type sent by the server is used as is.
                        val extension = if (mimeType == null) MimeTypeMap.getFileExtensionFromUrl(url) else null
                        val mimeResolved = if (mimeType == null && extension != null) {
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
                        } else {
                            mimeType
                        }
                        // When the MIME map has no entry for the extension, mimeResolved stays
                        // null, and this branch opens the url in another app instead of
                        // downloading; the other types skip the download in that case.
                        if (mimeResolved == null) {
                            h.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } else {
                            val request = DownloadManager.Request(Uri.parse(url))
                            val cookieManager = CookieManager.getInstance()
                            // DownloadManager fetches the file itself, outside the web view, so
                            // the cookies the web view holds for this url are copied onto the
                            // request.
                            request.addRequestHeader("Cookie", cookieManager.getCookie(url))
                            request.allowScanningByMediaScanner()
                            request.setMimeType(mimeResolved)
                            // The notification shows while the file downloads and stays after it
                            // completes, with the description set below.
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            // If the destination cannot be set, the exception is dropped and the
                            // request is enqueued without one, so DownloadManager stores the file
                            // in its default location.
                            try {
                                // guessFileName takes the name from contentDisposition when it has
                                // one, else from the url's last path segment, and fits the
                                // extension to mimeResolved.
                                var fileName =
                                    URLUtil.guessFileName(url, contentDisposition, mimeResolved)
                                // On Android 10 and later each ".." in the name becomes a single
                                // dot, so "notes..txt" becomes "notes.txt"; on older versions the
                                // name is kept.
                                if (fileName.contains("..") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    fileName = fileName.replace("..", ".")
                                }
                                request.setDestinationInExternalPublicDir(
                                    Environment.DIRECTORY_DOWNLOADS, fileName
                                )
                            } catch (_: Exception) {}
                            // The notification description is the str_download_via text, a space,
                            // the app name and "...", each resolved from the host activity.
                            request.setDescription(
                                h.getString(R.string.str_download_via) + " " + Utility.getApplicationName(
                                    h.activityRef.get()
                                ) + "..."
                            )
                            // The toast is shown before enqueueing, so both it and the failure
                            // toast below appear when enqueue throws.
                            MAToast.makeText(h.activityRef.get(), R.string.str_download_started, Toast.LENGTH_LONG)
                            // A null DownloadManager skips enqueueing without a message;
                            // lastUpdateTime keeps its earlier value and the code below still
                            // runs, so the activity can finish with nothing queued.
                            val downloadManager =
                                h.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                            if (downloadManager != null) {
                                try {
                                    // enqueue returns the id of the queued download; it is stored
                                    // in lastUpdateTime, which the share result below sends back.
                                    h.lastUpdateTime =
                                        MAMDownloadManagement.enqueue(downloadManager, request)
                                } catch (e: Exception) {
                                    MAToast.makeText(h.activityRef.get(), "Download failed.", Toast.LENGTH_LONG)
                                    e.printStackTrace()
                                    // Returning here skips both stopping the web view and
                                    // finishing the activity.
                                    return
                                }
                            }
                            // With isTeamHealthApp set, the screen stays open and only the web
                            // view's load is stopped; otherwise the activity finishes once this
                            // point is reached.
                            if (h.resources.getBoolean(R.bool.isTeamHealthApp)) {
                                h.mWebView.stopLoading()
                            } else {
                                // When isShareDownload is set, the caller gets the download id
                                // back.
                                if (BaseWebView.isShareDownload) {
                                    // The id goes back under the extra key "id" with RESULT_OK;
                                    // setResult has to come before finish() for the caller to
                                    // receive it.
                                    val resultIntent = Intent()
                                    resultIntent.putExtra("id", h.lastUpdateTime)
                                    h.setResult(Activity.RESULT_OK, resultIntent)
                                }
                                h.isActivityPerformed = true
                                h.finish()
                            }
                        }
                    } else {
                        // For links not starting with "https", a missing handler app is ignored,
                        // and in either case the web view's current load is stopped.
                        try { h.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (_: ActivityNotFoundException) {}
                        h.mWebView.stopLoading()
                    } }
            1 -> { val h = host as NewReaderPostDetailActivity
                if (!PermissionUtil.checkStoragePermission(h.instance.get())) { PermissionUtil.askStorageStatePermission(h.instance.get()) } else if (url!!.startsWith("https") || url.startsWith("https://")) {
                        val extension = if (mimeType == null) MimeTypeMap.getFileExtensionFromUrl(url) else null
                        val mimeResolved = if (mimeType == null && extension != null) {
                            // Here the extension is looked up without lowercasing, unlike types 0
                            // and 2.
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                        } else {
                            mimeType
                        }
                        // When no MIME type is found, nothing is downloaded and the post web view
                        // is not stopped.
                        if (mimeResolved != null) {
                            val request = DownloadManager.Request(Uri.parse(url))
                            val cookieManager = CookieManager.getInstance()
                            request.addRequestHeader("Cookie", cookieManager.getCookie(url))
                            request.allowScanningByMediaScanner()
                            request.setMimeType(mimeResolved)
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            try {
                                // The guessed name goes to the Downloads folder unchanged; this
                                // branch does not rewrite ".." as type 0 does.
                                request.setDestinationInExternalPublicDir(
                                    Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(
                                        url, contentDisposition, mimeResolved
                                    )
                                )
                            } catch (_: Exception) {
                            }
                            request.setDescription(
                                h.getString(R.string.str_download_via) + " " + Utility.getApplicationName(
                                    h.instance.get()
                                ) + "..."
                            )
                            MAToast.makeText(h.instance.get(), R.string.str_download_started, Toast.LENGTH_LONG)
                            // The returned download id is not kept, and the screen stays open
                            // while only the post web view's load is stopped.
                            h.getSystemService(Context.DOWNLOAD_SERVICE).let { MAMDownloadManagement.enqueue(it as DownloadManager, request) }
                            h.binding.postWebView.stopLoading()
                        }
                    } else {
                        try { h.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (_: ActivityNotFoundException) {}
                        h.binding.postWebView.stopLoading()
                    } }
            2 -> { val h = host as NotesDetailsViewKt
                if (!PermissionUtil.checkStoragePermission(h.instance.get())) { PermissionUtil.askStorageStatePermission(h.instance.get()) } else if (url!!.startsWith("https") || url.startsWith("https://")) {
                        val extension = if (mimeType == null) MimeTypeMap.getFileExtensionFromUrl(url) else null
                        val mimeResolved = if (mimeType == null && extension != null) {
                            // Like type 0, this branch lowercases the extension before the lookup.
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
                        } else {
                            mimeType
                        }
                        if (mimeResolved != null) {
                            val request = DownloadManager.Request(Uri.parse(url))
                            val cookieManager = CookieManager.getInstance()
                            request.addRequestHeader("Cookie", cookieManager.getCookie(url))
                            request.allowScanningByMediaScanner()
                            request.setMimeType(mimeResolved)
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            try {
                                request.setDestinationInExternalPublicDir(
                                    Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(
                                        url, contentDisposition, mimeResolved
                                    )
                                )
                            } catch (_: Exception) {}
                            request.setDescription(
                                h.getString(R.string.str_download_via) + " " + Utility.getApplicationName(
                                    h.instance.get()
                                ) + "..."
                            )
                            MAToast.makeText(h.instance.get(), R.string.str_download_started, Toast.LENGTH_LONG)
                            // The download id is not kept; only the note's web view stops loading,
                            // and the screen stays open.
                            h.getSystemService(Context.DOWNLOAD_SERVICE).let { MAMDownloadManagement.enqueue(it as DownloadManager, request) }
                            h.binding.noteLayout.webView.stopLoading()
                        }
                    } else {
                        try { h.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (_: ActivityNotFoundException) {}
                        h.binding.noteLayout.webView.stopLoading()
                    } }
            else -> { val h = host as PageDetailsFragment
                // requireContext() and requireActivity() throw IllegalStateException when the
                // fragment is not attached, and the activity must be a BaseActivity or the cast
                // for the permission prompt throws ClassCastException.
                if (!PermissionUtil.checkStoragePermission(h.requireContext())) { PermissionUtil.askStorageStatePermission(h.requireActivity() as BaseActivity) } else if (url!!.startsWith("https") || url.startsWith("https://")) {
                        val extension =
                            if (mimeType == null) MimeTypeMap.getFileExtensionFromUrl(url) else null
                        val mimeResolved = if (mimeType == null && extension != null) {
                            // The extension is looked up without lowercasing, as in type 1.
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                        } else {
                            mimeType
                        }
                        if (mimeResolved != null) {
                            val request = DownloadManager.Request(Uri.parse(url))
                            val cookieManager = CookieManager.getInstance()
                            request.addRequestHeader("Cookie", cookieManager.getCookie(url))
                            request.allowScanningByMediaScanner()
                            request.setMimeType(mimeResolved)
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            try {
                                request.setDestinationInExternalPublicDir(
                                    Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(
                                        url, contentDisposition, mimeResolved
                                    )
                                )
                            } catch (_: Exception) {
                            }
                            request.setDescription(
                                h.getString(R.string.str_download_via) + " " + Utility.getApplicationName(
                                    h.requireContext()
                                ) + "..."
                            )
                            // The toast, the app name and the DownloadManager all come from
                            // requireContext(), so the fragment must still be attached when the
                            // callback arrives.
                            MAToast.makeText(h.requireContext(), R.string.str_download_started, Toast.LENGTH_LONG)
                            (h.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).let {
                                MAMDownloadManagement.enqueue(
                                    it, request
                                )
                            }
                            h.binding.pageWebView.stopLoading()
                        }
                    } else {
                        // An ActivityNotFoundException is ignored and the page web view's load is
                        // stopped, as in the other types.
                        try { h.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (_: ActivityNotFoundException) {}
                        h.binding.pageWebView.stopLoading()
                    } }
        }
    }
}
