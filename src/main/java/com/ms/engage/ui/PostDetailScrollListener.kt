/*
 * Ties the post detail screen's pull-to-refresh to scrolling, unless refresh has been disabled on
 * the activity.
 */
package com.ms.engage.ui

import android.view.ViewTreeObserver

class PostDetailScrollListener(private val activity: NewReaderPostDetailActivity, private val action: Int) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        when (action) {
            0 -> {
                if (!activity.isSwipeRefreshDisabled) {
                    // Refresh is enabled only at the very top, e.g. scrollY 0 enables it and 120
                    // disables it.
                    activity.binding.swipeRefreshLayout.isEnabled = activity.binding.postWebView.scrollY == 0
                }
            }
            else -> {
                if (!activity.isSwipeRefreshDisabled) {
                    activity.binding.swipeRefreshLayout.post(PostDetailRunnable(activity, 4))
                }
            }
        }
    }
}
