/*
 * Shows the archived post feed from Cache.archivedPostV2 and fetches it in pages with request
 * codes 779 and 780. The network reply comes back through cacheModified. It is then handed to the
 * UI as a what=2 message whose arg2 is 3 on success or 4 on failure. handleUI reacts by redrawing
 * through setListData(true), and setListData decides whether to show a spinner, fetch page one, or
 * refresh in the background. The inherited isReqSend and isGotEmpty flags link these steps: one
 * blocks duplicate page requests and the other marks a server-confirmed empty archive.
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

class ArchivedPostV2Fragment : BasePost1Fragment() {
    /**
     * Both result codes redraw the list. They differ only in the lastRequestFailed value they
     * leave behind. A message that arrives once the view is destroyed is ignored, because the
     * redraw needs the binding.
     */
    override fun handleUI(msg: Message?) {
        if (msg!!.what == 2) {
            when (val requestCode: Int = msg.arg1) {
                779, 780-> {
                    when (msg.arg2) {
                        3 -> {
                            if (view == null) {
                                return
                            }
                            lastRequestFailed = false
                            setListData(true)
                        }
                        4 -> {
                            if (view ==  null) {
                                return
                            }
                            lastRequestFailed = true
                            setListData(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * True after a failed reply. It blocks the automatic refresh in setListData, so a failure does
     * not cause an endless retry loop.
     */
    private var lastRequestFailed = false

    /**
     * Without an attached activity nothing is posted and null is returned.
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
                if (requestCode == 779 || requestCode == 780) {
                    if (errorResponse != null && errorResponse.trim { it <= ' ' }.length > 0) {
                        // A what=-1 message carries the non-blank server error text to the
                        // handler, ahead of the failure result.
                        mHandler.sendMessage(mHandler.obtainMessage(-1, 0, 0, errorResponse))
                    }
                    mHandler.sendMessage(mHandler.obtainMessage(2, requestCode, 4))
                    isReqSend = false
                }
            } else {
                if(requestCode == 779 || requestCode == 780){
                    mHandler.sendMessage(mHandler.obtainMessage(2, requestCode, 3, transaction.extraInfo))
                    if(transaction.mResponse.response.get("data") != null){
                        if(transaction.mResponse.response.get("data") != null){
                            val dataMap = transaction.mResponse.response.get("data") as HashMap<String, Any>
                            if(dataMap.get("FEED_LIST") != null){
                                val reportsList: ArrayList<*> = dataMap.get("FEED_LIST") as ArrayList<*>
                                // An empty FEED_LIST sets isGotEmpty, so a later first fill with
                                // an empty cache shows the empty state instead of requesting
                                // again.
                                isGotEmpty = reportsList.size == 0
                            }
                        }
                    }
                    // Unlike the announcement list, this is cleared only for codes 779 and 780. An
                    // error reply clears it as well, so onLoadMore can ask again.
                    isReqSend = false
                }
            }
        }
        return response
    }

    override fun onRefresh() {
        sendRequest()
    }

    /**
     * The list is rebuilt from the cache each time, so feedsList always mirrors
     * Cache.archivedPostV2. For example, on first open with nothing cached, showList false and
     * isGotEmpty false, it shows the spinner and calls sendRequest. The reply then calls back in
     * with showList true and takes the other branch.
     */
    override fun setListData(showList: Boolean) {
        feedsList.clear()
        if (Cache.archivedPostV2.size > 0){
            feedsList.addAll(Cache.archivedPostV2)
        }
        binding.swipeRefreshLayout.isRefreshing = false
        if (feedsList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
            // A background refresh runs only when the archive is not yet parsed, the screen did
            // not open from a post notification, and the last request did not fail.
            if (!Cache.isArchivedPostParseV2 && !Cache.isFromPostNotification && !lastRequestFailed) {
                binding.swipeRefreshLayout.isRefreshing = true
                onRefresh()
            }
        }
    }

    override fun sendRequest() {
        RequestUtility.sendGetArchivedPosV2Request(this, 0)
        isReqSend = true
    }

    override fun onLoadMore() {
        if (!isReqSend) {
            // Pages continue from the cached size. With 15 archived posts cached, the request
            // offset is 15, and nothing is sent while isReqSend is still true.
            RequestUtility.sendGetArchivedPosV2Request(this, Cache.archivedPostV2.size)
            isReqSend = true
        }
    }

    override fun updateEmptyText() {
        // The empty-state text combines the archived label with the plural post name, lowercased
        // with Locale.ROOT.
        binding.offlineEmptyTextView.text = String.format(
            getString(R.string.str_will_appear_here),
            getString(R.string.str_dm_archived_list)+" "+ConfigurationCache.PostPluralName.lowercase(Locale.ROOT)
        )

        binding.offlineEmptyImgView.setImageResource(R.drawable.post_draft_empty)
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val TAG: String = "ArchivedPostV2Fragment"

        var instanceObject: ArchivedPostV2Fragment? = null
        /**
         * Lazily builds one fragment and reuses it for as long as instanceObject holds it.
         */
        val instance: ArchivedPostV2Fragment
            get() {
                if (instanceObject == null) instanceObject = ArchivedPostV2Fragment()
                return instanceObject!!
            }
    }
}
