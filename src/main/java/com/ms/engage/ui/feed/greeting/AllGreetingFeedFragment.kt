/*
 * Shows the "all greetings" feed list, filling it from FeedsCache.allGreetring, and fetches pages
 * with RequestUtility.sendAllGreetingRequest only while the parent's selFilter is 0. Server
 * results arrive in cacheModified, which posts a what=2 message to the parent activity's handler
 * with the request type in arg1 and 3 (success) or 4 (error) in arg2. handleUI receives that
 * message and rebuilds the list from the cache. reqSend keeps paging requests from overlapping: it
 * is set when a page is requested and cleared only when a successful response arrives. Request
 * types not listed here go to the base class.
 */
package com.ms.engage.ui.feed.greeting

import android.os.Message
import android.view.View
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.utils.RequestUtility
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class AllGreetingFeedFragment : BaseGreetingFeedFragment() {

    override fun cacheModified(transaction: MTransaction): MResponse? {

        // With the fragment's view gone, the response is left unhandled and null is returned
        // without touching the UI.
        if (view == null) {
            return null
        }
        val res = transaction.mResponse
        val reqType = transaction.requestType
        // Responses already marked handled are returned unchanged.
        if (!res.isHandled) {
            if (res.isError) {
                val errorStr = res.errorString
                when (reqType) {
                    // greeting request types handled by this list
                    499, 500, 502, 503, 504, 505, 506, 507, 508, 509, 510, 511 -> {

                        if (errorStr != null) {
                            // Trimming drops every char up to ' ', so a blank or whitespace-only
                            // error sends no toast message; the untrimmed string is what gets
                            // sent.
                            val wToast = errorStr.trim { it <= ' ' }
                            if (wToast.isNotEmpty()) {
                                parentActivity?.mHandler?.sendMessage(parentActivity?.mHandler!!.obtainMessage(-1, 0, 0, errorStr))
                            }
                        }
                        // The failure notice is sent even when there was no error text, so
                        // handleUI still redraws from the cache.
                        parentActivity?.mHandler?.sendMessage(parentActivity?.mHandler!!.obtainMessage(2, reqType, 4))
                    }
                    else -> super.cacheModified(transaction)
                }
            } else {
                when (reqType) {
                    499, 500, 502, 503, 504, 505, 506, 507, 508, 509, 510, 511 -> {

                        // The success notice carries transaction.extraInfo as the message object.
                        parentActivity?.mHandler?.sendMessage(parentActivity?.mHandler?.obtainMessage(2, reqType, 3, transaction.extraInfo)!!)

                        // requests whose response carries a feed list
                        if (reqType == 500 ||
                            reqType == 503 ||
                            reqType == 505 ||
                            reqType == 507 ||
                            reqType == 509 ||
                            reqType == 511
                        ) {
                            // gotEmpty is set only when data and FEED_LIST are both present; for
                            // example a FEED_LIST of 0 items gives true, and 20 items gives false.
                            if (transaction.mResponse.response["data"] != null) {
                                if ((transaction.mResponse.response["data"] as HashMap<*, *>)["FEED_LIST"] != null) {
                                    val feedData = (transaction.mResponse.response["data"] as HashMap<*, *>)["FEED_LIST"] as ArrayList<*>
                                    gotEmpty = feedData.size == 0
                                }
                            }
                        }
                        // Clearing reqSend lets onLoadMore send the next page.
                        reqSend = false
                    }
                    else -> super.cacheModified(transaction)
                }
            }
        }

        return res
    }

    override fun handleUI(message: Message) {

        // Both outcomes call setListData(true), so an empty cache after a reply shows the list
        // rather than firing another request.
        if (message.what == 2) {
            when (message.arg1) {
                499, 500, 502, 503, 504, 505, 506, 507, 508, 509, 510, 511 -> {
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
                        else -> super.handleUI(message)
                    }
                }

                else -> {
                    super.handleUI(message)
                }
            }
        } else {
            super.handleUI(message)
        }
    }

    /**
     * The page offset is the current cache size; with 20 greetings cached, the next request asks
     * from 20.
     */
    override fun onLoadMore() {
        if (!reqSend) {
            if (parentActivity!!.selFilter == 0) {
                val count = FeedsCache.allGreetring.size
                RequestUtility.sendAllGreetingRequest(parentActivity, count)
            }
            reqSend = true
        }
    }

    /**
     * Offset 0 reloads the list from the start.
     */
    override fun sendRequest() {
        if (parentActivity!!.selFilter == 0) {
            RequestUtility.sendAllGreetingRequest(parentActivity, 0)
            reqSend = true
        }
    }

    override fun setListData(showList: Boolean) {

        // feedData is cleared first, so stale rows drop out even if the cache is empty or the view
        // is gone.
        feedData.clear()
        if (parentActivity != null && view != null) {
            if (parentActivity!!.selFilter == 0 && FeedsCache.allGreetring.size > 0) {
                feedData.addAll(FeedsCache.allGreetring)
            }
            binding.swipeRefreshLayout.isRefreshing = false
            // An empty list on the first load shows the spinner and requests data; any other case
            // shows whatever is cached.
            if (feedData.isEmpty() && !showList) {
                binding.progressBar.root.visibility = View.VISIBLE
                sendRequest()
            } else {
                binding.progressBar.root.visibility = View.GONE
                buildListView()

                if (Cache.greetingsForceRefresh && !Cache.isFromPostNotification) {
                    // The flag is cleared before the request so the forced refresh runs once per
                    // setting.
                    Cache.greetingsForceRefresh = false
                    binding.swipeRefreshLayout.isRefreshing = true
                    sendRequest()
                }
            }
        }
    }

    /**
     * Pull-to-refresh reloads from offset 0.
     */
    override fun onRefresh() {
        super.onRefresh()
        sendRequest()
    }

    override fun onResume() {
        super.onResume()

    }

    companion object {
        const val TAG = "AllPostFragment"
        private var instance: AllGreetingFeedFragment? = null
        /**
         * Each call builds a new fragment and overwrites instance; no earlier one is reused.
         */
        fun getInstance(): AllGreetingFeedFragment {
            instance = AllGreetingFeedFragment()
            return instance as AllGreetingFeedFragment
        }

    }
}
