package com.ms.engage.ui.hashtag.fragment

import android.view.View
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.ui.hashtag.HashTagsActivity
import com.ms.engage.ui.hashtag.SelectedHashTagActivity
import com.ms.engage.utils.RequestUtility

/**
 * The feeds of the hashtag picked on the hashtag screen (Cache.selectedHashTag), from
 * FeedsCache.hashTagsFeeds; pages go on from the number of feeds already cached.
 */
class HashTagFeedFragment : BaseHashTagFeedFragment() {
    /** The next request asks for the first page again (pull to refresh, a new tag). */
    private var fromStart = false

    override fun sendRequest() {
        val activity = parentActivity ?: return
        val offset = if (fromStart) 0 else FeedsCache.hashTagsFeeds.size
        fromStart = false
        // the selected-hashtag screen shows the tag it was opened for ("tagId")
        val tag = if (activity is SelectedHashTagActivity) activity.fromTagId ?: "" else Cache.selectedHashTag
        Cache.lastReqForHashTag = tag
        // the hashtags screen's chip (its details, follow) shows the tag asked for
        if (activity is HashTagsActivity && activity !is SelectedHashTagActivity) activity.fromTagId = tag
        RequestUtility.sendHashTagFeedsRequest(activity, tag, offset)
        reqSend = true
    }

    override fun setListData(showList: Boolean) {
        feedData.clear()
        if (parentActivity == null || view == null) return
        // a hashtag picked in the filter since the last request: its feed is asked for from the first page
        if (parentActivity !is SelectedHashTagActivity && Cache.selectedHashTag != Cache.lastReqForHashTag && !reqSend) {
            FeedsCache.hashTagsFeeds.clear()
            fromStart = true
            sendRequest()
        }
        feedData.addAll(FeedsCache.hashTagsFeeds)
        binding.swipeRefreshLayout.isRefreshing = false
        if (feedData.isEmpty() && !showList) {
            binding.progressBar.root.visibility = View.VISIBLE
            if (!reqSend) sendRequest()
        } else {
            binding.progressBar.root.visibility = View.GONE
            buildListView()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        fromStart = true
        binding.swipeRefreshLayout.isRefreshing = true
        sendRequest()
    }
}
