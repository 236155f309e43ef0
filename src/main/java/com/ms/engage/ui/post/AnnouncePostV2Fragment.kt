/*
 * Shows the announcement post feed that is cached in Cache.announcementPostV2 and keeps it current
 * with paged requests. sendRequest, onRefresh and onLoadMore send requests. Each reply reaches
 * cacheModified, which posts a what=2 message carrying the request code, with 3 for success or 4
 * for failure. handleUI turns that message into lastRequestFailed and a setListData(true) redraw,
 * and that redraw may start the next request. isReqSend stops onLoadMore from sending a second
 * page request while one is still pending.
 */
package com.ms.engage.ui.post

import android.os.Message
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.ui.BasePost1Fragment
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import java.util.Locale
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class AnnouncePostV2Fragment : BasePost1Fragment() {
    /**
     * Acts only on what=2 messages for codes 773 and 774. A reply that arrives after the view is
     * gone is dropped, because setListData writes to the binding.
     */
    override fun handleUI(msg: Message?) {
        if (msg!!.what == 2) {
            when (val requestCode: Int = msg.arg1) {
                773, 774 -> {
                    when (msg.arg2) {
                        3 -> {
                            if (view == null) {
                                return
                            }
                            lastRequestFailed = false
                            setListData(true)
                        }
                        4 -> if (view == null) {
                            return
                        } else {
                            lastRequestFailed = true
                            setListData(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Set when the latest reply failed. It stops setListData from starting an automatic refresh,
     * which would otherwise resend the failed request each time the failure redraws the list.
     */
    private var lastRequestFailed = false

    /**
     * Returns null and posts nothing when the fragment is detached. Replies already marked handled
     * are returned untouched.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse? {
        if (activity == null) {
            return null
        }
        val response: MResponse = transaction!!.mResponse
        val requestCode: Int = transaction.requestType
        if (!response.isHandled) {
            if (response.isError) {
                val errorResponse: String? = response.errorString
                if (requestCode == 773 || requestCode == 774){
                    // The trim with it <= ' ' strips spaces and control characters, so an error
                    // made only of blanks is not shown.
                    if (errorResponse != null && errorResponse.trim { it <= ' ' }.length > 0) {
                        mHandler.sendMessage(mHandler.obtainMessage(-1, 0, 0, errorResponse))
                    }
                    mHandler.sendMessage(mHandler.obtainMessage(2, requestCode, 4))
                    isReqSend = false
                }
            } else{
                if (requestCode == 773 || requestCode == 774) {
                    mHandler.sendMessage(mHandler.obtainMessage(2, requestCode, 3, transaction.extraInfo))
                    if(transaction.mResponse.response.get("data") != null){
                        if(transaction.mResponse.response.get("data") != null){
                            val dataMap = transaction.mResponse.response.get("data") as HashMap<String, Any>
                            if(dataMap.get("FEED_LIST") != null){
                                val reportsList: ArrayList<*> =dataMap.get("FEED_LIST") as ArrayList<*>
                                // Records that the server sent an empty page, so the first fill
                                // shows the empty list instead of asking again. For example, a
                                // FEED_LIST of size 0 sets isGotEmpty to true.
                                isGotEmpty = reportsList.size == 0
                            }
                        }
                    }
                }
                // This runs for any successful unhandled reply, not only the two announcement
                // codes.
                isReqSend = false
            }
        }
        return response
    }



    override fun onRefresh() {
        sendRequest()
    }

    /**
     * showList false marks the first fill: with an empty cache and no empty page seen yet, it
     * shows the spinner and fetches page one. Otherwise it draws what is cached and starts a
     * refresh, unless the cache is already parsed, the screen came from a post notification, or
     * the last request failed.
     */
    override fun setListData(showList: Boolean) {
        feedsList.clear()
        if (Cache.announcementPostV2.size > 0){
            feedsList.addAll(Cache.announcementPostV2)
        }
        binding.swipeRefreshLayout.isRefreshing = false
        if (feedsList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
            if (!Cache.isAnnouncementPostParseV2 && !Cache.isFromPostNotification && !lastRequestFailed) {
                binding.swipeRefreshLayout.isRefreshing = true
                onRefresh()
            }
        }
    }

    override fun sendRequest() {
        RequestUtility.sendAnnouncementPostV2Request(this, 0)
        isReqSend = true
    }

    override fun onLoadMore() {
        if (!isReqSend) {
            // The cached count is the offset, so with 20 posts cached the next page starts at 20.
            RequestUtility.sendAnnouncementPostV2Request(this, Cache.announcementPostV2.size)
            isReqSend = true
        }
    }

    override fun updateEmptyText() {
        // Fills the empty-state template with the announcement label and the configured plural
        // post name. The name is lowercased with Locale.ROOT, so its casing does not depend on the
        // device language.
        binding.offlineEmptyTextView.text = String.format(
            getString(R.string.str_will_appear_here),
            Utility.toCamelCase(getString(R.string.announcement))+" "+ConfigurationCache.PostPluralName.lowercase(Locale.ROOT)
        )
        binding.offlineEmptyImgView.setImageResource(R.drawable.post_draft_empty)
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val TAG: String = "AnnouncePostV2Fragment"

        var instanceObject: AnnouncePostV2Fragment? = null
        /**
         * Creates the fragment on first read and returns that same object afterwards, until
         * instanceObject is set back to null.
         */
        val instance: AnnouncePostV2Fragment
            get() {
                if (instanceObject == null) instanceObject = AnnouncePostV2Fragment()
                return instanceObject!!
            }
    }

}
