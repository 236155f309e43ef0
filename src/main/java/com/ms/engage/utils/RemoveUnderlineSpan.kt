/*
 * Text style that switches off underlining, for example on link spans, by clearing the paint's
 * underline flag.
 */
package com.ms.engage.utils

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class RemoveUnderlineSpan : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint) {
        tp.isUnderlineText = false
    }
}
