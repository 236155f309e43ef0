/*
 * Handles WebView download requests. A blob URL is passed back to handleClick using the last
 * recorded click URL. Any other URL goes to DownloadManager, which saves it under the public
 * Downloads folder, and a toast shows the chosen file name.
 */
package com.ms.assistantcore.ui.compose

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.DownloadListener
import android.widget.Toast
import com.microsoft.intune.mam.client.app.MAMDownloadManagement

class MyDownloadListener(
    private val context: Context,
    private val handleClick: (String) -> Boolean
) : DownloadListener {

    /**
     * The caller sets this; while it is null, a blob download does nothing.
     */
    var lastClickUrl: String? = null

    override fun onDownloadStart(
        url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long
    ) {
        if (url == null) {
            Toast.makeText(context, "Invalid URL", Toast.LENGTH_SHORT).show()
            return
        }

        if (url.startsWith("blob:")) {
            // Blob URL handling - use clicked URL workaround
            lastClickUrl?.let { clicked ->
                handleClick(clicked)
            }
        } else {
            // Normal downloadable link
            val request = DownloadManager.Request(Uri.parse(url))
            request.setMimeType(mimetype)

            // Use contentDisposition, the last path segment of the URL or a default filename
            val filename = contentDisposition?.let {
                // Only a double-quoted filename matches. For example, attachment;
                // filename="a/b.pdf" gives a/b.pdf, which becomes b.pdf. With no match the branch
                // yields null, and the name falls back to the URL path.
                val regex = Regex("filename\\s*=\\s*\"([^\"]+)\"")
                regex.find(it)?.groupValues?.get(1)?.let { name -> baseName(name) }
            } ?: Uri.parse(url).path?.let { path ->
                val index = path.lastIndexOf('/')
                // A path ending in a slash, such as /files/, has nothing after its last slash and
                // gets the default name.
                if (index != -1 && index < path.length - 1) baseName(path.substring(index + 1)) ?: "downloaded_file" else "downloaded_file"
            } ?: "downloaded_file"

            request.setTitle(filename)
            request.setDescription("Downloading file")
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            MAMDownloadManagement.enqueue(dm, request)

            Toast.makeText(context, "Downloading file: $filename", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Keeps only the trimmed text after the last slash or backslash. It returns null for an empty
     * result, a single dot or a double dot, so the caller uses a fallback name.
     */
    private fun baseName(name: String): String? {
        val base = name.substringAfterLast('/').substringAfterLast('\\').trim()
        return if (base.isEmpty() || base == "." || base == "..") null else base
    }
}
