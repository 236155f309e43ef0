/*
 * Shows the user's own feeds inside a BaseFeedListActivity, picking the list by the activity's
 * selectedFilterPosition: 0 uses the unread list and any other value uses the full list. It sends
 * that filter's network requests (initial load, forced refresh and older pages), and
 * requestInFlight stops this fragment from sending a second one while one is open. That flag is
 * cleared when cacheModified gets a response or when the fragment stops. Responses go to the
 * activity handler as message 1 carrying the request type and a status of 3 or 4. updateUI ties
 * this together: it loads the filtered list, then either asks for data and shows progress, or
 * builds the list.
 */
package com.ms.engage.ui.feed

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.communication.PushService
import com.ms.engage.utils.PerformanceUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import java.lang.ref.WeakReference
import java.util.Objects
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class MyFeedListFragment : BaseFeedsListFragment() {
    /**
     * Set true whenever a request is sent, and cleared in cacheModified and onStop.
     */
    private var requestInFlight = false
    /**
     * Reads the activity again on each access. For filter 0 it returns
     * Cache.unreadMyFeedRequestResponse, and otherwise, or with no activity, it returns
     * Cache.refreshMyFeedsRequestNotSent. A true value blocks requestMyFeedsIfNeeded.
     */
    private val isMyFeedRequestPending: Boolean
        get() {
            parentActivity = getParentActivity()
            return if (parentActivity != null) {
                if (parentActivity!!.selectedFilterPosition == 0) Cache.unreadMyFeedRequestResponse else Cache.refreshMyFeedsRequestNotSent
            } else Cache.refreshMyFeedsRequestNotSent
        }

    /**
     * Call for a network data request if not in flight.
     */
    private fun requestMyFeedsIfNeeded() {
        // With no view yet, it only records this class as the last visible feed tab and sends
        // nothing.
        if (view != null) {
            if (!requestInFlight && getParentActivity() != null && !isMyFeedRequestPending) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout!!.isRefreshing = true
                }
                // Filter 1 sends the feed request and any other filter sends the what's-new
                // request.
                if (parentActivity!!.selectedFilterPosition == 1) {
                    RequestUtility.sendFeedRequest(parentActivity, parentActivity, false)
                } else {
                    RequestUtility.sendWhatsNewRequest(parentActivity, parentActivity, false, true)
                }
                requestInFlight = true
            }
        } else {
            Cache.lastVisibleFeedTab = MyFeedListFragment::class.java
        }
    }

    /**
     * The base class handles the response first. The in-flight flag is cleared before the
     * no-activity return, so every response frees the fragment for another request. The base
     * result must not be null.
     */
    override fun cacheModified(transaction: MTransaction): MResponse? {
        val mResponse = super.cacheModified(transaction)
        requestInFlight = false
        parentActivity = getParentActivity()
        if (parentActivity == null) {
            return mResponse
        }
        // Only responses the base class left unhandled are reported, with arg2 set to 4 on error
        // and 3 otherwise.
        if (!mResponse!!.isHandled) {
            if (mResponse.isError) {
                parentActivity!!.mHandler.sendMessage(
                    parentActivity!!.mHandler
                        .obtainMessage(1, transaction.requestType, 4)
                )
            } else {
                parentActivity!!.mHandler.sendMessage(
                    parentActivity!!.mHandler
                        .obtainMessage(1, transaction.requestType, 3)
                )
            }
        }
        return mResponse
    }

    override fun callParentBuildFeedsList(isError: Boolean) {
        buildFeedsList()
    }

    override fun forceRefresh() {
        val myUnreadFeedsList = FeedsCache.myUnreadFeedsList
        // Forces a refresh only when the unread list exists and is empty, no request is open and
        // the unread count is not zero; for example, an empty list with a count of 5 calls
        // refreshFeeds(true).
        if (myUnreadFeedsList != null && myUnreadFeedsList.isEmpty()) {
            if (!requestInFlight && Cache.feedUnreadCount != 0) {
                refreshFeeds(true)
            }
        }
    }

    override fun getParentActivity(): BaseFeedListActivity? {
        // The host activity must be a BaseFeedListActivity, because the cast result is cached and
        // used everywhere as the parent.
        if (parentActivity == null) {
            parentActivity = activity as BaseFeedListActivity?
        }
        return parentActivity
    }

    /**
     * This method will be called to send mark as read feed request of opened
     * feeds
     */
    override fun handleMarkAsReadRequest() {
        // parentActivity must already be set. IDs are added to readFeedIDList and not cleared
        // here.
        if (readFeedIDList == null) readFeedIDList = ArrayList()
        // Does nothing on an empty list. In filter 0 every entry is marked, and in other filters
        // only unseen ones are. Each marked entry becomes seen and is written into
        // FeedsCache.unreadFeedsList under its ID.
        if (feedsList.isNotEmpty()) {
            var i = 0
            val iSize = feedsList.size
            while (i < iSize) {
                val entry = feedsList[i]
                if (entry.isUnseen || parentActivity!!.selectedFilterPosition == 0) {
                    val feedId: String = entry.feedId
                    entry.isUnseen = false
                    readFeedIDList!!.add(feedId)
                    FeedsCache.unreadFeedsList["" + feedId] = entry
                }
                i++
            }

            // Filter 0 resets the older-feeds flag before the batch is sent and the list is
            // rebuilt.
            if (parentActivity!!.selectedFilterPosition == 0) isOlderFeedsRequested = false
            parentActivity!!.sendMarkAsReadFeedsRequest(readFeedIDList!!, "tab4")
            buildFeedsList()
        }
    }

    override fun handleUI(warningMsg: Message) {
        when (warningMsg.what) {
            1 -> when (warningMsg.arg1) {
                2 -> {
                    // The header loader and counts are updated only when the activity and header
                    // bar exist, but the refresh reset and updateUI(true) always run.
                    if (getParentActivity() != null && parentActivity!!.headerBar != null) {
                        parentActivity!!.headerBar!!.hideProgressLoaderInUI()
                        parentActivity!!.updateCounts()
                    }
                    setRefreshFalse()
                    updateUI(true)
                }
                else -> {
                    super.handleUI(warningMsg)
                }
            }
            else -> super.handleUI(warningMsg)
        }
    }

    /**
     * A null ID is recorded as an empty string, the feed is removed from the unread collection,
     * and the result is always false.
     */
    override fun markFeedAsRead(feedId: String?, pos: Int): Boolean {
        if (readFeedIDList == null) readFeedIDList = ArrayList()
        readFeedIDList?.add(feedId ?: "")
        FeedsCache.getInstance().removeFeedFromCollection(feedId, FeedsCache.myUnreadFeedsList)
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentActivity == null) parentActivity = activity as BaseFeedListActivity?
        if (parentActivity != null && mainLayout != null) {
            // The list is built from cache whether or not the network is available; nothing is
            // built while the activity or mainLayout is missing.
            if (Utility.isNetworkAvailable(parentActivity!!)) {
                buildFeedsList()
            } else {
                buildFeedsList()
            }
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?,
    ): View? {
        // The base call creates mainLayout, which is returned. Each new view resets readFeedIDList
        // and starts the render trace that updateUI stops.
        super.onCreateView(layoutInflater, viewGroup, bundle)
        instance = WeakReference(this)
        readFeedIDList = ArrayList()
        updateFeedListUIWhenRequestNotSent()
        PerformanceUtil.startTrace("RENDER_MY_FEED")
        return mainLayout
    }

    override fun onDestroy() {
        this.toString()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // updateUI(false) runs only when the push service exists and the resume does not follow an
        // activity result; that flag is reset on every resume that has a view.
        if (view != null) {
            if (PushService.getPushService() != null) {
                if (!isFromOnActivityResult) {
                    updateUI(false)
                }
            }
            isFromOnActivityResult = false
        }
    }

    override fun onServiceStartCompleted() {
        super.onServiceStartCompleted()
        parentActivity = getParentActivity()
        if (parentActivity == null) {
            return
        }
        Objects.toString(FeedsCache.myFeedsList)
        // Loads the list for the current filter before updateUI, so updateUI sees cached data once
        // the service is ready.
        setFeedListByFilter(parentActivity!!.selectedFilterPosition)
        updateUI(false)
    }

    override fun onStop() {
        super.onStop()
        requestInFlight = false
    }

    override fun refreshFeeds(isForceRefresh: Boolean) {
        // A forced call ignores the in-flight flag. A message with what 2 and both args -130 goes
        // to the activity handler before the request is sent, and the footer flag is reset
        // afterwards.
        if (!requestInFlight || isForceRefresh) {
            parentActivity = getParentActivity()
            if (parentActivity == null) {
                return
            }
            parentActivity!!.mHandler.sendMessage(
                parentActivity!!.mHandler.obtainMessage(
                    2,
                    -130,
                    -130
                )
            )
            if (parentActivity!!.selectedFilterPosition == 1) {
                RequestUtility.sendFeedRequest(parentActivity, parentActivity, true)
            } else {
                RequestUtility.sendWhatsNewRequest(parentActivity, parentActivity, true, true)
            }
            requestInFlight = true
            isFooterRemoved = false
        }
    }

    override fun sendOldFeedsRequest(currentlyShownFeeds: Int, updatedFrom: String?) {
        // Paging passes the shown count and updatedFrom on. It has no forced path, so it is
        // skipped while any request is open.
        if (!requestInFlight && getParentActivity() != null) {
            if (parentActivity!!.selectedFilterPosition == 1) {
                RequestUtility.sendOlderMyFeedsRequest(parentActivity, currentlyShownFeeds, updatedFrom)
            } else {
                RequestUtility.sendOlderWhatsNewRequest(parentActivity, currentlyShownFeeds, updatedFrom, true)
            }

            requestInFlight = true
        }
    }

    override fun setFeedListByFilter(selectedFilterPosition: Int) {
        // Filter 0 maps to myUnreadFeedsList and any other value maps to myFeedsList.
        if (selectedFilterPosition == 0) {
            setFeedsList(FeedsCache.myUnreadFeedsList)
        } else {
            setFeedsList(FeedsCache.myFeedsList)
        }
    }

    override fun setFeedsListState() {
        if (mSwipeRefreshLayout != null) {
            // Stops the spinner only while the pending flag for the current filter is true.
            if (isMyFeedRequestPending) {
                mSwipeRefreshLayout!!.isRefreshing = false
            }
        }
    }

    /**
     * buildFeedsList() is called after mid layer call to update the list. In
     * case we are trying to show one feed after receiving response.
     */
    override fun updateUI(isFromResponse: Boolean) {
        if (getParentActivity() != null) {
            // Reads the pending flag once, so both branches below use the same value.
            val isMyFeedRequestPending = isMyFeedRequestPending
            // Loads the list for the selected filter.
            setFeedListByFilter(parentActivity!!.selectedFilterPosition)
            // For example, with filter 0, an empty unread list, a call not from a response and
            // feeds not flagged as unavailable, it requests data unless one is pending and shows
            // progress. A call from a response always builds the list, even an empty one, so a
            // response cannot trigger another request here.
            if (feedsList.isEmpty() && !isFromResponse && !isNoFeedsAvailable) {
                if (!isMyFeedRequestPending) {
                    requestMyFeedsIfNeeded()
                }
                showProgressBar(true)
            } else {
                buildFeedsList()
                PerformanceUtil.stopTrace("RENDER_MY_FEED")
                // A fragment opened from a notification also requests fresh data after building,
                // but only on the last saved tab and when nothing is pending.
                if (!isMyFeedRequestPending && fromNotificationFlag && getParentActivity()!!.isCurrentTabIsLastSave) {
                    requestMyFeedsIfNeeded()
                }
            }
        }
    }

    companion object
}
