/*
 * Shows a paged list of all posts, using the list, handler and refresh plumbing of
 * BasePost1Fragment. sendRequest and onRefresh fetch from offset 0, while onLoadMore fetches from
 * the current cache size. isReqSend guards against overlapping page loads. cacheModified handles
 * request types 771 and 772 by posting a message with what=2, arg1 set to the request type, and
 * arg2 set to 3 on success or 4 on error. handleUI records the outcome and calls setListData,
 * which rebuilds feedsList from Cache.allPostV2.
 */
package com.ms.engage.ui.post

import android.os.Message
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.ui.BasePost1Fragment
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class AllPostV2Fragment : BasePost1Fragment() {
    companion object{
        const val TAG = "AllPostV2Fragment"
        /**
         * Returns the same object on every call until instanceObject is set back to null.
         */
        val instance: AllPostV2Fragment
            get() {
                if (instanceObject == null) {
                    instanceObject = AllPostV2Fragment()
                }
                return instanceObject!!
            }
        var instanceObject: AllPostV2Fragment? = null
    }

    /**
     * Set when the last 771 or 772 request failed. setListData then skips its automatic refresh,
     * so a failure does not trigger another request at once.
     */
    private var lastRequestFailed = false

    override fun cacheModified(transaction: MTransaction?): MResponse? {
        // Returns null without touching the response when the fragment is not attached.
        activity ?: return null

        val mResponse: MResponse = transaction!!.mResponse
        val requestType: Int = transaction.requestType
        if (!transaction.mResponse.isHandled) {
            if (mResponse.isError) {
                val errorString: String? = mResponse.errorString
                when (requestType) {
                    771, 772 -> {
                        // A blank error skips only the message carrying the text (what -1); the
                        // failure message with arg2 4 is still posted.
                        if (errorString != null && errorString.trim { it <= ' ' }.isNotEmpty()) {
                            mHandler.sendMessage(
                                mHandler.obtainMessage(
                                    -1,
                                    0,
                                    0,
                                    errorString
                                )
                            )
                        }
                        mHandler.sendMessage(
                            mHandler.obtainMessage(
                                2,
                                requestType,
                                4
                            )
                        )
                        isReqSend = false
                    }
                }
            } else {
                when (requestType) {
                    771, 772 -> {
                        mHandler.sendMessage(
                            mHandler.obtainMessage(
                                2,
                                requestType,
                                3, transaction.extraInfo
                            )
                        )
                        // isGotEmpty becomes true when FEED_LIST is present and empty. setListData
                        // then shows the list instead of a progress bar, even if no posts are
                        // cached.
                        val data = transaction.mResponse.response.get("data")
                        if (data != null) {
                            transaction.mResponse.response["data"]?.let { obj ->
                                val hashMap = obj as HashMap<*, *>
                                if (hashMap["FEED_LIST"] != null) {
                                    val postList = hashMap["FEED_LIST"] as ArrayList<*>
                                    isGotEmpty = postList.size == 0
                                }
                            }
                        }
                        // The request flag is cleared on success as well as on error, so
                        // onLoadMore can page again.
                        isReqSend = false
                    }
                }
            }
        }

        return mResponse
    }

    override fun updateEmptyText() {
        binding.offlineEmptyTextView.text = String.format(
            getString(R.string.str_will_appear_here),
            ConfigurationCache.PostPluralName
        )
        binding.offlineEmptyImgView.setImageResource(R.drawable.post_draft_empty)
    }

    /**
     * This function is responsible for showing and hiding the progress and message views.
     * @param showList : if true then show the list view even when it is empty.
     */
    override fun setListData(showList: Boolean) {
        // feedsList is rebuilt from the cache on every call, so it always mirrors Cache.allPostV2.
        feedsList.clear()
        if (Cache.allPostV2.size > 0) {
            feedsList.addAll(Cache.allPostV2)
        }
        binding.swipeRefreshLayout.isRefreshing = false
        // For example, with an empty cache, showList false and isGotEmpty false, the progress bar
        // is shown and a first request is sent.
        if (feedsList.isNotEmpty() || showList || isGotEmpty) {
            hide(binding.progressBar.root)
            buildListView()
            // The automatic refresh runs only when the v2 cache has not been parsed yet, the
            // screen was not opened from a post notification, and the last request did not fail.
            if (!Cache.isAllPostParseV2 && !Cache.isFromPostNotification && !lastRequestFailed) {
                binding.swipeRefreshLayout.isRefreshing = true
                onRefresh()
            }
        } else {
            show(binding.progressBar.root)
            sendRequest()
        }
    }

    override fun handleUI(message: Message?) {
        when (message!!.what) {
            2 -> {
                if ((message.arg1 == 771) || (message.arg1 == 772)) {
                    when (message.arg2) {
                        3 -> {
                            lastRequestFailed = false
                            // The handler message can arrive after the view is destroyed, so the
                            // list is updated only while the view exists.
                            if (view != null) setListData(true)
                        }
                        4 -> {
                            lastRequestFailed = true
                            if (view != null) setListData(true)
                        }
                    }
                }
            }
        }
    }

    override fun sendRequest() {
        // Offset 0 requests the first page again.
        RequestUtility.sendAllPostV2Request(this, 0)
        isReqSend = true
    }

    override fun onRefresh() {
        sendRequest()
    }

    override fun onLoadMore() {
        if (!isReqSend) {
            // The offset is the number of posts already cached. For example, with 20 cached posts
            // the next page starts at 20.
            RequestUtility.sendAllPostV2Request(this, Cache.allPostV2.size)
            isReqSend = true
        }
    }


    override fun onResume() {
        super.onResume()
    }
}
