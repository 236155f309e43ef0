/*
 * Lists pinned posts from FeedsCache.postPinned. sendRequest and onRefresh fetch from offset 0,
 * and onLoadMore fetches from the cached count; each marks a request as in progress. cacheModified
 * turns finished transactions for request types 489 or 490 into what 2 handler messages, with 3
 * for success or 4 for error, and handleUI rebuilds the list from the cache. Unrecognised messages
 * and request types are ignored, not passed to the base class.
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
class PinnedPostFragment : BasePostFragment() {

    override fun onResume() {
        super.onResume()
    }

    override fun sendRequest() {
        RequestUtility.sendPinnedPostRequest(this, 0)
        setReqSend(true)
    }

    /**
     * The isReqSend guard keeps scrolling from stacking requests; the offset is the cached count,
     * so 20 cached posts pass 20.
     */
    override fun onLoadMore() {
        if (!isReqSend) {
            RequestUtility.sendPinnedPostRequest(this, FeedsCache.postPinned.size)
            setReqSend(true)
        }
    }

    override fun onRefresh() {
        sendRequest()
    }

    /**
     * Both outcomes rebuild with showList true, so an empty result shows the empty list instead of
     * fetching again; the view check skips rebuilding once the view is gone.
     */
    override fun handleUI(msg: Message?) {
        when (msg!!.what) {
            2 -> {
                when (msg.arg1) {
                    489, 490 -> {
                        when (msg.arg2) {
                            3 -> if (view != null) setListData(true)
                            4 -> {
                                if (view != null) setListData(true)
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Each binding!! throws without a view. It fetches only with showList false, an empty cache
     * and no earlier empty result; otherwise it shows the list and refreshes if posts are unparsed
     * and the screen was not opened from a post notification.
     */
    override fun setListData(showList: Boolean) {
        feedsList.clear()
        if (FeedsCache.postPinned.size > 0) feedsList.addAll(FeedsCache.postPinned)
        binding!!.swipeRefreshLayout.isRefreshing = false
        if (feedsList.isEmpty() && !showList && !isGotEmpty) {
            binding!!.progressBar.root.show()
            sendRequest()
        } else {
            binding!!.progressBar.root.hide()
            buildListView()
            if (!FeedsCache.isPinnedPostParse && !Cache.isFromPostNotification) {
                binding!!.swipeRefreshLayout.isRefreshing = true
                onRefresh()
            }
        }
    }

    /**
     * Returns null without an activity, and the response otherwise.
     */
    override fun cacheModified(transaction_p: MTransaction?): MResponse? {
        if (activity != null) {
            val response = transaction_p!!.mResponse
            val requestType = transaction_p.requestType
            if (!response.isHandled) {
                if (response.isError) {
                    val errStr = response.errorString
                    when (requestType) {
                        489, 490 -> {
                            if (errStr != null) {
                                // A blank error string such as " " posts nothing, while non-blank
                                // text is posted untrimmed with what -1.
                                val trimmedValue = errStr.trim { it <= ' ' }
                                if (trimmedValue.length > 0) {
                                    val errorMsg = mHandler.obtainMessage(-1, 0, 0, errStr)
                                    mHandler.sendMessage(errorMsg)
                                }
                            }
                            val msg = mHandler.obtainMessage(
                                2,
                                requestType,
                                4
                            )
                            mHandler.sendMessage(msg)
                        }

                        else -> {}
                    }
                } else {
                    when (requestType) {
                        489, 490 -> {
                            val msg = mHandler.obtainMessage(
                                2,
                                requestType,
                                3, transaction_p.extraInfo
                            )
                            mHandler.sendMessage(msg)
                            // setGotEmpty records whether FEED_LIST came back empty, which stops
                            // setListData from fetching again; the casts throw if data or
                            // FEED_LIST hold other types.
                            if (transaction_p.mResponse.response["data"] != null) {
                                if (transaction_p.mResponse.response["data"] != null
                                    && (transaction_p.mResponse.response["data"] as HashMap<*, *>)["FEED_LIST"] != null
                                ) setGotEmpty(
                                    ((transaction_p.mResponse.response["data"] as HashMap<*, *>)["FEED_LIST"] as ArrayList<*>).isEmpty()
                                )
                            }
                            setReqSend(false)
                        }

                        else -> {}
                    }
                }
                return response
            }
            return response
        }
        return null
    }

    companion object {
        const val TAG = "PinnedPostFragment"
        var instanceObject: PinnedPostFragment? = null


        /**
         * The fragment is created on the first call and reused afterwards, so every caller gets
         * the same one.
         */
        fun getInstance(): PinnedPostFragment {
            if (instanceObject == null) instanceObject = PinnedPostFragment()
            return instanceObject!!
        }
    }
}
