/*
 * Shows cached announcement posts in a swipe-to-refresh list and fetches them with
 * RequestUtility.sendAnnouncementPostRequest. It passes 0 on first load or refresh, and the
 * current FeedsCache.postAnnouncement size on load-more. Replies for request types 491 and 492
 * arrive in cacheModified, which posts what=2 messages to mHandler. handleUI answers those
 * messages by rebuilding the list from FeedsCache through setListData. The shared flags isReqSend
 * and isGotEmpty stop overlapping load-more requests and stop repeated fetches of a feed that came
 * back empty.
 */
package com.ms.engage.ui

import android.os.Message

import androidx.compose.runtime.internal.StabilityInferred

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

@StabilityInferred(parameters = 1)
class AnnounceFragment : BasePostFragment() {

    /**
     * Returns the transaction's response, or null when there is no activity; a response already
     * marked handled is returned without posting any message.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse? {
        var mResponse: MResponse? = null
        if (getActivity() != null) {
            mResponse = transaction!!.mResponse
            val requestType = transaction.requestType
            if (!mResponse.isHandled) {
                var msg: Message
                if (mResponse.isError) {
                    val errorStr = mResponse.errorString
                    // On an error for 491 or 492, a non-blank error text is posted as what=-1,
                    // followed by what=2 with arg2 4 so the list is rebuilt anyway.
                    if (requestType == 491 || requestType == 492) {
                        if (errorStr != null) {
                            // Trim leading and trailing whitespace to see whether any message text is left
                            val length = errorStr.length
                            var start = 0
                            var end = length - 1
                            var startedTrimming = false
                            // The loop walks in from the front past characters with code 32 or
                            // lower, then in from the back. For "  ab " start stops at 2 and end
                            // at 3, giving length 2. An empty or all-blank string leaves length 0,
                            // so no error text is posted.
                            while (start <= end) {
                                val startChar = errorStr[if (!startedTrimming) start else end]
                                if (startChar.code <= 32) {
                                    if (!startedTrimming) {
                                        start++
                                    } else {
                                        end--
                                    }
                                } else {
                                    if (!startedTrimming) {
                                        startedTrimming = true
                                    } else {
                                        break
                                    }
                                }
                            }
                            val trimmedLength: Int = end - start + 1
                            if (0 < trimmedLength) {
                                msg = mHandler.obtainMessage(-1, 0, 0, errorStr)
                                mHandler.sendMessage(msg)
                            }
                        }
                        msg = mHandler.obtainMessage(2, requestType, 4)
                        mHandler.sendMessage(msg)
                        isReqSend = false
                    }
                } else {
                    // A success posts what=2 with arg2 3 and the transaction's extraInfo as obj.
                    if (requestType == 491 || requestType == 492) {
                        msg = mHandler.obtainMessage(
                            2,
                            requestType,
                            3,
                            transaction.extraInfo
                        )
                        mHandler.sendMessage(msg)

                        // An empty FEED_LIST in the reply sets isGotEmpty, so setListData then
                        // shows an empty list instead of asking the server again.
                        if (transaction.mResponse.response["data"] != null) {
                            val data = transaction.mResponse.response["data"] as HashMap<*, *>
                            if (data["FEED_LIST"] != null) {
                                val feedList = (transaction.mResponse.response["data"]
                                        as HashMap<*, *>)["FEED_LIST"] as ArrayList<*>
                                isGotEmpty = feedList.isEmpty()
                            }
                        }
                    }
                    // The flag is cleared after every successful request type, not only 491 and
                    // 492, so onLoadMore can send again.
                    isReqSend = false
                }
            }
        }

        return mResponse
    }

    /**
     * Only what=2 messages for 491 or 492 are acted on here. Both code 3 and code 4 rebuild with
     * showList true, so a reply never leads setListData into another request.
     */
    override fun handleUI(message: Message?) {
        if (message!!.what == 2) {
            val requestType = message.arg1
            if (requestType == 491 || requestType == 492) {
                when (message.arg2) {
                    3 -> {
                        if (view != null) {
                            setListData(true)
                        }
                    }
                    4 -> {
                        if (view != null) {
                            setListData(true)
                        }
                    }
                }
            }
        }
    }

    override fun onLoadMore() {
        // isReqSend stays true from sending until cacheModified clears it, so scrolling while a
        // page is loading sends no second request.
        if (!isReqSend) {
            RequestUtility.sendAnnouncementPostRequest(
                this@AnnounceFragment,
                FeedsCache.postAnnouncement.size
            )
            isReqSend = true
        }
    }


    override fun onRefresh() {
        sendRequest()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Also sets isReqSend, so load-more is ignored while this request is pending.
     */
    override fun sendRequest() {
        RequestUtility.sendAnnouncementPostRequest(this@AnnounceFragment, 0)
        isReqSend = true
    }

    override fun setListData(showList: Boolean) {
        feedsList.clear()
        if (FeedsCache.postAnnouncement.size > 0) {
            feedsList.addAll(FeedsCache.postAnnouncement)
        }
        binding.swipeRefreshLayout.isRefreshing = false
        // With an empty cache, showList false and isGotEmpty false, the spinner is shown and a
        // request is sent with 0. Every other case builds the list, and also starts a refresh with
        // the swipe spinner on unless FeedsCache.isAnnouncementPostParse or
        // Cache.isFromPostNotification is true.
        if (feedsList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
            if (!FeedsCache.isAnnouncementPostParse && !Cache.isFromPostNotification) {
                binding.swipeRefreshLayout.isRefreshing = true
                onRefresh()
            }
        }
    }

    companion object {
        const val TAG = "AnnounceFragment"
        var instanceObject: AnnounceFragment? = null

        /**
         * Creates the fragment once, keeps it in instanceObject and returns that same object on
         * every later call.
         */
        fun getInstance(): AnnounceFragment {
            if (instanceObject == null) {
                instanceObject =
                    AnnounceFragment()
            }
            return instanceObject as AnnounceFragment
        }

    }


}
