/*
 * Lists the direct messages held in FeedsCache.approvalsDirectMessagesList, building on
 * BaseDmFragment. sendRequest fetches with request type 521 and onRefresh with 522, both through
 * RequestUtility.sendDMWatchedFeedRequest. cacheModified turns replies for those two types into
 * what=2 messages on mHandler, and handleUI answers them by rebuilding the list. Transactions and
 * messages for any other request type or code are passed to the base class.
 */
package com.ms.engage.ui

import android.os.Message
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.ms.engage.Cache.FeedsCache
import com.ms.engage.R
import com.ms.engage.AppResources
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

@StabilityInferred(parameters = 1)
class ApprovalsDmFragment : BaseDmFragment() {
    /**
     * Returns the transaction's response, or null when there is no activity; handled responses are
     * returned untouched, and only 521 and 522 are processed here.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse? {
        var mResponse: MResponse? = null
        if (activity != null) {
            mResponse = transaction!!.mResponse
            val requestType = transaction.requestType
            if (!mResponse.isHandled) {
                if (mResponse.isError) {
                    val errorStr = mResponse.errorString
                    if (requestType == 521 || requestType == 522) {
                        // A non-blank error text is posted as what=-1 before the what=2 message
                        // with arg2 4; isReqSend is left unchanged on this path.
                        if (errorStr != null) {
                            // Trim leading and trailing whitespace to see whether any message text is left
                            val length = errorStr.length
                            var i = 0
                            var startedTrimming = false
                            var j = length - 1
                            // i skips leading characters with code 32 or lower, then j walks back
                            // from the end. For "\t x" i stops at 2 and j stays at 2, so the
                            // length is 1 and the text is posted.
                            while (i <= j) {
                                val currentChar: Char = if (!startedTrimming) errorStr[i] else errorStr[j]
                                if (currentChar.code <= 32) {
                                    if (!startedTrimming) i++ else j--
                                } else {
                                    if (!startedTrimming) startedTrimming = true else break
                                }
                            }
                            if (j - i + 1 > 0) {
                                val msg =
                                    mHandler.obtainMessage(-1, 0, 0, errorStr)
                                mHandler.sendMessage(msg)
                            }
                        }
                        val msg = mHandler.obtainMessage(2, requestType, 4)
                        mHandler.sendMessage(msg)
                    } else {
                        super.cacheModified(transaction)
                    }
                } else {
                    if (requestType == 521 || requestType == 522) {
                        // A success posts arg2 3 with extraInfo as obj, records in isGotEmpty
                        // whether the returned FEED_LIST was empty, and clears isReqSend.
                        val msg =
                            mHandler.obtainMessage(2, requestType, 3,
                                transaction.extraInfo
                            )
                        mHandler.sendMessage(msg)
                        if (transaction.mResponse.response["data"] != null) {
                            val data = transaction.mResponse.response["data"] as HashMap<*, *>
                            if (data["FEED_LIST"] != null) {
                                val feedList =
                                    (transaction.mResponse.response["data"] as HashMap<*, *>)["FEED_LIST"] as ArrayList<*>
                                isGotEmpty = feedList.isEmpty()
                            }
                        }
                        isReqSend = false
                    } else {
                        super.cacheModified(transaction)
                    }
                }
            }
        }
        return mResponse
    }


    /**
     * Codes 3 and 4 both rebuild with showList true, so a reply never makes setListData request
     * again. Everything else, including what=-1 error messages, goes to BaseDmFragment.
     */
    override fun handleUI(message: Message) {
        if (message.what == 2) {
            val requestType = message.arg1
            if (requestType == 521 || requestType == 522) {
                when (message.arg2) {
                    3 -> {
                        setListData(true)
                    }
                    4 -> {
                        setListData(true)
                    }
                    else -> {
                        super.handleUI(message)
                    }
                }
            } else {
                super.handleUI(message)
            }
        } else {
            super.handleUI(message)
        }
    }

    override fun onRefresh() {
        RequestUtility.sendDMWatchedFeedRequest(
            this@ApprovalsDmFragment,
            context,
            522
        )
    }

    override fun sendRequest() {
        RequestUtility.sendDMWatchedFeedRequest(this@ApprovalsDmFragment, context, 521)
    }

    override fun setEmptyViewText() {
        binding.emptyLabel.setText(R.string.empty_approval_list_msg)
    }

    /**
     * The cache is copied into feedsList before the view check, so the list data is updated even
     * when there is no view to redraw.
     */
    override fun setListData(showList: Boolean) {
        feedsList.clear()
        if (FeedsCache.approvalsDirectMessagesList.size > 0) {
            feedsList.addAll(FeedsCache.approvalsDirectMessagesList)
        }
        if (view != null) {
            binding.swipeRefreshLayout.isRefreshing = false
            // There is no isGotEmpty check here: an empty cache with showList false always shows
            // the progress bar and requests 521.
            if (feedsList.isEmpty() && !showList) {
                val progressBar = binding.root.findViewById<View>(AppResources.ViewIds.progressBar)
                progressBar.show()
                sendRequest()
            } else {
                binding.root.findViewById<View>(AppResources.ViewIds.progressBar).hide()
                buildListView()
                // After the build, a refresh with 522 starts only when
                // FeedsCache.isActionItemDirectMessagesParsed is false and fromNotificationFlag is
                // set.
                if (!FeedsCache.isActionItemDirectMessagesParsed) {
                    if (fromNotificationFlag) {
                        binding.swipeRefreshLayout.isRefreshing = true
                        onRefresh()
                    }
                }
            }
        }
    }

    companion object {
        const val TAG: String = "PinnedDmFragment"

        /**
         * Each call creates a new fragment and stores it in instanceObject, replacing the previous
         * one.
         */
        fun getInstance(): ApprovalsDmFragment {
            instanceObject = ApprovalsDmFragment()
            return instanceObject
        }

        lateinit var instanceObject: ApprovalsDmFragment
    }
}
