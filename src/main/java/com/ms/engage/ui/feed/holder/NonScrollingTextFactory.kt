/*
 * Builds a NonScrollingTextView for a given Context with link handling, a text size, a text color
 * from a resource and an optional top padding.
 */
package com.ms.engage.ui.feed.holder

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import androidx.core.content.ContextCompat

internal class NonScrollingTextFactory(
    private val textSizePx: Float,
    private val textColorRes: Int,
    private val useTopPadding: Boolean,
    private val topPaddingPx: Int
) : (Context) -> NonScrollingTextView {
    override fun invoke(ctx: Context): NonScrollingTextView =
        NonScrollingTextView(ctx).apply {
            movementMethod = LinkMovementMethod.getInstance()
            // The size is applied in sp units, so it scales with the user's font setting.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizePx)
            setTextColor(ContextCompat.getColor(ctx, textColorRes))
            if (useTopPadding) setPadding(0, topPaddingPx, 0, 0)
        }
}
