/*
 * Callback used in two ways: as a step that styles a received TextView with the captured text, or
 * as a handler that stores a received Boolean into RewardActivity.canBack.
 */
package com.ms.engage.ui.reward

import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ms.engage.R

/**
 * Mode 0 styles a title text view with the captured text; any other mode
 * passes the received flag to the captured activity's back handling.
 */
class TextViewConfigurer(
    val payload: Any,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> run {
                val view = p1 as TextView
                view.setText(payload as String)
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
                // At most two lines, with the overflow cut off by an ellipsis at the end.
                view.setMaxLines(2)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Weight 600 needs the weight-taking Typeface.create from API 28, and earlier
                    // versions fall back to plain bold.
                    view.setTypeface(Typeface.create(Typeface.DEFAULT, 600, false))
                } else {
                    view.setTypeface(null, Typeface.BOLD)
                }
                view.setEllipsize(TextUtils.TruncateAt.END)
                val black = ContextCompat.getColor(view.context, R.color.black_dark)
                view.setTextColor(black)
            }
            else -> run {
                (payload as RewardActivity).canBack = p1 as Boolean
            }
        }
    }
}
