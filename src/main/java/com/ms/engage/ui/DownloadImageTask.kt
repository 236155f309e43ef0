/*
 * Downloads a bitmap off the main thread using AsyncTask and hands the result to an
 * ImageDownloadListener on the main thread. The session id is appended to the URL as a query
 * parameter unless one is already present, and it is also sent as a cookie. Any failure is stored
 * in a field during doInBackground and passed to onError in onPostExecute. A null bitmap with no
 * stored error is reported as a generic failure.
 */
package com.ms.engage.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import com.ms.engage.Engage
import com.ms.engage.utils.Constants
import java.net.HttpURLConnection
import java.net.URL

class DownloadImageTask(private val listener: ImageDownloadListener) : AsyncTask<String, Void, Bitmap>() {

    /**
     * Set on the background thread and read in onPostExecute; it stays null when decoding quietly
     * yields no bitmap.
     */
    private var error: Exception? = null

    interface ImageDownloadListener {
        fun onImageDownloaded(bitmap: Bitmap?)
        fun onError(e: Exception?)
    }

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: String): Bitmap? {
        // Only the first URL is used; any extra params are ignored.
        val url = params[0]
        var connection: HttpURLConnection? = null
        try {
            var av = "_felix_session_id=" + Engage.sessionId
            var url1 = url
            if (!url1.contains("_felix_session_id")) {
                // For example, "a.png" becomes "a.png?_felix_session_id=S", "a?x=1" becomes
                // "a?x=1&_felix_session_id=S", and "a?" becomes "a?_felix_session_id=S".
                if (url1.contains("?")) {
                    url1 += if (url1.endsWith("?")) av else "&$av"
                } else url1 += "?$av"
            }
            connection = URL(url1).openConnection() as HttpURLConnection
            connection.setRequestProperty("Cookie", av)
            connection.instanceFollowRedirects = true
            connection.setRequestProperty("User-Agent", Constants.USER_AGENT)
            connection.doInput = true
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.connect()
            // Anything other than 200 after redirects throws, so the catch below records it as the
            // error.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw Exception("HTTP Response Code: ${connection.responseCode}")
            }
            // decodeStream returns null for data it cannot decode, which onPostExecute reports as
            // the generic failure.
            return connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            error = e
            return null
        } finally {
            // Runs on success and on failure, so the connection is released in both cases.
            connection?.disconnect()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(result: Bitmap?) {
        if (result != null) {
            listener.onImageDownloaded(result)
        } else {
            listener.onError(error ?: Exception("Failed to download image"))
        }
    }
}
