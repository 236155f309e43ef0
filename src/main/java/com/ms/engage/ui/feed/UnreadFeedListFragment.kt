/*
 * Shows the user's unread feeds as a tab, copying FeedsCache.myUnreadFeedsList into the list and
 * fetching it with the what's-new requests. The requestInFlight flag keeps unforced requests from
 * overlapping: refreshFeeds, sendOldFeedsRequest and updateUI set it, and cacheModified and onStop
 * clear it. cacheModified turns each unhandled answer into a what-1 message on the screen's
 * handler, which handleUI turns into a redraw. A feed marked read is removed from both the cache's
 * unread list and the shown list.
 */
package com.ms.engage.ui.feed

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.utils.RequestUtility
import java.lang.ref.WeakReference
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * The "Unread" feed tab: only the user's unread feeds (the what's-new list). A feed opened here is
 * read, so it leaves the list; one request at a time.
 */
class UnreadFeedListFragment : BaseFeedsListFragment() {
    /**
     * Set when a what's-new request is sent and cleared by any answer or onStop. Unforced
     * refreshes, older-page requests and updateUI's first request are skipped while it is set.
     */
    private var requestInFlight = false

    override fun cacheModified(transaction: MTransaction): MResponse? {
        val response = super.cacheModified(transaction)
        requestInFlight = false
        val activity = getParentActivity() ?: return response
        // An answer the base handling left unhandled becomes what 1, with the request type in arg1
        // and 3 (success) or 4 (error) in arg2.
        if (response != null && !response.isHandled) {
            activity.mHandler.sendMessage(
                activity.mHandler.obtainMessage(1, transaction.requestType, if (response.isError) 4 else 3)
            )
        }
        return response
    }

    override fun callParentBuildFeedsList(isError: Boolean) {
        buildFeedsList()
    }

    override fun forceRefresh() {
        // Refreshes only when the cached unread list is empty, nothing is pending and the unread
        // count is not zero.
        if (FeedsCache.myUnreadFeedsList.isEmpty() && !requestInFlight && Cache.feedUnreadCount != 0) {
            refreshFeeds(true)
        }
    }

    /** Every shown feed is marked read and the list empties. */
    override fun handleMarkAsReadRequest() {
        if (readFeedIDList == null) readFeedIDList = ArrayList()
        if (feedsList.isEmpty()) return
        for (feed in feedsList) {
            feed.isUnseen = false
            readFeedIDList!!.add(feed.feedId)
            // Each read feed is also stored in FeedsCache.unreadFeedsList, keyed by its id as a
            // string.
            FeedsCache.unreadFeedsList["" + feed.feedId] = feed
        }
        FeedsCache.myUnreadFeedsList.clear()
        isOlderFeedsRequested = false
        getParentActivity()?.sendMarkAsReadFeedsRequest(readFeedIDList!!, "unread")
        // The unread list was just cleared, so the copy is empty and buildFeedsList shows the
        // empty state.
        setFeedListByFilter(0)
        buildFeedsList()
    }

    override fun handleUI(message: Message) {
        // Success is handled here so the counts update for every request type, not only for type
        // 63 as in the base handling.
        if (message.what == 1 && message.arg2 == 3) {
            getParentActivity()?.let {
                it.headerBar?.hideProgressLoaderInUI()
                it.updateCounts()
            }
            setRefreshFalse()
            updateUI(true)
        } else {
            super.handleUI(message)
        }
    }

    /** The read feed leaves the unread list; true tells the caller the row is gone. */
    override fun markFeedAsRead(feedId: String?, pos: Int): Boolean {
        if (readFeedIDList == null) readFeedIDList = ArrayList()
        readFeedIDList!!.add(feedId ?: "")
        // The row is removed by position, so pos must be the feed's index in feedsList. Out of
        // range, only the cache and the read-id list change, and false is returned.
        FeedsCache.getInstance().removeFeedFromCollection(feedId, FeedsCache.myUnreadFeedsList)
        return if (pos in 0 until feedsList.size) {
            feedsList.removeAt(pos)
            true
        } else false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        instance = WeakReference(this)
        readFeedIDList = ArrayList()
        updateFeedListUIWhenRequestNotSent()
        return mainLayout
    }

    override fun onResume() {
        super.onResume()
        if (view != null) {
            // Skipped for the one resume that follows a launched screen's result, because the flag
            // is reset right after.
            if (!isFromOnActivityResult) updateUI(false)
            isFromOnActivityResult = false
        }
    }

    override fun onStop() {
        super.onStop()
        requestInFlight = false
    }

    override fun onServiceStartCompleted() {
        super.onServiceStartCompleted()
        if (getParentActivity() == null) return
        setFeedListByFilter(0)
        updateUI(false)
    }

    override fun refreshFeeds(isForceRefresh: Boolean) {
        if (requestInFlight && !isForceRefresh) return
        val activity = getParentActivity() ?: return
        // What 2 with -130 makes handleUI show the refresh spinner before the request goes out.
        activity.mHandler.sendMessage(activity.mHandler.obtainMessage(2, -130, -130))
        RequestUtility.sendWhatsNewRequest(activity, activity, true, true)
        requestInFlight = true
        // A new load may have older pages again, so the "fetch older" footer comes back until
        // setFooterText removes it.
        isFooterRemoved = false
    }

    override fun sendOldFeedsRequest(currentlyShownFeeds: Int, updatedFrom: String?) {
        if (requestInFlight || getParentActivity() == null) return
        RequestUtility.sendOlderWhatsNewRequest(parentActivity, currentlyShownFeeds, updatedFrom, true)
        requestInFlight = true
    }

    /** The position is ignored: this tab always shows the unread list. */
    override fun setFeedListByFilter(selectedFilterPosition: Int) {
        setFeedsList(FeedsCache.myUnreadFeedsList)
    }

    override fun updateUI(isFromResponse: Boolean) {
        val activity = getParentActivity() ?: return
        setFeedListByFilter(0)
        // With nothing shown and no "no feeds" answer, the first request is sent unless
        // Cache.unreadMyFeedRequestResponse is set or a request is pending. In every case of this
        // branch, the progress bar shows.
        if (feedsList.isEmpty() && !isFromResponse && !isNoFeedsAvailable) {
            if (!Cache.unreadMyFeedRequestResponse && !requestInFlight) {
                mSwipeRefreshLayout?.isRefreshing = true
                RequestUtility.sendWhatsNewRequest(activity, activity, false, true)
                requestInFlight = true
            }
            showProgressBar(true)
        } else {
            buildFeedsList()
        }
    }
}
