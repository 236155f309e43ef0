package com.ms.engage.ui.feed

import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.utils.ExoPlayerUtil

/**
 * Scroll listener for a feed list that marks unread feeds as read when scrolling stops and pauses
 * playing media once the user starts dragging.
 */
class MarkAsReadScrollListener(private val fragment: BaseFeedsListFragment) :
        RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Check if the mark as read in scroll option is enabled
                if (ConfigurationCache.isFeedMarkAsReadInScroll) {
                    // Get the unread feed ids
                    val unReadList: List<String> = FeedsCache.unreadFeedIds
                    // Check if the unread feed ids list is not empty
                    if (unReadList.isNotEmpty()) {
                        // Send the request to mark the feeds as read
                        fragment.parentActivity!!.sendMarkAsReadFeedsRequest(FeedsCache.unreadFeedIds, "scroll")
                    }
                }
                // Runs on every idle state, whether or not mark-as-read is enabled, so players are
                // always re-evaluated for the visible items.
                ExoPlayerUtil.onScroll(recyclerView)
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // Every player in the list is paused as soon as a drag begins, before any new
                // items come into view.
                ExoPlayerUtil.pauseAll(recyclerView)
            }
            RecyclerView.SCROLL_STATE_SETTLING -> Unit
        }
    }
}
