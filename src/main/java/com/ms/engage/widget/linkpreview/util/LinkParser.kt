/*
 * Fetches a web page with Jsoup on a new background thread and posts the result to the main looper
 * through ParserCallback. parse() starts the work, read() downloads the page and picks each
 * preview field through its local meta() lookup, and absolute() turns the picture and icon links
 * into full addresses. Either onData or, when read() throws an Exception, onError is posted, so
 * callers may touch views from either.
 */
package com.ms.engage.widget.linkpreview.util

import android.os.Handler
import android.os.Looper
import com.ms.engage.widget.linkpreview.LinkData
import com.ms.engage.widget.linkpreview.callback.ParserCallback
import org.jsoup.Jsoup
import java.net.URI

/**
 * Reads a web page off the main thread and reports its Open Graph (else HTML) title, description,
 * picture, site name, type and icon on the main thread.
 */
class LinkParser(private val url: String, private val callback: ParserCallback) {

    /**
     * Each call starts its own thread.
     */
    fun parse() {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val data = read()
                main.post { callback.onData(data) }
            } catch (e: Exception) {
                main.post { callback.onError(e) }
            }
        }.start()
    }

    private fun read(): LinkData {
        val address = if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"
        val doc = Jsoup.connect(address).followRedirects(true).timeout(TIMEOUT_MS).get()
        // Looks in both property= and name= meta tags and returns the content of the first key, in
        // the order given, that has any; "" when none does.
        fun meta(vararg keys: String): String {
            for (key in keys) {
                val value = doc.select("meta[property=$key], meta[name=$key]").attr("content")
                if (value.isNotEmpty()) return value
            }
            return ""
        }
        val title = meta("og:title", "twitter:title").ifEmpty { doc.title() }
        val description = meta("og:description", "twitter:description", "description")
        val image = absolute(address, meta("og:image", "twitter:image"))
        val icon = absolute(address, doc.select("link[rel~=(?i)icon]").attr("href"))
        // URI.host can be null, and the site name is then "".
        val site = meta("og:site_name").ifEmpty { URI(address).host ?: "" }
        // A page with no title, description or picture goes to onError even when it has an icon or
        // site name.
        if (title.isEmpty() && description.isEmpty() && image.isEmpty()) {
            throw IllegalStateException("no preview data at $address")
        }
        // The result carries url as passed in, not the https-prefixed address.
        return LinkData(url, image, title, description, site, meta("og:type"), icon, true)
    }

    private fun absolute(base: String, link: String): String =
        if (link.isEmpty()) "" else try { URI(base).resolve(link).toString() } catch (e: Exception) { link }

    private companion object {
        const val TIMEOUT_MS = 10000
    }
}
