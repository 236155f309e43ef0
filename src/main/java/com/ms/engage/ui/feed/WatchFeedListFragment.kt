/*
 * Shows the watched feeds list, filtered by a bookmarked category or by the selected teams, and
 * requests pages of watched feeds from the server. selectedFilterPosition is restored from
 * preferences in onCreateView and maps both to a category and to a per-filter response flag in
 * Cache. updateUI sets the list for the filter, then either requests it while showing progress or
 * builds it. Sending a request sets requestPending, and cacheModified clears it and posts a
 * handler message. For request types 47 and 43, handleUI answers that message by updating counts
 * and rebuilding the list.
 */
package com.ms.engage.ui.feed

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.communication.PushService
import com.ms.engage.storage.RequestPreferencesManager
import com.ms.engage.utils.PerformanceUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility

import java.util.Objects

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

open class WatchFeedListFragment : BaseFeedsListFragment() {
    /**
     * True from sending a watched-feed request until cacheModified sees a response. While it is
     * set, sendOldFeedsRequest sends nothing, and sendWatchedFeedRequestIfNeeded sends only when
     * Cache.isAppKilledState is 0.
     */
    private var requestPending = false
    /**
     * Filters 0 to 4 each map to their own response flag below, and any other value falls back to
     * the flag of filter 0.
     */
    var selectedFilterPosition = 0
    private var bookmarkedCategory = ""


    override fun clearData() {
        // Intentionally empty.
    }

    private val isSelectedFilterResponded: Boolean
        get() {
            return when (selectedFilterPosition) {
                0 -> Cache.watchedFeedRequestResponse
                1 -> Cache.urgentWatchedFeedRequestResponse
                2 -> Cache.importantWatchedFeedRequestResponse
                3 -> Cache.followWatchedFeedRequestResponse
                4 -> Cache.rememberWatchedFeedRequestResponse
                else -> Cache.watchedFeedRequestResponse
            }
        }

    override fun forceRefresh() {
        // A refresh is forced only when the unread primary list exists and is empty while the
        // cached unread count is non-zero, and no request is pending.
        val unreadPrimaryFeedsList: ArrayList<Feed>? = FeedsCache.unreadPrimaryFeedsList

        if (unreadPrimaryFeedsList != null && unreadPrimaryFeedsList.isEmpty() && !requestPending && Cache.primaryUnreadFeedCount != 0) {
            refreshFeeds(true)
        }
    }

    // Marks every unseen feed in the list as read and reports them to the server.
    override fun handleMarkAsReadRequest() {
        if (readFeedIDList == null) readFeedIDList = ArrayList()
        // Nothing happens on older server versions or when the list is empty. Otherwise the
        // request is sent and the list rebuilt even if no feed was unseen.
        if (Utility.isServerVersionLatest(parentActivity) && !feedsList.isEmpty()) {
            for (i in 0 until feedsList.size) {
                val feed = feedsList[i]
                if (feed.isUnseen) {
                    val feedId: String = feed.feedId
                    feed.isUnseen = false
                    readFeedIDList!!.add(feedId)
                    FeedsCache.unreadFeedsList["" + feedId] = feed
                }
            }
            parentActivity!!.sendMarkAsReadFeedsRequest(readFeedIDList!!, "")
            buildFeedsList()
        }
    }

    public override fun updateUI(isFromResponse: Boolean) {
        val activity = parentActivity ?: return

        val isSelectedFilterResponded = this.isSelectedFilterResponded

        // The argument is ignored by this class's override, which filters by bookmarkedCategory
        // and the selected teams instead.
        setFeedListByFilter(0)

        // Suppose the list is empty, the call does not come from a response, and no empty state is
        // flagged. If filter 2 has not been answered yet, a request is sent and the progress bar
        // shown. Once it has been answered, the empty list is built.
        if (feedsList.isEmpty() && !isFromResponse && !this.isNoFeedsAvailable) {
            if (!isSelectedFilterResponded) {
                sendWatchedFeedRequestIfNeeded()
                showProgressBar(true)
            } else {
                buildFeedsList()
            }
        } else {
            buildFeedsList()
            PerformanceUtil.startTrace(
                "RENDER_PINNED_FEED"
            )

            // When the screen was opened from a notification on the last-saved tab, and the filter
            // has not been answered yet, a forced refresh is sent. The swipe indicator is shown
            // only if a request actually went out.
            if (!isSelectedFilterResponded && fromNotificationFlag && activity.isCurrentTabIsLastSave) {
                refreshFeeds(true)
                if (this.requestPending) mSwipeRefreshLayout!!.isRefreshing = true
            }

        }
    }

    override fun refreshFeeds(isForceRefresh: Boolean) {
        // A forced refresh gets past this check, but sendWatchedFeedRequestIfNeeded then applies
        // its own requestPending test.
        if (!this.requestPending || isForceRefresh) sendWatchedFeedRequestIfNeeded()
    }

    override fun sendOldFeedsRequest(currentlyShownFeeds: Int, updatedFrom: String?) {
        if (this.requestPending) return

        val lastUpdatedTime: String?
        bookmarkedCategory =
            Utility.getBookmarkedCategoryFromIndex(selectedFilterPosition)

        // Paging starts after the last shown feed. With no feeds shown, the caller's timestamp is
        // used. With 20 shown, feedsList[19].updatedAt is used, so currentlyShownFeeds must not
        // exceed the list size.
        lastUpdatedTime = if (currentlyShownFeeds == 0) {
            updatedFrom
        } else {
            feedsList[currentlyShownFeeds - 1].updatedAt
        }
        RequestUtility.sendWatchedFeedRequest(
            parentActivity, currentlyShownFeeds, activity, bookmarkedCategory,
            lastUpdatedTime
        )

        // Set after sending, so further page requests are skipped until cacheModified clears it.
        this.requestPending = true
    }

    override fun onServiceStartCompleted() {
        super.onServiceStartCompleted()
        Objects.toString(FeedsCache.primaryFeedsList)
        updateUI(false)
    }

    public override fun onResume() {
        super.onResume()
        this.view ?: return

        // The UI is rebuilt only when the push service is running and this resume does not follow
        // an activity result. The flag is reset below, so it affects one resume only.
        if (PushService.getPushService() != null && !this.isFromOnActivityResult) {
            updateUI(false)
        }

        // forceFeedRefresh is cleared on both paths. If a request is already pending, the force is
        // used up without sending a second request.
        if (!this.requestPending && Cache.forceFeedRefresh) {
            Cache.forceFeedRefresh = false
            mSwipeRefreshLayout!!.isRefreshing = true
            refreshFeeds(true)
        } else {
            Cache.forceFeedRefresh = false
        }

        this.isFromOnActivityResult = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        readFeedIDList = ArrayList()

        // The filter comes from preferences with a default of 0, and its category is derived
        // before the first list is set.
        this.selectedFilterPosition = PulsePreferencesUtility.get(requireContext()).getInt("PINNED_SELECTED_POS", 0)
        this.bookmarkedCategory = Utility.getBookmarkedCategoryFromIndex(selectedFilterPosition)

        updateFeedListUIWhenRequestNotSent()
        PerformanceUtil.startTrace(
            "RENDER_PINNED_FEED"
        )
        return mainLayout
    }



    override fun handleUI(message: Message) {
        if (message.what == 1) {
            when (message.arg1) {
                // The header loader is hidden and counts updated only when parentActivity and its
                // headerBar both exist. updateUI(true) rebuilds the list without taking the
                // empty-list request path.
                47, 43 -> {
                    parentActivity?.let {
                        it.headerBar?.let {
                            it.hideProgressLoaderInUI()
                            this.parentActivity?.updateCounts()
                        }
                    }
                    setRefreshFalse()
                    updateUI(true)
                }

                else -> {
                    super.handleUI(message)
                }
            }
        } else {
            super.handleUI(message)
        }
    }

    fun sendWatchedFeedRequestIfNeeded() {
        // If this class was the last visible feed tab, the marker is cleared and the list is built
        // from the cache without a request. The marker is therefore used only once.
        if (Cache.lastVisibleFeedTab == this.javaClass) {
            Cache.lastVisibleFeedTab = null
            updateUI(true)
            return
        }

        val activity = parentActivity

        // A request is sent when none is pending, the activity exists, it was not opened from a
        // notification, the preferences allow it and the filter has not been answered. It is also
        // sent whenever isAppKilledState is 0, which skips all of those checks.
        if ((!this.requestPending && activity != null
                    && !activity.isFromNotification
                    && RequestPreferencesManager.getInstance(activity).canSendPinnedFeedReq()
                    && !this.isSelectedFilterResponded)
            || Cache.isAppKilledState == 0
        ) {
            bookmarkedCategory =
                Utility.getBookmarkedCategoryFromIndex(selectedFilterPosition)
            // Offset 0 and an empty timestamp ask for the first page, unlike sendOldFeedsRequest.
            RequestUtility.sendWatchedFeedRequest(parentActivity, 0, this.activity, bookmarkedCategory, "")
            this.requestPending = true
        }
    }

    override fun cacheModified(transaction: MTransaction): MResponse? {
        val modifiedResponse = super.cacheModified(transaction)
        // Cleared for every response, handled or not, before the parentActivity check.
        this.requestPending = false

        val sourceActivity = parentActivity

        sourceActivity ?: return modifiedResponse
        // An unhandled response is posted with what 1, arg1 set to the request type, and arg2 set
        // to 4 on error or 3 otherwise. The response from super must be non-null by this point.
        if (!modifiedResponse!!.isHandled) {
            if (modifiedResponse.isError) {
                sourceActivity.mHandler.sendMessage(
                    sourceActivity.mHandler.obtainMessage(
                        1, transaction.requestType,
                        4
                    )
                )
            } else {
                sourceActivity.mHandler.sendMessage(
                    sourceActivity.mHandler.obtainMessage(
                        1, transaction.requestType,
                        3
                    )
                )
            }
        }

        return modifiedResponse
    }

    override fun onDestroy() {
        toString()
        super.onDestroy()
    }

    /**
     * Records the ID, using an empty string for null, and removes the feed from
     * unreadPrimaryFeedsList. It returns false in every case.
     */
    override fun markFeedAsRead(feedId: String?, pos: Int): Boolean {
        if (readFeedIDList == null) readFeedIDList = ArrayList()
        readFeedIDList?.add(feedId.orEmpty())
        FeedsCache.getInstance()
            .removeFeedFromCollection(feedId, FeedsCache.unreadPrimaryFeedsList)
        return false
    }

    override fun setFeedListByFilter(selectedFilterPosition: Int) {
        val feedListByFilter: ArrayList<Feed?>
        // A blank or whitespace-only category selects the team filter. Any other category uses its
        // cached list, or a new empty list if none is cached.
        if (bookmarkedCategory.trim { it <= ' ' }.isEmpty()) {
            val selectedTeamList: Set<String> = Cache.selectedFilterTeam
            // With selected teams {A}, only feeds whose convId is A are copied into a new list.
            // With no team selected, the cached list itself is passed on, not a copy.
            if (!selectedTeamList.isEmpty()) {
                val selectedTeamFeedList: MutableList<Feed?> = java.util.ArrayList<Feed?>()
                for (watchedFeed in FeedsCache.myWatchedFeedsList!!) {
                    if (Cache.selectedFilterTeam.contains(watchedFeed.convId)) selectedTeamFeedList.add(
                        watchedFeed
                    )
                }
                feedListByFilter = ArrayList<Feed?>(selectedTeamFeedList)
            } else {
                feedListByFilter = FeedsCache.myWatchedFeedsList
            }
        } else {
            feedListByFilter = FeedsCache.filterWatchedFeedsList[bookmarkedCategory]
                ?: ArrayList<Feed?>()
        }
        setFeedsList(feedListByFilter)
    }

    companion object
}
