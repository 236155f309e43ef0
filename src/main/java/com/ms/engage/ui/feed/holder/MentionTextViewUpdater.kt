/*
 * Configures a NonScrollingTextView from raw HTML as the update callback for a hosted Android
 * view: it copies the HTML into shared state, renders the converted text, and then applies link
 * clicks, mention handling and styling.
 */
package com.ms.engage.ui.feed.holder

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.ms.engage.R
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.removeLinksUnderline

internal class MentionTextViewUpdater(
    private val cleanedHtml: MutableState<String>,
    private val rawHtml: String,
    private val isSmallView: Boolean,
    private val allowSelect: Boolean,
    private val hPaddingPx: Int
) : (NonScrollingTextView) -> Unit {
    override fun invoke(tv: NonScrollingTextView) {
        cleanedHtml.value = rawHtml
        if (isSmallView) tv.setTextIsSelectable(false)
        // Small views are capped at two lines and end with an ellipsis; other views have no line
        // limit.
        tv.maxLines = if (isSmallView) 2 else Int.MAX_VALUE
        if (!isSmallView && !allowSelect) tv.setPadding(hPaddingPx, 0, hPaddingPx, 0)
        tv.ellipsize = TextUtils.TruncateAt.END
        // Reads the state that was set just above, so the text shown is converted from rawHtml.
        tv.text = KUtility.convertHtmlTextUsingARELib(tv.context, cleanedHtml.value).trim()
        tv.setLinksClickable(true)
        tv.isFocusable = false
        tv.movementMethod = LinkMovementMethod.getInstance()
        KUtility.handTrackerMention(rawHtml, tv, tv.context)
        tv.setBackgroundColor(ContextCompat.getColor(tv.context, R.color.translucent_100))
        tv.removeLinksUnderline()
    }
}
