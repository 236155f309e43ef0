/*
 * Renders the text as Markdown into the TextView through Markwon, after KUtility.updateFontTag has
 * rewritten it; both mode branches are identical.
 */
package com.ms.engage.ui

import android.widget.TextView
import com.ms.engage.utils.KUtility
import io.noties.markwon.Markwon

class MarkdownTextRunnable(
    val markwon: Markwon,
    val textView: TextView,
    val text: String?,
    val mode: Int
) : Runnable {
    override fun run() {
        val text = this.text
        val textView = this.textView
        val markwon = this.markwon
        when (mode) {
            // text!! throws when the runnable was built with null text.
            0 -> markwon.setMarkdown(textView, KUtility.updateFontTag(text!!))
            else -> markwon.setMarkdown(textView, KUtility.updateFontTag(text!!))
        }
    }
}
