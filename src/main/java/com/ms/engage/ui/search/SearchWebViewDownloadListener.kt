/*
 * Handles downloads that the search webview in SearchWebViewFragment passes on, taking one of
 * three paths. Without storage permission it only asks for it. A URL that is not http or https is
 * handed to an ACTION_VIEW intent. Otherwise it resolves a MIME type and enqueues a
 * DownloadManager request through the MAM wrapper. Both of the last two paths stop the webview's
 * loading afterwards.
 */
package com.ms.engage.ui.search

import android.app.DownloadManager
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
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.PermissionUtil
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast

/**
 * Top-level DownloadListener for the full-search webview of SearchWebViewFragment.
 */
class SearchWebViewDownloadListener(
    private val webViewFragment: SearchWebViewFragment
) : DownloadListener {
    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Asking for permission does not restart this download, so the user has to start it again.
        if (!PermissionUtil.checkStoragePermission(webViewFragment.requireContext())) {
            PermissionUtil.askStorageStatePermission(
                webViewFragment.activity as BaseActivity
            )
        } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // URLs with any other scheme, such as "mailto:", go to whichever app handles them.
            val uri = Uri.parse(url)
            webViewFragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
            webViewFragment.binding.searchWebView.stopLoading()
        } else {
            // The server's MIME type is used first. Otherwise the URL's extension is looked up, so
            // ".../a.pdf" gives "pdf" and then "application/pdf".
            var type = mimetype
            if (type == null) {
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                if (extension != null) {
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                }
            }
            // If no type can be resolved, nothing is enqueued and no toast is shown.
            if (type != null) {
                val request = DownloadManager.Request(Uri.parse(url))
                // The webview's cookies for this URL are forwarded so that downloads needing the
                // session still work.
                request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
                request.allowScanningByMediaScanner()
                request.setMimeType(type)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                try {
                    // Any failure to set the Downloads destination is swallowed, and the request
                    // is still enqueued without that destination.
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        URLUtil.guessFileName(url, contentDisposition, type)
                    )
                } catch (_: Exception) {
                }
                request.setDescription(
                    webViewFragment.getString(R.string.str_download_via) + " " +
                            Utility.getApplicationName(webViewFragment.requireContext()) + "..."
                )
                MAToast.makeText(
                    webViewFragment.requireContext(),
                    R.string.str_download_started,
                    Toast.LENGTH_LONG
                )
                val dm = webViewFragment.requireActivity()
                    .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                MAMDownloadManagement.enqueue(dm, request)
                webViewFragment.binding.searchWebView.stopLoading()
            }
        }
    }
}
