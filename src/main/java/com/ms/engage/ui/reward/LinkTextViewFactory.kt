/*
 * Factory lambda that builds a new MAMTextView for each context it is given, so link spans in its
 * text respond to taps.
 */
package com.ms.engage.ui.reward

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.microsoft.intune.mam.client.widget.MAMTextView

/** Creates a text view with clickable links in the given size and color. */
class LinkTextViewFactory(
    val textSize: Float,
    val color: Int,
) : ((Context) -> TextView) {
    override fun invoke(context: Context): TextView {
        val view: TextView = MAMTextView(context)
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        // color is a color resource id resolved against the given context, and textSize is in sp.
        view.setTextColor(ContextCompat.getColor(context, color))
        return view
    }
}
