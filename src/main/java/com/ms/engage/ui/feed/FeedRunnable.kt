/*
 * Runs one of several deferred UI actions chosen by kind, with target cast per kind. Kinds 0 to 2
 * act on a feed fragment: they set the empty layout's top margin, update video playback for the
 * list, or force a refresh. Any other kind treats target as a TextView and appends a coloured
 * continue-reading suffix. These are meant to be posted to a Handler, as FeedLayoutListener does
 * for kind 0.
 */
package com.ms.engage.ui.feed

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.model.TextFormatter
import com.ms.engage.utils.ExoPlayerUtil
import com.ms.engage.utils.Utility

class FeedRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> { // top margin of the empty layout
                val fragment = target as BaseFeedsListFragment
                try {
                    // The expanded flag is inverted, so margin is 20 when the highlight is
                    // expanded and 200 when it is collapsed. For example, isPostHighLightExpanded
                    // true gives isHighlightPresent false, so the margin is 20.
                    var isHighlightPresent = Cache.isPostHighLightExpanded
                    isHighlightPresent = !isHighlightPresent
                    var margin = 200
                    if (!isHighlightPresent) {
                        margin = 20
                    }
                    // The chosen margin value is passed through Utility.convertPixelToDP with the
                    // parent activity before use.
                    var iMargin = Utility.convertPixelToDP(fragment.parentActivity, margin)
                    val layEmptyList: LinearLayout? =
                        fragment.parentActivity?.findViewById(R.id.llEmptyLayout)
                    if (layEmptyList != null) {
                        // The cast assumes the empty layout sits in a RelativeLayout. Only the top
                        // margin is set, and the other three are zeroed.
                        val para = layEmptyList.layoutParams as RelativeLayout.LayoutParams?
                        para?.setMargins(0, iMargin, 0, 0)
                        layEmptyList.layoutParams = para
                    }
                } catch (ignored: Exception) {
                }
            }

            1 -> { // video playback for the visible items
                val fragment = target as BaseFeedsListFragment
                if (fragment.recyclerView != null) {
                    // Playback is only updated when the list view exists.
                    ExoPlayerUtil.onScroll(fragment.recyclerView!!)
                }
            }

            2 -> { // triggerRefresh
                val fragment = target as BaseFeedsListFragment
                fragment.forceRefresh()
            }

            else -> { // appends the "continue reading" suffix
                val tv = target as TextView
                val extra = tv.context.getString(R.string.str_continue_reading)
                val cr = TextFormatter.formatText(extra)
                // The suffix is "... " plus the formatted label. For a 5-character text and a
                // 15-character label, the result is 24 characters long and the span covers
                // positions 9 to 24.
                val original = SpannableStringBuilder(tv.text)
                original.append("... $cr")
                val start = original.length - cr.length
                val end = original.length
                original.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            tv.context,
                            R.color.theme_color
                        )
                    ),
                    start, end, 0
                )
                val allText: CharSequence = tv.text
                // The text is replaced only if it does not already end with the label, so running
                // this again does not append a second suffix.
                if (!allText.endsWith(cr)) {
                    tv.setText(original)
                }
                // maxLines is set to 30 even when the text was left unchanged.
                tv.maxLines = 30
            }
        }
    }
}
