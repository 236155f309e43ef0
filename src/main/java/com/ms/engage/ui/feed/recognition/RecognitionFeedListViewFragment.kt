/*
 * Shows the recognition feed, reading items from FeedsCache.recognitionFeedList and switching
 * between the list, the empty layout and the progress spinner. The choice of view depends on
 * Cache.recognitionFeedRequestResponse. A feedRequestInFlight flag guards older-page and refresh
 * requests: it is set when one is sent and cleared in cacheModified. updateUI is the central entry
 * point: onResume calls it unless the resume follows an activity result, and loadFeeds resets the
 * paging state before calling it.
 */
package com.ms.engage.ui.feed.recognition

import android.app.Activity
import android.content.Context
import android.view.View

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.R
import com.ms.engage.communication.PushService
import com.ms.engage.handler.TransactionQManager
import com.ms.engage.model.Transaction
import com.ms.engage.utils.Constants
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

open class RecognitionFeedListViewFragment : BaseRecognitionFeedListFragment() {

    /**
     * This is set in onAttach. Reading it before attach throws.
     */
    private lateinit var activity: Activity
    private var feedRequestInFlight = false
    /**
     * When true, the next onResume skips updateUI. onResume then resets it, so only one resume is
     * skipped.
     */
    private var fromOnActivityResult = false

    override fun isFromOnActivityResult() = fromOnActivityResult
    override fun setFromOnActivityResult(value: Boolean) { fromOnActivityResult = value }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
        PulsePreferencesUtility.get(activity)
        // Each attach starts with a fresh list of read feed ids.
        readFeedIDList = ArrayList()
    }

    override fun onResume() {
        super.onResume()
        // The UI is refreshed only while PushService is running.
        if (PushService.isRunning && !isFromOnActivityResult()) {
            updateUI()
        }
        setFromOnActivityResult(false)
    }

    fun loadFeeds() {
        // Clears the list, scrolls to the top and resets the footer and in-flight flags, so the
        // next page request is not blocked.
        feedsList = ArrayList()
        binding.feedsLayoutId.directMsgRecycler.layoutManager?.scrollToPosition(0)
        isFooterRemoved = false
        feedRequestInFlight = false
        updateUI()
    }

    override fun updateUI() {
        // The first page is requested only while no recognition response has arrived, and either
        // the screen was not opened from a post notification or the cached list is empty.
        // setFeedsListState uses the same condition.
        if (!Cache.recognitionFeedRequestResponse &&
            (!Cache.isFromPostNotification || FeedsCache.recognitionFeedList.isEmpty())
        ) {
            feedRequestInFlight = false
            RequestUtility.sendRecognitionFeedRequest(parentActivity, 0, activity, "", "")
            // This request is sent whatever the flag was before, unlike sendOldFeedsRequest.
            feedRequestInFlight = true
        }
        // When offline, isError is true, so an empty list shows the reload button.
        if (Utility.isNetworkAvailable(parentActivity)) {
            buildFeedsList(false)
        } else {
            buildFeedsList(true)
        }
    }

    override fun sendOldFeedsRequest(currentlyShownFeeds: Int, updatedFrom: String?) {
        if (!feedRequestInFlight) {
            // The last shown feed's updatedAt acts as the paging cursor. With 20 feeds shown, the
            // offset is 20 and the cursor is feedsList[19].updatedAt. With none shown, the cursor
            // is an empty string. Every item must be a Feed, or the cast throws.
            val updatedAt = if (currentlyShownFeeds != 0) (feedsList[currentlyShownFeeds - 1] as Feed).updatedAt else ""
            RequestUtility.sendRecognitionFeedRequest(parentActivity, currentlyShownFeeds, activity, "", updatedAt)
            feedRequestInFlight = true
        }
    }

    override fun refreshFeeds(isForceRefresh: Boolean) {
        // A forced refresh skips the in-flight check.
        if (!feedRequestInFlight || isForceRefresh) {
            // The refresh always asks for the first 20 award feeds.
            val url = Constants.JSON_GET_URL + "v2/recognitions/get_award_feeds.json?limit=20"
            parentActivity.mHandler.sendMessage(parentActivity.mHandler.obtainMessage(2, -130, -130))
            val transaction = Transaction(1, "GET", url, Utility.getCookie(), 480, null, Cache.responseHandler, parentActivity, "", 1)
            TransactionQManager.getInstance().addRoRToQueue(transaction)
            feedRequestInFlight = true
        }
    }

    override fun cacheModified(transaction: MTransaction): MResponse? {
        // Once the view is gone, the response is returned untouched and the in-flight flag is
        // cleared.
        if (view == null) {
            feedRequestInFlight = false
            return transaction.mResponse
        }
        // The parent class handles the response first, and only then is the flag cleared.
        val response = super.cacheModified(transaction)
        feedRequestInFlight = false
        // Report the outcome of the request to the parent activity (arg2 4 on error, 3 otherwise)
        if (response != null && response.isError) {
            val msg = parentActivity.mHandler.obtainMessage(1, transaction.requestType, 4)
            parentActivity.mHandler.sendMessage(msg)
        } else {
            val msg = parentActivity.mHandler.obtainMessage(1, transaction.requestType, 3)
            parentActivity.mHandler.sendMessage(msg)
        }
        return response
    }

    override fun setFeedsListState() {
        // The refresh spinner shows while the first-page request is still pending.
        binding.feedsLayoutId.directMsgSwipeToRefresh
            .setRefreshing(!Cache.recognitionFeedRequestResponse &&
                (!Cache.isFromPostNotification || FeedsCache.recognitionFeedList.isEmpty()))
    }

    override fun buildFeedsList(isError: Boolean) {
        // Nothing happens when instance.get() returns null.
        if (instance.get() == null) return
        feedsList = FeedsCache.recognitionFeedList
        // Once a response has arrived, an empty list shows the empty layout, which offers reload
        // only on error. Before that, an empty list means loading, so the spinner shows.
        if (Cache.recognitionFeedRequestResponse) {
            if (feedsList.isEmpty()) {
                binding.feedsLayoutId.emptyDataLayout.show()
                binding.feedsLayoutId.emptyListLabel.show()
                if (isError) {
                    binding.feedsLayoutId.emptyListLabel.setText(R.string.empty_feed_list_msg)
                    binding.feedsLayoutId.clickToReload.show()
                    // The click listener is the fragment instance, cast to View.OnClickListener.
                    binding.feedsLayoutId.clickToReload.setOnClickListener(instance.get() as View.OnClickListener?)
                } else {
                    binding.feedsLayoutId.emptyListLabel.setText(R.string.empty_feed_list_msg)
                    binding.feedsLayoutId.viewAll.hide()
                    binding.feedsLayoutId.clickToReload.hide()
                }
                binding.feedsLayoutId.directMsgRecycler.show()
                binding.feedsLayoutId.progressLarge.hide()
            } else {
                if (binding.feedsLayoutId.emptyDataLayout.visibility == View.VISIBLE) {
                    binding.feedsLayoutId.emptyDataLayout.hide()
                }
                super.buildFeedsList(false)
                binding.feedsLayoutId.directMsgRecycler.show()
                binding.feedsLayoutId.progressLarge.hide()
            }
        } else {
            if (feedsList.isEmpty()) {
                if (binding.feedsLayoutId.emptyDataLayout.visibility == View.VISIBLE) {
                    binding.feedsLayoutId.emptyDataLayout.hide()
                }
                binding.feedsLayoutId.progressLarge.show()
            } else {
                if (binding.feedsLayoutId.emptyDataLayout.visibility == View.VISIBLE) {
                    binding.feedsLayoutId.emptyDataLayout.hide()
                }
                binding.feedsLayoutId.directMsgRecycler.show()
                super.buildFeedsList(false)
                binding.feedsLayoutId.progressLarge.hide()
            }
        }
        // In every branch, an empty list expands the parent's tab layout.
        if (feedsList.isEmpty()) {
            parentActivity.expandTabLayout()
        }
    }

}
