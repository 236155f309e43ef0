/*
 * Shows the pinned posts held in Cache.pinnedPostV2 and fetches them in pages through
 * RequestUtility. Network results arrive in cacheModified, which acts only on request types 777
 * and 778. It posts handler messages: what -1 carries error text, and what 2 carries arg2 3 for
 * success or 4 for error. handleUI then rebuilds the list through setListData, which copies the
 * cache into feedsList and either requests the first page or shows the list and may start a
 * refresh. The instance getter reuses the fragment stored in instanceObject and creates one when
 * that is null.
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

import java.util.Locale

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class PinnedPostV2Fragment : BasePost1Fragment() {

    /**
     * Set by handleUI from the latest outcome. While true, setListData skips its automatic
     * refresh, so a failing request does not trigger refresh after refresh.
     */
    private var lastRequestFailed = false

    /**
     * Returns the response while the fragment is attached, otherwise null. Responses already
     * marked handled are returned unchanged.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse? {
        if (this.activity != null) {
            val response = transaction!!.mResponse
            val requestType = transaction.requestType
            if (!response.isHandled) {
                if (response.isError) {
                    val reason = response.errorString
                    if (requestType == 777 || requestType == 778) {
                        // Only non-blank error text is posted for display. The list update with
                        // arg2 4 is sent whether or not text was present.
                        if (reason != null && reason.trim { it <= ' ' }.length > 0) {
                            val msg = mHandler.obtainMessage(-1, 0, 0, reason)
                            mHandler.sendMessage(msg)
                        }
                        mHandler.sendMessage(
                            mHandler.obtainMessage(
                                2,
                                requestType,
                                4
                            )
                        )
                        // Clearing the flag lets onLoadMore send another page request after a
                        // failure.
                        isReqSend = false
                    }
                } else if (requestType == 777 || requestType == 778) {
                    val msg: Message = mHandler.obtainMessage(
                        2,
                        requestType,
                        3,
                        transaction.extraInfo
                    )
                    mHandler.sendMessage(msg)
                    // isGotEmpty records whether this page's FEED_LIST had zero items. setListData
                    // uses it so that an empty cache does not keep requesting the first page.
                    if (transaction.mResponse.response["data"] != null && transaction.mResponse.response["data"] != null) {
                        if ((transaction.mResponse.response["data"] as HashMap<*, *>)["FEED_LIST"] != null) {
                            val list =
                                (transaction.mResponse.response["data"] as HashMap<*, *>)["FEED_LIST"] as ArrayList<*>
                            isGotEmpty = list.size == 0
                        }
                    }
                    isReqSend = false
                }
            }
            return response
        }
        return null
    }

    /**
     * Both outcomes rebuild the list from the cache and differ only in lastRequestFailed. The view
     * check keeps bindings from being touched once the view is gone.
     */
    override fun handleUI(message: Message?) {
        // what 2 refreshes the list; arg2 is 3 on success and 4 on error
        if (message!!.what == 2) {
            when (message.arg1) {
                777, 778 -> when (message.arg2) {
                    3 -> if (view != null) {
                        lastRequestFailed = false
                        setListData(true)
                    }

                    4 -> if (view != null) {
                        lastRequestFailed = true
                        setListData(true)
                    }
                }
            }
        }
    }

    override fun onLoadMore() {
        if (!isReqSend) {
            // The current cache size is the offset, so with 20 cached posts the next page starts
            // at 20. isReqSend blocks a second request while one is pending.
            RequestUtility.sendPinnedPostV2Request(this, Cache.pinnedPostV2.size)
            isReqSend = true
        }
    }

    override fun onRefresh() {
        sendRequest()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun sendRequest() {
        // Always starts from offset 0 and sends even if a request is already pending.
        RequestUtility.sendPinnedPostV2Request(this, 0)
        isReqSend = true
    }

    /**
     * When showList is true, as from handleUI, the first-page fetch is skipped even on an empty
     * cache, so an empty result shows the list instead of re-requesting.
     */
    override fun setListData(showList: Boolean) {
        feedsList.clear()
        if (Cache.pinnedPostV2.size > 0) {
            feedsList.addAll(Cache.pinnedPostV2)
        }
        binding.swipeRefreshLayout.isRefreshing = false
        if (feedsList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
            // After showing cached data this starts a refresh unless the Cache flags report the
            // data already parsed or opened from a post notification, or the last request failed.
            if (!Cache.isPinnedPostParseV2 && !Cache.isFromPostNotification && !lastRequestFailed) {
                binding.swipeRefreshLayout.isRefreshing = true
                onRefresh()
            }
        }
    }

    override fun updateEmptyText() {
        binding.offlineEmptyTextView.text = String.format(
            getString(R.string.str_will_appear_here),
            getString(
                R.string.unwatch
            ) + " " + ConfigurationCache.PostPluralName.lowercase(Locale.ROOT)
        )
        binding.offlineEmptyImgView.setImageResource(R.drawable.post_draft_empty)
    }

    companion object {
        const val TAG = "PinnedPostV2Fragment"

        var instanceObject: PinnedPostV2Fragment? = null

        val instance: PinnedPostV2Fragment
            get() {
                if (instanceObject == null) instanceObject = PinnedPostV2Fragment()
                return instanceObject as PinnedPostV2Fragment
            }
    }
}
