/*
 * Forwards scroll changes to the owning activity and ignores the scroll offsets. In mode 0,
 * FeedDetailsView handles feed scrolling; any other mode passes the comment list of
 * NewReaderPostDetailActivity to ExoPlayerUtil.onScrollView.
 */
package com.ms.engage.ui

import android.view.View
import com.ms.engage.utils.ExoPlayerUtil

class ScrollChangeHandler(val activity: EngageBaseActivity, val mode: Int) :
    View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (mode) {
            0 -> {
                // The activity must be the subtype that matches the mode, or the cast throws.
                val feedDetailsView = activity as FeedDetailsView
                feedDetailsView.handleFeedScroll()
            }
            else -> {
                val postDetailActivity = activity as NewReaderPostDetailActivity
                ExoPlayerUtil.onScrollView(postDetailActivity.binding.commentList)
            }
        }
    }
}
