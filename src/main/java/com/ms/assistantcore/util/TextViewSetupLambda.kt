/*
 * Fills the view passed to invoke with the stored content, either as a linkified TextView or as
 * HTML in a WebView. The constructor fixes the path: (content, context) selects the TextView
 * setup, and (context, content) selects the WebView setup.
 */
package com.ms.assistantcore.util

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.webkit.WebView
import android.widget.TextView
import androidx.core.text.util.LinkifyCompat
import com.ms.assistantcore.R
import com.ms.engage.Engage
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.Utility

class TextViewSetupLambda private constructor(
    private val vararg: Int,
    private val context: Context,
    private val content: String?,
) {
    constructor(context: Context, content: String) : this(1, context, content)

    constructor(content: String?, context: Context) : this(0, context, content)

    operator fun invoke(view: Any?) {
        when (vararg) {
            0 -> {
                // The cast throws if the view is not a TextView, and null content is shown as an
                // empty string.
                val textView = view as TextView
                textView.text = content ?: ""
                textView.textSize = 14f
                textView.setTextColor(context.getColor(R.color.textColor))
                LinkifyCompat.addLinks(
                    textView,
                    Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS,
                )
                // A second pass links phone-pattern matches with the tel: scheme and the standard
                // phone match and transform filters.
                Linkify.addLinks(
                    textView,
                    Patterns.PHONE,
                    "tel:",
                    Linkify.sPhoneNumberMatchFilter,
                    Linkify.sPhoneNumberTransformFilter,
                )
                // LinkMovementMethod makes the added link spans respond to taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            else -> {
                val wv = view as WebView
                // WebView mode requires non-null content. It is tag-decoded and loaded as UTF-8
                // HTML against a base URL built from Engage.domain and Engage.url, so relative
                // links resolve against that host.
                val body = content!!
                KUtility.forceDarkMode(context, wv)
                val data =
                    Utility.decodeTags(body).toString()
                val baseUrl = "https://${Engage.domain}.${Engage.url}"
                wv.loadDataWithBaseURL(baseUrl, data, "text/html", "UTF-8", null)
            }
        }
    }
}
