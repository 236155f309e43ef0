package com.ms.engage.ui.feed.holder

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A tappable part of a feed text (a CC'd team name, a mention) drawn like the text around it: the
 * colour comes from the spans around it and there is no underline; subclasses say what a tap does.
 */
abstract class CustomClickSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
