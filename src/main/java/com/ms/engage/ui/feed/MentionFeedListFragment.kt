/*
 * Shows the feeds that mention the user, choosing between an unread list and a full list in
 * FeedsCache by the parent activity's selected filter (0 means unread, any other value means
 * full). Loads are started from updateUI, forceRefresh, refreshFeeds and sendOldFeedsRequest, each
 * sending one of two request kinds through RequestUtility with its own request type code. The
 * shared isRequestInProgress flag stops overlapping requests: it is set when a request goes out
 * and cleared in cacheModified or onStop. cacheModified posts a message to the activity handler,
 * and handleUI matches those request types to stop refresh indicators and redraw.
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
import com.ms.engage.storage.RequestPreferencesManager
import com.ms.engage.utils.PerformanceUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Objects
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Mention feed tab; parentActivity is filled in lazily from the hosting activity, so every method
 * reads it through getParentActivity or null checks first.
 */
class MentionFeedListFragment : BaseFeedsListFragment() {

    // Set while a mention feed request is pending, cleared when a response arrives
    @JvmField
    var isRequestInProgress = false

    override fun forceRefresh() {
        // Refreshes only when the unread list is empty, no request is pending and the cached
        // mention count is non-zero; a count of 0 skips the request.
        if (FeedsCache.unreadmyMentionedFeedsList.isEmpty()
            && !isRequestInProgress && Cache.mentionFeedCount != 0
        ) {
            refreshFeeds(true)
        }
    }

    fun isMentionFeedResponseReceived(): Boolean {
        // Without a parent activity the full-list response flag is used; filter 0 reads the unread
        // flag and any other filter reads the full one.
        return if (getParentActivity() == null) {
            Cache.mentionFeedRequestResponse
        } else {
            if (parentActivity!!.selectedFilterPosition == 0) {
                Cache.unreadMentionFeedRequestResponse
            } else {
                Cache.mentionFeedRequestResponse
            }
        }
    }

    override fun setFeedsListState() {
        // The spinner is stopped only once the response for the active filter has arrived, so a
        // pending load keeps it visible.
        if (mSwipeRefreshLayout != null && isMentionFeedResponseReceived()) {
            mSwipeRefreshLayout!!.isRefreshing = false
        }
    }


    override fun updateUI(isFromResponse: Boolean) {
        if (getParentActivity() == null) {
            return
        }

        // Read before the list is swapped so both branches below use the same response state.
        val mentionFeedResponseReceived = isMentionFeedResponseReceived()
        setFeedListByFilter(parentActivity!!.selectedFilterPosition)

        // An empty list that was not produced by a response and is not marked as having no feeds
        // means data still has to be fetched.
        if (feedsList.isEmpty() && !isFromResponse && !isNoFeedsAvailable) {
            if (!mentionFeedResponseReceived) {
                if (Cache.lastVisibleFeedTab != MentionFeedListFragment::class.java) {
                    // In Kotlin && binds tighter than ||, so isAppKilledState == 0 alone is enough
                    // to send a request, even when one is pending.
                    if (!isRequestInProgress && getParentActivity() != null
                        && (RequestPreferencesManager.getInstance(parentActivity).canSendMentionFeedReq()) && !isMentionFeedResponseReceived()
                        || Cache.isAppKilledState == 0
                    ) {

                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout!!.isRefreshing = true
                        }

                        // Filter 1 loads all mentions with type 45; other filters load unread
                        // mentions with type 308, both from offset 0.
                        if (parentActivity!!.selectedFilterPosition == 1) {
                            RequestUtility.sendMentionedFeedRequest(parentActivity!!, 0, 45, parentActivity!!, "")
                        } else {
                            RequestUtility.sendMentionsUnreadFeedRequest(parentActivity!!, parentActivity!!, 0, 308, "")
                        }

                        isRequestInProgress = true
                    }
                } else {
                    // Reached only when the field already equals this class, so the assignment
                    // leaves it unchanged.
                    Cache.lastVisibleFeedTab = MentionFeedListFragment::class.java
                }
            }
            showProgressBar(true)
        } else {
            buildFeedsList()
            PerformanceUtil.stopTrace("RENDER_MENTION_FEED")
            if (!mentionFeedResponseReceived) {
                // After a notification opening, a forced refresh is sent only when the current tab
                // is the last saved one and no response has come yet.
                if (fromNotificationFlag) {
                    if (getParentActivity()!!.isCurrentTabIsLastSave) {
                        refreshFeeds(true)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentActivity == null) {
            parentActivity = activity as BaseFeedListActivity?
        }

        if (parentActivity != null) {
            // The list is built only once the layout exists; both network branches do the same
            // work.
            if (mainLayout != null) {
                if (Utility.isNetworkAvailable(parentActivity!!)) {
                    buildFeedsList()
                } else {
                    buildFeedsList()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        // Publishes this fragment through a weak reference so holders of instance do not keep it
        // alive after it is destroyed.
        instance = WeakReference(this)
        // Each new view starts with an empty set of feed ids waiting to be marked read.
        readFeedIDList = ArrayList()

        updateFeedListUIWhenRequestNotSent()

        // Paired with the stopTrace call in updateUI, which ends the trace when the list is built.
        PerformanceUtil.startTrace("RENDER_MENTION_FEED")

        return mainLayout
    }

    override fun onServiceStartCompleted() {
        super.onServiceStartCompleted()
        if (getParentActivity() == null) {
            return
        }

        Objects.toString(FeedsCache.myMentionedFeedsList)
        setFeedListByFilter(parentActivity!!.selectedFilterPosition)

        updateUI(false)
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flag here means a response that arrives after stopping cannot leave later
        // requests blocked.
        isRequestInProgress = false
    }

    override fun onResume() {
        super.onResume()
        if (view == null) return

        if (PushService.isRunning) {
            // Skips the redraw when resuming from an activity result; the flag is reset so the
            // next resume redraws.
            if (!isFromOnActivityResult) {
                updateUI(false)
            }
        }
        isFromOnActivityResult = false
    }

    override fun handleUI(message: Message) {
        if (message.what == 1) {

            when (message.arg1) {
                // The four request types sent by this fragment; any other type or message kind
                // goes to the base class.
                45, 48, 308, 313 -> {

                    if (getParentActivity() != null) {
                        if (parentActivity!!.headerBar != null) {
                            parentActivity!!.headerBar!!.hideProgressLoaderInUI()
                            parentActivity!!.updateCounts()
                        }
                    }

                    setRefreshFalse()
                    // Passing true keeps updateUI from sending a new request when the response
                    // leaves the list empty.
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

    override fun cacheModified(transaction: MTransaction): MResponse? {
        val mResponse: MResponse? = super.cacheModified(transaction)
        // Cleared before the null check so a response always unblocks further requests, even
        // without an activity.
        isRequestInProgress = false
        if (getParentActivity() == null) {
            return mResponse
        }
        // Unhandled responses post what 1 with the request type as arg1 and 4 for an error or 3
        // for success as arg2; a null response from the base class throws here.
        if (!mResponse!!.isHandled) {
            if (mResponse.isError) {
                parentActivity!!.mHandler.sendMessage(parentActivity!!.mHandler.obtainMessage(1, transaction.requestType, 4))
            } else {
                parentActivity!!.mHandler.sendMessage(parentActivity!!.mHandler.obtainMessage(1, transaction.requestType, 3))
            }
        }
        return mResponse
    }
    override fun clearData() {
    }

    override fun setFeedListByFilter(selectedFilterPosition: Int) {
        if (selectedFilterPosition == 0) {
            setFeedsList(FeedsCache.unreadmyMentionedFeedsList)
        } else {
            setFeedsList(FeedsCache.myMentionedFeedsList)
        }
    }

    /**
     * currentlyShownFeeds is passed as the starting offset, so older feeds are requested after
     * those already listed; ignored while a request is pending.
     */
    override fun sendOldFeedsRequest(currentlyShownFeeds: Int, updatedFrom: String?) {
        if (!isRequestInProgress && getParentActivity() != null) {
            if (parentActivity!!.selectedFilterPosition == 1) {
                RequestUtility.sendMentionedFeedRequest(parentActivity!!, currentlyShownFeeds, 45, parentActivity!!, updatedFrom)
            } else {
                RequestUtility.sendMentionsUnreadFeedRequest(parentActivity!!, parentActivity!!, currentlyShownFeeds, 308, updatedFrom)
            }

            isRequestInProgress = true
        }
    }

    override fun refreshFeeds(isForceRefresh: Boolean) {
        // A forced refresh is sent even while another request is pending; it uses types 48 and 313
        // instead of the initial-load types.
        if (!isRequestInProgress || isForceRefresh) {
            if (getParentActivity() == null) {
                return
            }

            parentActivity!!.mHandler.sendMessage(parentActivity!!.mHandler.obtainMessage(2, -130,
                    -130))

            if (parentActivity!!.selectedFilterPosition == 1) {
                RequestUtility.sendMentionedFeedRequest(parentActivity!!, 0, 48, parentActivity!!, "")
            } else {
                RequestUtility.sendMentionsUnreadFeedRequest(parentActivity!!, parentActivity!!, 0, 313, "")
            }

            isRequestInProgress = true

            // Resets the footer flag so paging can add its footer again after the refresh.
            isFooterRemoved = false
        }
    }

    override fun getParentActivity(): BaseFeedListActivity? {
        if (parentActivity == null) {
            parentActivity = activity as BaseFeedListActivity?
        }
        return parentActivity
    }

    override fun callParentBuildFeedsList(isError: Boolean) {
        buildFeedsList()
    }

    override fun markFeedAsRead(feedId: String?, pos: Int): Boolean {
        if (readFeedIDList == null) {
            readFeedIDList = ArrayList()
        }
        // A null id is stored as an empty string; the feed is also dropped from the unread
        // mentions list, and the method always returns false.
        readFeedIDList?.add(feedId?:"")
        FeedsCache.getInstance().removeFeedFromCollection(feedId, FeedsCache.unreadmyMentionedFeedsList)
        return false
    }

    override fun handleMarkAsReadRequest() {

        if (readFeedIDList == null) {
            readFeedIDList = ArrayList()
        }

        if (!feedsList.isEmpty()) {
            val size = feedsList.size
            for (i in 0 until size) {
                val feed = feedsList[i]
                // In the unread filter every shown feed is marked read; in other filters only
                // feeds still flagged unseen are.
                if (feed.isUnseen || parentActivity!!.selectedFilterPosition == 0) {
                    val feedID = feed.feedId
                    feed.isUnseen = false
                    readFeedIDList?.add(feedID)
                    // The feed is stored in the unread feeds map under its id string as the key.
                    FeedsCache.unreadFeedsList.put(feedID.toString() + "", feed)
                }
            }

            if (parentActivity!!.selectedFilterPosition == 0) {
                isOlderFeedsRequested = false
            }

            // Sends every id collected so far, including ones added earlier by markFeedAsRead,
            // then rebuilds the list.
            parentActivity!!.sendMarkAsReadFeedsRequest(readFeedIDList!!, "tab2")

            buildFeedsList()
        }
    }

    override fun onDestroy() {
        toString()

        super.onDestroy()
    }
}
