package com.ms.engage.ui.reward

import android.widget.TextView
import com.chinalwb.are.android.inner.Html
import com.chinalwb.are.render.AreTagHandler
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.Utility
import io.ktor.http.cio.HttpHeadersMap
import io.ktor.utils.io.core.remaining
import io.ktor.utils.io.core.storeIntAt
import kotlinx.io.Buffer
import kotlinx.io.Source

/**
 * One callable whose behaviour is chosen by mode: 0 renders HTML into a TextView, 1 tests a
 * header-map slot against value, any other mode masks a byte source. The casts in each branch
 * assume the matching constructor arguments.
 */
class HtmlTextSetter(val source: Any?, val value: Int, val mode: Int) : (Any?) -> Any? {
    /**
     * The Source constructor always selects the masking branch, since 2 matches neither 0 nor 1.
     */
    constructor(source: Source, value: Int) : this(source, value, 2)

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val textView = p1 as TextView
                val html = source as String
                // Html reads its context from this shared field, so it must be set before fromHtml
                // runs.
                Html.sContext = textView.context
                val tagHandler = AreTagHandler()
                // Raw newlines are turned into line breaks first because HTML parsing would
                // otherwise collapse them into spaces.
                val fixedHtml = html.replace("\n", "<br>")
                val text = Html.fromHtml(fixedHtml, 1, null, tagHandler)
                // value is treated as a Gravity constant in this mode.
                textView.gravity = value
                val noWhiteLines = Utility.linkifyHtml(text, KUtility.allLinkFlag)
                textView.autoLinkMask = KUtility.allLinkFlag
                textView.text = Html.noTrailingwhiteLines(noWhiteLines)
                return Unit
            }
            1 -> {
                val index = p1 as Int
                // value is compared as an Int against entry index of the map's c array; an
                // out-of-range index throws.
                return (source as HttpHeadersMap).c[index] == value
            }
            else -> {
                val key = p1 as ByteArray
                // The first four bytes of key are overwritten with value, so key must hold at
                // least four bytes.
                storeIntAt(key, 0, value)
                val result = Buffer()
                val input = source as Source
                // The count is taken once up front, so the loop consumes exactly the bytes present
                // at this point.
                val inputRemaining = input.remaining
                // XOR every remaining byte with the 4-byte key
                for (i in 0 until inputRemaining.toInt()) {
                    result.writeByte((input.readByte().toInt() xor key[i % 4].toInt()).toByte())
                }
                return result
            }
        }
    }
}
