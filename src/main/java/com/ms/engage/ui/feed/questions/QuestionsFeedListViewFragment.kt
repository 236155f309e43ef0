/*
 * Shows question feeds under one of four filters chosen by `selectedFilterPosition` (0 all, 1
 * answered, 2 unanswered, 3 pinned). Each filter reads its list from FeedsCache and its "response
 * arrived" flag from Cache. `updateUI` sends the first-page request for a filter whose flag is
 * still false, then calls `buildFeedsList`, which chooses between the empty state and the list.
 * `refreshFeeds` queues a fresh GET, and `sendOldFeedsRequest` pages in older items.
 * `isRefreshFeedsRequestSent` blocks duplicate requests; `cacheModified` clears it when a response
 * comes back.
 */
package com.ms.engage.ui.feed.questions

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.R
import com.ms.engage.communication.PushService
import com.ms.engage.handler.TransactionQManager
import com.ms.engage.model.TextFormatUtil
import com.ms.engage.model.Transaction
import com.ms.engage.utils.Constants
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

open class QuestionsFeedListViewFragment: BaseQuestionsFeedListFragment() {
    /**
     * True while a refresh or paging request is outstanding. It is set after each send and cleared
     * in `cacheModified`, `loadFeeds` and `updateUI`, so repeated scroll-paging calls do not queue
     * duplicates.
     */
    var isRefreshFeedsRequestSent = false
    /**
     * A value outside 0..3 falls back to all questions in the lookups. `buildFeedsList` leaves
     * `feedsList` unchanged for such a value, and the request methods send nothing.
     */
    var selectedFilterPosition : Int = 0
    /**
     * When true, the next `onResume` skips `updateUI` once and then resets this flag.
     */
    var isFromOnActivityResult = false

    /**
     * `setCurrentRequestFlag` clears the same flag read here. For example, filter 2 reads
     * `unansweredQuestionsFeedRequestResponse`.
     */
    fun isCurrentRequestResponded() : Boolean{
        return when(selectedFilterPosition){
            0 -> {
                Cache.allQuestionsFeedRequestResponse
            }
            1 -> {
                Cache.answeredQuestionsFeedRequestResponse
            }
            2 -> {
               Cache.unansweredQuestionsFeedRequestResponse
            }
            3 -> {
               Cache.pinnedQuestionsFeedRequestResponse
            }
            else -> {
                Cache.allQuestionsFeedRequestResponse
            }
        }
    }

    @SuppressLint("CutPasteId")
    override fun buildFeedsList(isError: Boolean) {
        // Builds only while `getInstance().get()` is non-null; that same object is cast to
        // `View.OnClickListener` for the reload link.
        if(getInstance().get()!=null){

            // A value outside 0..3 keeps whatever `feedsList` already held.
            when (selectedFilterPosition) {
                0 -> {
                    feedsList = FeedsCache.allQuestions
                }
                1 -> {
                    feedsList = FeedsCache.answeredQuestions
                }
                2 -> {
                    feedsList = FeedsCache.unansweredQuestions
                }
                3 -> {
                    feedsList = FeedsCache.pinnedQuestions
                }
            }

            // There are four outcomes. If the response arrived and the list is empty, the empty
            // state is shown, with a reload link when `isError` is true. If the response arrived
            // with data, or has not arrived but data is cached, the list is shown. If no response
            // has arrived and nothing is cached, only the empty layout is shown.
            if (isCurrentRequestResponded()) {
                if (feedsList.isEmpty()) {
                    binding.run {
                        emptyDataLayout.show()
                        emptyListLabel.show()
                        // `isError` is true when `updateUI` found no network. Both branches set
                        // the same "not available" label; only the error branch shows and wires
                        // the reload link.
                        if (isError) {
                            TextFormatUtil.setFormattedText(arrayOf<Any>(getString(R.string.str_questions)),1,getString(R.string.str_format_no_available),"format(...)",emptyListLabel)
                            clickToReload.show()
                            clickToReload.setOnClickListener(getInstance().get() as View.OnClickListener)
                        } else {
                            TextFormatUtil.setFormattedText(arrayOf<Any>(getString(R.string.str_questions)),1,getString(R.string.str_format_no_available),"format(...)",emptyListLabel)
                            viewAll.hide()
                            clickToReload.hide()
                        }
                        directMsgRecycler.show()
                        progressLarge.hide()
                    }
                    parentActivity.expandTabLayout()
                } else {
                    if (binding.emptyDataLayout.visibility == View.VISIBLE) {
                        binding.emptyDataLayout.hide()
                    }
                    super.buildFeedsList(false)
                    binding.directMsgRecycler.show()
                    binding.progressLarge.hide()
                }
            } else {
                if (feedsList.isEmpty()) {
                    // The net effect is that the empty layout ends up visible. `progressLarge` is
                    // not hidden here, so the loading indicator stays until a response arrives.
                    if (binding.emptyDataLayout.visibility == View.VISIBLE) {
                        binding.emptyDataLayout.hide()
                    }
                    binding.emptyDataLayout.show()
                }else{
                    if(binding.emptyDataLayout.visibility==View.VISIBLE){
                        binding.emptyDataLayout.hide()
                    }
                    binding.directMsgRecycler.show()
                    super.buildFeedsList(false)
                    binding.progressLarge.hide()
                }
            }
        }
    }

    /**
     * After super handles the transaction, the request flag is cleared so later refresh or paging
     * calls can send again. If super did not handle the response, message `what` 1 goes to the
     * activity handler with the request type as arg1 and arg2 set to 4 on error or 3 otherwise.
     * `response!!` throws if super returns null.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        val response = super.cacheModified(transaction)
        isRefreshFeedsRequestSent = false
        if(!response!!.isHandled){
            if (response.isError) {
                parentActivity
                    .mHandler
                    .obtainMessage(1, transaction.requestType, 4).let {
                        parentActivity.mHandler.sendMessage(it)
                    }
            } else {
                parentActivity
                    .mHandler
                    .obtainMessage(1, transaction.requestType, 3).let {
                        parentActivity.mHandler.sendMessage(it)
                    }
            }
        }
        return response
    }

    /**
     * Uses the same mapping as `buildFeedsList`, but any value outside 0..3 returns
     * `allQuestions`. It is used for the post-notification check.
     */
    fun getFeedListByFilter(selectedFilterPosition: Int) : ArrayList<Feed>{
        return when (selectedFilterPosition) {
            0 -> {
                FeedsCache.allQuestions
            }
            1 -> {
                FeedsCache.answeredQuestions
            }
            2 -> {
                FeedsCache.unansweredQuestions
            }
            3 -> {
                FeedsCache.pinnedQuestions
            }
            else -> {
                FeedsCache.allQuestions
            }
        }
    }

    /**
     * Resets to an empty list, the top scroll position, a restored footer and a cleared request
     * flag. `updateUI` then requests the first page if the filter's response flag is false.
     */
    fun loadFeeds() {
        feedsList = ArrayList()
        binding.run {
            directMsgRecycler.layoutManager!!.scrollToPosition(0)
            setFooterRemoved(false)
            isRefreshFeedsRequestSent = false
        }
        updateUI()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Each created view starts with an empty read-feed ID list.
        setReadFeedIDList(ArrayList())
        PulsePreferencesUtility.get(parentActivity)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if(view != null){
            // Refreshes only when a view exists and PushService is running. A caller sets
            // `isFromOnActivityResult` to suppress exactly one refresh.
            if (PushService.isRunning && !isFromOnActivityResult) {
                updateUI()
            }
            isFromOnActivityResult = false
        }
    }

    /**
     * `isForceRefresh` bypasses the outstanding-request guard. Each filter first sends message
     * `what` 2 (arg1 and arg2 -130) to the activity handler, then queues a GET to
     * get_questions.json handled by `Cache.responseHandler`. Each filter uses its own request
     * type: 74, 76, 80 or 82. A filter outside 0..3 sends nothing and leaves the flag as is.
     */
    override fun refreshFeeds(isForceRefresh: Boolean) {
        if (!isRefreshFeedsRequestSent || isForceRefresh) {
            if(selectedFilterPosition==0) {
                val url = Constants.JSON_GET_URL + "feeds/get_questions.json"
                parentActivity.mHandler.obtainMessage(2, -130, -130).let {
                    parentActivity.mHandler.sendMessage(it)
                }
                TransactionQManager.getInstance().addRoRToQueue(
                    Transaction(
                        1,
                        "GET",
                        url,
                        Utility.getCookie(),
                        74,
                        null,
                        Cache.responseHandler,
                        parentActivity,
                        "",
                        1
                    )
                )
                isRefreshFeedsRequestSent = true
            }
            if (selectedFilterPosition == 1) {
                // For example, filter 1 requests `JSON_GET_URL +
                // "feeds/get_questions.json?filter=ANSWERED_QUES"`. Filter 0 has no query and
                // passes "" where the others pass null.
                val url = Constants.JSON_GET_URL + "feeds/get_questions.json?filter=ANSWERED_QUES"
                parentActivity.mHandler.obtainMessage(2, -130, -130).let {
                    parentActivity.mHandler.sendMessage(it)
                }
                TransactionQManager.getInstance().addRoRToQueue(
                    Transaction(
                        1,
                        "GET",
                        url,
                        Utility.getCookie(),
                        76,
                        null,
                        Cache.responseHandler,
                        parentActivity,
                        null,
                        1
                    )
                )
                isRefreshFeedsRequestSent = true
            }
            // Filters 2 and 3 also set isRefreshFeedsRequestSent after queueing, like filters 0
            // and 1.
            if (selectedFilterPosition == 2) {
                val url = Constants.JSON_GET_URL + "feeds/get_questions.json?filter=UNANSWERED_QUES"
                parentActivity.mHandler.obtainMessage(2, -130, -130).let {
                    parentActivity.mHandler.sendMessage(it)
                }
                TransactionQManager.getInstance().addRoRToQueue(
                    Transaction(
                        1,
                        "GET",
                        url,
                        Utility.getCookie(),
                        80,
                        null,
                        Cache.responseHandler,
                        parentActivity,
                        null,
                        1
                    )
                )
                isRefreshFeedsRequestSent = true
            }
            if (selectedFilterPosition == 3) {
                val url = Constants.JSON_GET_URL + "feeds/get_questions.json?filter=PINNED_QUES"
                parentActivity.mHandler.obtainMessage(2, -130, -130).let {
                    parentActivity.mHandler.sendMessage(it)
                }
                TransactionQManager.getInstance().addRoRToQueue(
                    Transaction(
                        1,
                        "GET",
                        url,
                        Utility.getCookie(),
                        82,
                        null,
                        Cache.responseHandler,
                        parentActivity,
                        null,
                        1
                    )
                )
                isRefreshFeedsRequestSent = true
            }
        }
    }

    /**
     * The paging cursor is the `updatedAt` of the last shown feed. For example,
     * `currentlyShownFeeds` = 20 reads `feedsList[19].updatedAt`, while 0 gives "", matching the
     * first-page call in `updateUI`. Nothing is sent while a request is outstanding.
     */
    override fun sendOldFeedsRequest(currentlyShownFeeds: Int, updatedFrom: String?) {
        val mUrl: String
        if (!isRefreshFeedsRequestSent) {
            mUrl = if (currentlyShownFeeds != 0) {
                (feedsList[currentlyShownFeeds - 1] as Feed).updatedAt
            } else {
                ""
            }
            if(selectedFilterPosition==0){
                RequestUtility.sendAllQuestionRequest(parentActivity, currentlyShownFeeds,activity,"",mUrl)
                isRefreshFeedsRequestSent = true
            }
            if(selectedFilterPosition==1){
                RequestUtility.sendAnsweredQuestionFeedRequest(parentActivity, currentlyShownFeeds,activity,"",mUrl)
                isRefreshFeedsRequestSent = true
            }
            if(selectedFilterPosition==2){
                RequestUtility.sendUnansweredQuestionFeedRequest(parentActivity, currentlyShownFeeds,activity,"",mUrl)
                isRefreshFeedsRequestSent = true
            }
            if(selectedFilterPosition==3){
                RequestUtility.sendPinnedQuestionsFeedRequest(parentActivity, currentlyShownFeeds,activity,"",mUrl)
                isRefreshFeedsRequestSent = true
            }
        }
    }

    /**
     * After this runs, `isCurrentRequestResponded` returns false for the filter, so `updateUI`
     * requests again and `setFeedsListState` shows the spinner. A value outside 0..3 changes no
     * flag.
     */
    fun setCurrentRequestFlag() {
        when (selectedFilterPosition) {
            0 -> {
                Cache.allQuestionsFeedRequestResponse = false
            }
            1 -> {
                Cache.answeredQuestionsFeedRequestResponse = false
            }
            2 -> {
                Cache.unansweredQuestionsFeedRequestResponse = false
            }
            3 -> {
                Cache.pinnedQuestionsFeedRequestResponse = false
            }
        }
    }

    override fun setFeedsListState() {
        // Uses the same condition as `updateUI`: the spinner shows while the filter's response is
        // pending. The exception is when `isFromPostNotification` is set and the filter's cached
        // list is non-empty.
        binding.directMsgSwipeToRefresh.isRefreshing = !isCurrentRequestResponded() && (!Cache.isFromPostNotification || (getFeedListByFilter(selectedFilterPosition)).isEmpty())
    }

    override fun updateUI() {
        // For example, with the response pending, `isFromPostNotification` true and five cached
        // answered questions, no request is sent and the list is rebuilt from the cache.
        if (!isCurrentRequestResponded() && (!Cache.isFromPostNotification || (getFeedListByFilter(selectedFilterPosition)).isEmpty())) {
            // Clearing the flag first means the guarded block below always runs in this branch.
            // First-page requests pass offset 0 and an empty cursor.
            isRefreshFeedsRequestSent = false
            binding.progressLarge.show()
            if (!isRefreshFeedsRequestSent) {
                if(selectedFilterPosition==0){
                    RequestUtility.sendAllQuestionRequest(parentActivity,0,activity,"","")
                }
                if(selectedFilterPosition==1){
                    RequestUtility.sendAnsweredQuestionFeedRequest(parentActivity,0,activity,"","")
                }
                if(selectedFilterPosition==2){
                    RequestUtility.sendUnansweredQuestionFeedRequest(parentActivity,0,activity,"","")
                }
                if(selectedFilterPosition==3){
                    RequestUtility.sendPinnedQuestionsFeedRequest(parentActivity,0,activity,"","")
                }
                isRefreshFeedsRequestSent = true
            }
        }
        // Without a network, `buildFeedsList(true)` shows the reload link if the list turns out
        // empty.
        if(Utility.isNetworkAvailable(parentActivity)){
            buildFeedsList(false)
        }else{
            buildFeedsList(true)
        }
    }
}
