/*
 * Every action value, including unlisted ones, takes the same path: one full scroll toward
 * FOCUS_DOWN, so callers may post any code.
 */
package com.ms.engage.ui

import android.view.View

/** Scrolls the [PostSummaryFragment] content to the bottom. */
class PostSummaryRunnable(
    val owner: PostSummaryFragment,
    val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> owner.binding.scrollView.fullScroll(View.FOCUS_DOWN)
            1 -> owner.binding.scrollView.fullScroll(View.FOCUS_DOWN)
            else -> owner.binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }
}
