/*
 * Shows the primary feed tab of a BaseFeedListActivity, choosing between the cached unread list
 * and the cached full list by the activity's selectedFilterPosition (0 means unread, any other
 * value means full). Requests go out through RequestUtility with the activity passed as the
 * listener. cacheModified clears isFeedRequestInProgress and posts a what-1 message to the
 * activity handler. handleUI reacts to that message for the four primary request types and redraws
 * through updateUI. The pending flag is checked before sending, except when refreshFeeds is forced
 * or Cache.isAppKilledState is 0, and onStop clears it.
 */
package com.ms.engage.ui.feed

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.communication.PushService
import com.ms.engage.storage.RequestPreferencesManager
import com.ms.engage.utils.PerformanceUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Objects
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

@StabilityInferred(parameters = 0)
class PrimaryFeedListFragment : BaseFeedsListFragment() {
    // true while a feed request is pending
    @JvmField
    var isFeedRequestInProgress = false

    /**
     * Returns the refresh-not-sent flag for the current filter: the unread flag at position 0,
     * otherwise the general flag, which is also used when no activity is attached. It also stores
     * the resolved activity in parentActivity.
     */
    fun isRefreshNotSent(): Boolean {
        parentActivity = getParentActivity()
        return if (parentActivity != null) {
            if (parentActivity!!.selectedFilterPosition == 0)
                Cache.refreshUnreadFeedsRequestNotSent
            else
                Cache.refreshFeedsRequestNotSent
        } else Cache.refreshFeedsRequestNotSent
    }

    fun requestPrimaryFeeds() {
        // A request is considered only while Cache.lastVisibleFeedTab names some other class; when
        // it already names this fragment, nothing is sent.
        if (Cache.lastVisibleFeedTab != PrimaryFeedListFragment::class.java) {
            // Every condition must hold: no request pending, an attached activity not opened from
            // a notification, preferences allowing a primary feed request, and the filter's
            // refresh-not-sent flag false.
            val canSendRequest = !isFeedRequestInProgress && (getParentActivity() != null) && !parentActivity!!.isFromNotification() && (RequestPreferencesManager.getInstance(parentActivity!!).canSendPrimaryFeedReq()) && !isRefreshNotSent()
            // A Cache.isAppKilledState of 0 sends the request even when canSendRequest is false.
            if (canSendRequest || Cache.isAppKilledState == 0) {
                mSwipeRefreshLayout?.setRefreshing(true)
                // Position 1 asks for the full list with type 304, and any other position asks for
                // unread with 305, both from offset 0.
                if (parentActivity!!.selectedFilterPosition == 1) {
                    RequestUtility.sendPrimaryFeedRequest(parentActivity!!, parentActivity, 0, 304, "")
                } else {
                    RequestUtility.sendPrimaryUnreadFeedRequest(parentActivity!!, parentActivity, 0, 305, "")
                }
                isFeedRequestInProgress = true
            }
        } else {
            Cache.lastVisibleFeedTab = PrimaryFeedListFragment::class.java
        }
    }

    /**
     * The pending flag is cleared before the detach check, so a response that arrives while
     * detached still lets the next request go out. An unhandled response is posted to the activity
     * handler as what 1, with arg1 set to the request type and arg2 set to 4 on error or 3
     * otherwise.
     */
    override fun cacheModified(transaction: MTransaction): MResponse? {
        val response: MResponse? = super.cacheModified(transaction)
        isFeedRequestInProgress = false
        val baseActivity = getParentActivity()
        parentActivity = baseActivity
        if (baseActivity == null) return response
        if (!response!!.isHandled) {
            if (response.isError) {
                baseActivity.mHandler.sendMessage(
                    baseActivity.mHandler.obtainMessage(
                        1,
                        transaction.requestType, 4
                    )
                )
            } else {
                baseActivity.mHandler.sendMessage(
                    baseActivity.mHandler.obtainMessage(
                        1,
                        transaction.requestType, 3
                    )
                )
            }
        }

        return response
    }

    override fun callParentBuildFeedsList(isError: Boolean) {
        buildFeedsList()
    }

    override fun forceRefresh() {
        val unreadFeedsList: ArrayList<Feed>? = FeedsCache.unreadPrimaryFeedsList
        // Refreshes only when the cached unread list exists but is empty, no request is pending
        // and the unread count is nonzero. For example, a count of 3 with an empty list forces a
        // refresh.
        if (unreadFeedsList != null && unreadFeedsList.isEmpty() && !isFeedRequestInProgress && Cache.primaryUnreadFeedCount != 0) {
            refreshFeeds(true)
        }
    }

    override fun clearData() {
    }

    /**
     * Resolves the host activity lazily and keeps it in parentActivity, so later calls reuse it.
     * It returns null when no activity is attached.
     */
    override fun getParentActivity(): BaseFeedListActivity? {
        if (parentActivity == null) {
            parentActivity = activity as BaseFeedListActivity?
        }
        return parentActivity
    }

    /**
     * Marks the shown feeds as read. Under filter 0 every entry is taken, otherwise only unseen
     * ones. Each taken feed is flagged seen, its id is appended to readFeedIDList, and the feed is
     * stored in FeedsCache.unreadFeedsList under that id. One mark-as-read request labelled tab1
     * then carries the collected ids, and the list is rebuilt.
     */
    override fun handleMarkAsReadRequest() {
        if (readFeedIDList == null) {
            readFeedIDList = ArrayList()
        }
        if (feedsList.isEmpty()) return
        val feedListSize: Int = feedsList.size
        for (i in 0 until feedListSize) {
            val feed = feedsList[i]!!
            if (feed.isUnseen || parentActivity!!.selectedFilterPosition == 0) {
                val feedId: String = feed.feedId
                feed.isUnseen = (false)
                readFeedIDList?.add(feedId)
                FeedsCache.unreadFeedsList.put("" + feedId, feed)
            }
        }
        if (parentActivity!!.selectedFilterPosition == 0) isOlderFeedsRequested =
            false
        parentActivity!!.sendMarkAsReadFeedsRequest(readFeedIDList!!, "tab1")
        buildFeedsList()
    }

    override fun handleUI(message: Message) {
        when (message.what) {
            1 -> {
                when (message.arg1) {
                    // These are the four request types this fragment sends. The handler hides the
                    // header loader, updates counts, stops the swipe spinner and redraws with
                    // isFromResponse true, while other messages fall through to the base class.
                    309, 310, 304, 305 -> {
                        if (getParentActivity() != null) {
                            if (parentActivity!!.headerBar != null) {
                                parentActivity!!.headerBar!!.hideProgressLoaderInUI()
                                parentActivity!!.updateCounts()
                            }
                        }
                        setRefreshFalse()
                        updateUI(true)
                    }

                    else -> super.handleUI(message)
                }
            }

            else -> super.handleUI(message)
        }
    }

    /**
     * Queues the id, using an empty string for null, for the next mark-as-read request and drops
     * the feed from the cached unread primary list. It always returns false.
     */
    override fun markFeedAsRead(feedId: String?, pos: Int): Boolean {
        if (readFeedIDList == null) {
            readFeedIDList = ArrayList()
        }
        readFeedIDList?.add(feedId ?: "")
        FeedsCache.getInstance().removeFeedFromCollection(feedId, FeedsCache.unreadPrimaryFeedsList)
        return false
    }

    /**
     * Binds the host activity and rebuilds the list only once mainLayout exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentActivity == null) {
            parentActivity = activity as BaseFeedListActivity?
        }
        if (parentActivity != null)
            if (mainLayout != null) {
                if ((Utility.isNetworkAvailable(parentActivity!!))) {
                    buildFeedsList()
                } else {
                    buildFeedsList()
                }
            }
    }

    /**
     * Exposes this fragment through a weak reference, starts with an empty read-id list, and
     * starts the RENDER_PRIMARY_FEED trace that updateUI stops once a list is built.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        instance = WeakReference(this)
        readFeedIDList = ArrayList()
        updateFeedListUIWhenRequestNotSent()
        PerformanceUtil.startTrace("RENDER_PRIMARY_FEED")
        return mainLayout
    }

    override fun onDestroy() {
        this.toString()
        super.onDestroy()
    }

    /**
     * Runs only when the fragment has a view. The list is redrawn from cache when PushService is
     * running and the resume did not follow onActivityResult.
     */
    override fun onResume() {
        super.onResume()
        if ((view != null)) {
            if (PushService.getPushService() != null && !isFromOnActivityResult) updateUI(false)
            // Cache.forceFeedRefresh is consumed on every resume. It starts a forced refresh with
            // the spinner shown only when no request is pending, and it is cleared either way so
            // it acts once.
            if (!isFeedRequestInProgress && Cache.forceFeedRefresh) {
                Cache.forceFeedRefresh = false
                mSwipeRefreshLayout!!.setRefreshing(true)
                refreshFeeds(true)
            } else {
                Cache.forceFeedRefresh = false
            }
            isFromOnActivityResult = false
        }
    }

    /**
     * After the service starts, binds the list for the current filter and redraws from cache as a
     * non-response update. It returns early when detached.
     */
    override fun onServiceStartCompleted() {
        super.onServiceStartCompleted()
        val params = getParentActivity() ?: return
        Objects.toString(FeedsCache.primaryFeedsList)
        setFeedListByFilter(params.selectedFilterPosition)
        updateUI(false)
    }

    /**
     * Clears the pending flag so a request still marked pending does not block requests after the
     * fragment returns.
     */
    override fun onStop() {
        super.onStop()
        isFeedRequestInProgress = false
    }

    /**
     * Sends from offset 0 when no request is pending or when forced. It first posts what 2 with
     * both args -130 to the activity handler, then uses type 309 for the full list at position 1
     * and 310 for unread otherwise.
     */
    override fun refreshFeeds(isForceRefresh: Boolean) {
        if (!isFeedRequestInProgress || isForceRefresh) {
            val params: BaseFeedListActivity? = getParentActivity()
            parentActivity = params
            params ?: return
            params.mHandler.sendMessage(params.mHandler.obtainMessage(2,
                -130, -130))
            if (params.selectedFilterPosition == 1)
                RequestUtility.sendPrimaryFeedRequest(params, params, 0, 309, "")
            else
                RequestUtility.sendPrimaryUnreadFeedRequest(params, params, 0, 310, "")
            isFeedRequestInProgress = true
            isFooterRemoved = (false)
        }
    }

    /**
     * Pages further by passing currentlyShownFeeds as the offset, where requestPrimaryFeeds passes
     * 0. It reuses types 304 and 305 and the same pending check.
     */
    override fun sendOldFeedsRequest(currentlyShownFeeds: Int, updatedFrom: String?) {
        if (!isFeedRequestInProgress && getParentActivity() != null) {
            if (parentActivity!!.selectedFilterPosition == 1) RequestUtility.sendPrimaryFeedRequest(parentActivity!!, parentActivity, currentlyShownFeeds, 304, updatedFrom);
            else RequestUtility.sendPrimaryUnreadFeedRequest(parentActivity!!, parentActivity, currentlyShownFeeds, 305, updatedFrom);
            isFeedRequestInProgress = true;
        }
    }

    /**
     * Position 0 binds the unread primary list, and any other position binds the full primary
     * list.
     */
    override fun setFeedListByFilter(selectedFilterPosition: Int) {
        if (selectedFilterPosition == 0) setFeedsList(FeedsCache.unreadPrimaryFeedsList) else setFeedsList(FeedsCache.primaryFeedsList)
    }

    /**
     * Stops the spinner only while the current filter's refresh-not-sent flag is true.
     */
    override fun setFeedsListState() {
        if (mSwipeRefreshLayout != null && isRefreshNotSent()) mSwipeRefreshLayout?.setRefreshing(false)
    }

    override fun updateUI(isFromResponse: Boolean) {
        if (getParentActivity() == null) return
        val refreshNotSent: Boolean = isRefreshNotSent()
        // Loads the list matching the selected filter.
        setFeedListByFilter(getParentActivity()!!.selectedFilterPosition)
        // Draws when there are entries, when the call comes from a response, or when
        // isNoFeedsAvailable is set, and stops the render trace.
        if (!feedsList.isEmpty() || isFromResponse || isNoFeedsAvailable) {
            buildFeedsList()
            PerformanceUtil.stopTrace("RENDER_PRIMARY_FEED")
            // When the refresh was sent and the fragment came from a notification, it also
            // requests feeds, but only if the activity reports the current tab as the last saved
            // one.
            if (!refreshNotSent && getFromNotificationFlag()) {
                getParentActivity()!!.isCurrentTabIsLastSave().let { if (it!!) requestPrimaryFeeds() }
            }
        } else {
            // With nothing to show, it requests feeds unless the refresh is unsent, and it shows
            // the progress bar either way.
            if (!refreshNotSent) {
                requestPrimaryFeeds();
            }
            showProgressBar(true);
        }
    }

    companion object
}
