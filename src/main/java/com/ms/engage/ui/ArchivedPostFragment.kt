/*
 * Shows the user's archived posts from FeedsCache.postArchivedList, building on BasePostFragment
 * and loading them in pages. Each request goes through sendGetArchivedPostListRequest with an
 * offset: 0 for the first page and refresh, and the cached count for more. cacheModified turns
 * replies to request types 653 and 654 into a what=2 message with status 3 or 4, then clears
 * isReqSend. handleUI then calls setListData, which rebuilds the list from the cache. isReqSend
 * stops a second page request from being sent while one is still pending.
 */
package com.ms.engage.ui

import android.os.Message

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility

import java.util.HashMap

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class ArchivedPostFragment : BasePostFragment() {

    companion object {
        const val TAG: String = "ArchivedPostFragment"

        var instanceObject: ArchivedPostFragment? = null

        /**
         * Creates the fragment on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): ArchivedPostFragment {
            if (instanceObject == null) {
                instanceObject = ArchivedPostFragment()
            }
            return instanceObject!!
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Unlike the direct-message variant, any other request type is ignored rather than passed to
     * the superclass. isReqSend is cleared on both error and success.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse? {

        if (activity == null) return null
        
        val response: MResponse = transaction!!.mResponse
        val requestId: Int = transaction.requestType
        if (!response.isHandled) {
            if (response.isError) {
                val errorMsg: String? = response.errorString
                when (requestId) {
                    653, 654 -> {
                        // For example, a blank error string such as "  " trims to length 0, so no
                        // error message is shown, but the failure status below is still posted.
                        if (errorMsg != null && errorMsg.trim { it <= ' ' }.length > 0) {
                            val uiMessage: Message =
                                getMHandler().obtainMessage(-1, 0, 0, errorMsg)
                            getMHandler().sendMessage(uiMessage)
                        }
                        // arg2 4 marks a failed request
                        val uiMessage: Message = getMHandler()
                            .obtainMessage(2, requestId, 4)
                        getMHandler().sendMessage(uiMessage)
                        isReqSend = false
                    }
                }
            } else {
                when (requestId) {
                    653, 654 -> {
                        // arg2 3 marks a successful request
                        val uiMessage: Message = getMHandler().obtainMessage(
                            2,
                            requestId,
                            3,
                            transaction.extraInfo
                        )
                        getMHandler().sendMessage(uiMessage)
                        if (transaction.mResponse.response.get(
                                "data"
                            ) != null && transaction.mResponse.response.get("data") != null
                        ) {
                            val data: HashMap<*, *> =
                                transaction.mResponse.response.get("data") as HashMap<*, *>
                            if (data["FEED_LIST"] != null)
                                // A page with zero entries sets isGotEmpty. setListData checks it
                                // so it stops requesting again.
                                isGotEmpty = (data["FEED_LIST"] as ArrayList<*>).size == 0
                        }
                        isReqSend = false
                    }
                }
            }
        }
        return response
        
    }

    /**
     * Any message that is not what=2 with arg1 653 or 654 is dropped without calling the
     * superclass. The list is rebuilt only while the fragment has a view.
     */
    override fun handleUI(message: Message?) {
        when (message!!.what) {
            2 -> {
                when (message.arg1) {
                    653, 654 -> {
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
        }
    }


    /**
     * The offset is the number of posts already cached, so with 20 cached the next page starts at
     * 20.
     */
    override fun onLoadMore() {
        if (!isReqSend) {
            RequestUtility.sendGetArchivedPostListRequest(this, FeedsCache.postArchivedList.size)
            isReqSend = true
        }
    }


    override fun onRefresh() {
        sendRequest()
    }

    /**
     * Offset 0 reloads the list from its first page.
     */
    override fun sendRequest() {
        RequestUtility.sendGetArchivedPostListRequest(this, 0)
        isReqSend = true
    }

    override fun setListData(showList: Boolean) {
        feedsList.clear()
        if (FeedsCache.postArchivedList.size > 0) {
            feedsList.addAll(FeedsCache.postArchivedList)
        }
        binding.swipeRefreshLayout.isRefreshing = false
        // If the cache is empty, showList is false and no empty reply has arrived, the progress
        // bar is shown and a request is sent. Once a reply sets isGotEmpty, the empty list is
        // built instead.
        if (feedsList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {

            binding.progressBar.root.hide()
            buildListView()
            // When the archived posts have not yet been parsed and the screen was not opened from
            // a post notification, it shows the spinner and refreshes from offset 0.
            if (!FeedsCache.isArchivedPostParse) {
                if (!Cache.isFromPostNotification)  {
                    binding.swipeRefreshLayout.isRefreshing = true
                    onRefresh()
                }
            }
        }
    }

}
