/*
 * Shows all posts on top of BasePostFragment. Requests go through RequestUtility with this
 * fragment passed in, and cacheModified receives each finished transaction. For request types 486
 * and 487, cacheModified posts handler messages with what 2, where arg2 3 means success and 4
 * means failure. handleUI records whether the last request failed and rebuilds the list from
 * FeedsCache.postAll. The shared isReqSend flag is set when a request goes out and cleared by
 * cacheModified, so onLoadMore never stacks a second page request while one is pending.
 */
package com.ms.engage.ui

import android.os.Message
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class AllPostFragment : BasePostFragment() {
    companion object {
        const val TAG: String = "AllPostFragment"

        var instanceObject: AllPostFragment? = null

        /**
         * Method to get AllPostFragment instance
         */
        fun getInstance(): AllPostFragment {
            // Each call builds a new fragment and replaces instanceObject.
            instanceObject = AllPostFragment()
            return instanceObject!!
        }
    }

    /**
     * Set by handleUI and read by setListData, so a failed request does not start an automatic
     * refresh right after the list is shown.
     */
    private var lastRequestFailed = false

    /**
     * method called when transaction is completed
     * @param transaction : MTransaction Object
     * @return : return Instance of MResponse or null
     */
    override fun cacheModified(transaction: MTransaction?): MResponse? {
        // Once the fragment is detached, no message is posted and null is returned.
        if(activity == null)
            return null
        val response = transaction!!.mResponse
        val reqtype = transaction.requestType
        // Responses already marked handled pass through untouched and are returned as they are.
        if (!response.isHandled) {
            if (response.isError) {
                val errorStr = response.errorString
                if (reqtype == 486 || reqtype == 487) {
                    if (errorStr != null) {
                        // Only a non-blank error text is posted as a what -1 message; a blank one
                        // yields just the failure message below.
                        if (errorStr.trim { it <= ' ' }.length > 0) {
                            val err_msg = mHandler.obtainMessage(-1, 0, 0, errorStr)
                            mHandler.sendMessage(err_msg)
                        }
                    }
                    // arg1 keeps the request type and arg2 4 marks the failure; clearing isReqSend
                    // lets onLoadMore send again.
                    val message =
                        mHandler.obtainMessage(2, reqtype, 4)
                    mHandler.sendMessage(message)
                    isReqSend = false
                }
            } else {
                if (reqtype == 486 || reqtype == 487) {
                    // arg2 3 marks success, and extraInfo travels as the message object.
                    val message = mHandler.obtainMessage(
                        2,
                        reqtype,
                        3,
                        transaction.extraInfo
                    )
                    mHandler.sendMessage(message)
                    // An empty FEED_LIST sets isGotEmpty; for example, a page with 0 posts stops
                    // setListData from requesting on an empty list.
                    if (transaction.mResponse.response["data"] != null) {
                        val map_data = transaction.mResponse.response["data"]
                        if ((map_data as HashMap<*, *>)["FEED_LIST"] != null) {
                            isGotEmpty = (((map_data as HashMap<*, *>)["FEED_LIST"] as ArrayList<*>?)!!.size == 0)
                        }
                    }
                    isReqSend = false
                }
            }
        }
        return response
    }

    /**
     * handle UI call back
     * @param message : Message Object
     */
    override fun handleUI(message: Message?) {
        // Only what 2 with types 486 or 487 is handled; every other message is ignored here, and
        // the base class is not called.
        if (message!!.what == 2) {
            val reqtype = message.arg1
            if (reqtype == 486 || reqtype == 487) {
                when (message.arg2) {
                    3 -> {
                        lastRequestFailed = false
                        // setListData uses binding, so it runs only while the fragment still has a
                        // view.
                        if (view != null) {
                            setListData(true)
                        }
                    }
                    4 -> {
                        lastRequestFailed = true
                        if (view != null)
                            setListData(true)
                    }
                }
            }
        }
    }

    /**
     * Method to request the next page of posts
     */
    override fun onLoadMore() {
        // The offset is the count of posts already cached; for example, 30 posts make the next
        // page start at 30.
        if (!isReqSend) {
            RequestUtility.sendAllPostRequest(this, FeedsCache.postAll.size)
            isReqSend = true
        }
    }

    /**
     * Method to refresh request
     */
    override fun onRefresh() {
        sendRequest()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Method to send all post request
     */
    override fun sendRequest() {
        // Unlike onLoadMore, this ignores isReqSend and always restarts at offset 0.
        RequestUtility.sendAllPostRequest(this, 0)
        isReqSend = true
    }

    /**
     * Method to set List Data
     * @param : showList : Boolean : check list show
     */
    override fun setListData(showList: Boolean) {
        getFeedsList().clear()
        if (FeedsCache.postAll.size > 0) {
            getFeedsList().addAll(FeedsCache.postAll)
        }
        binding.swipeRefreshLayout.isRefreshing = false
        // An empty list sends a request only when showList is false and no earlier response
        // reported an empty FEED_LIST.
        if (getFeedsList().isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
            // Until postAll has been parsed, and unless opened from a post notification or the last
            // request failed, a refresh starts right after the cached list is shown.
            if (!FeedsCache.isAllPostParse && !Cache.isFromPostNotification && !lastRequestFailed) {
                binding.swipeRefreshLayout.isRefreshing = true
                onRefresh()
            }
        }
    }
}
