/*
 * Renders an HTML string into a TextView with clickable links when invoked in mode 0. Every other
 * mode does nothing and returns Unit.
 */
package com.ms.engage.ui.reward

import android.widget.TextView
import com.chinalwb.are.android.inner.Html
import com.chinalwb.are.render.AreTagHandler
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.Utility

/**
 * One callable whose behaviour is chosen by mode: 0 renders HTML into a TextView. The casts
 * assume the matching constructor arguments.
 */
class HtmlTextSetter(val source: Any?, val value: Int, val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val textView = p1 as TextView
                val html = source as String
                Html.sContext = textView.context
                val tagHandler = AreTagHandler()
                // Raw newlines are turned into <br> tags because HTML parsing would otherwise
                // collapse them into spaces.
                val fixedHtml = html.replace("\n", "<br>")
                val text = Html.fromHtml(fixedHtml, 1, null, tagHandler)
                // value is applied as the view's gravity. Links are then detected on the parsed
                // text, and trailing blank lines are stripped before it is shown.
                textView.gravity = value
                val noWhiteLines = Utility.linkifyHtml(text, KUtility.allLinkFlag)
                textView.autoLinkMask = KUtility.allLinkFlag
                textView.text = Html.noTrailingwhiteLines(noWhiteLines)
                return Unit
            }
            else -> return Unit
        }
    }
}
