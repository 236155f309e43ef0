/*
 * On every global layout pass, posts the empty-layout margin adjustment (FeedRunnable kind 0) to
 * the main thread after 500 ms.
 */
package com.ms.engage.ui.feed

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver

class FeedLayoutListener(
    val fragment: BaseFeedsListFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val handler = Handler(Looper.getMainLooper())
        // A new Handler and a new delayed post are created on each layout pass, so several passes
        // queue several adjustments.
        handler.postDelayed(FeedRunnable(fragment, 0), 500L)
    }
}
