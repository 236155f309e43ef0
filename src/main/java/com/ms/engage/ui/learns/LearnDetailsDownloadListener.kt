/*
 * Handles downloads started inside the learn details web view. Without storage permission it only
 * asks for it, and this download is dropped. With permission, URLs starting with "https" are
 * queued with the system DownloadManager using the web view's cookies. Any other URL is handed to
 * another app through ACTION_VIEW. In both cases the web view stops loading afterwards.
 */
package com.ms.engage.ui.learns

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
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

class LearnDetailsDownloadListener(private val webView: LearnDetailsWebView) : DownloadListener {
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimeTypeIn: String?, contentLength: Long) {
        with(webView) {
            // Nothing retries after the permission is granted, so the user has to start the
            // download again.
            if (!PermissionUtil.checkStoragePermission(instance.get())) {
                PermissionUtil.askStorageStatePermission(instance.get())
            } else {
                // The URL is asserted non-null; any URL that does not start with "https", such as
                // plain http, goes to the ACTION_VIEW branch.
                if (url!!.startsWith("https://") || url.startsWith("https")) {
                    var mimetype = mimeTypeIn
                    // With no MIME type from the server, it is guessed from the URL:
                    // ".../file.PDF" gives "pdf" and then "application/pdf". If it is still null,
                    // nothing is downloaded and no message is shown.
                    if (mimetype == null) {
                        val fileExtension: String? = MimeTypeMap.getFileExtensionFromUrl(url)
                        if (fileExtension != null) {
                            mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase())
                        }
                    }
                    if (mimetype != null) {
                        val request = DownloadManager.Request(Uri.parse(url))
                        // Copies the cookies the web view holds for this URL into the request, so
                        // the download is sent with the same session.
                        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
                        request.allowScanningByMediaScanner()
                        request.setMimeType(mimetype)
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        try {
                            // A failure to set the destination is ignored, and the request is
                            // still enqueued without an explicit destination.
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype))
                        } catch (e: Exception) {
                        }
                        request.setDescription(getString(R.string.str_download_via) + " " + Utility.getApplicationName(instance.get()) + "...")
                        MAToast.makeText(instance.get(), R.string.str_download_started, Toast.LENGTH_LONG)
                        val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        // Enqueued through the Valritor MAM wrapper rather than directly on
                        // DownloadManager, so the download falls under MAM management.
                        MAMDownloadManagement.enqueue(dm, request)
                        binding.mainContent.noteLayout.learnCourseWebView.stopLoading()
                    }
                } else {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    try {
                        // If no app can open the URL, the exception is swallowed and the user sees
                        // nothing.
                        startActivity(i)
                    } catch (e: ActivityNotFoundException) {
                    }
                    binding.mainContent.noteLayout.learnCourseWebView.stopLoading()
                }
            }
        }
    }
}
