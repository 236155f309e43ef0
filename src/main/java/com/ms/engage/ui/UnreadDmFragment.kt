package com.ms.engage.ui

import android.os.Message
import android.view.View

import com.ms.engage.Cache.FeedsCache
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Unread variant of BaseDmFragment, filled from FeedsCache.unreadDirectMessagesList. The unread
 * list is filled while the direct messages (request types 41 and 49) are parsed, so those are the
 * requests this page sends and handles; all other types go to the base class.
 */
class UnreadDmFragment : BaseDmFragment() {

    /**
     * Rebuilds feedsList from the unread cache. An empty cache on a normal load shows the progress
     * and asks for the direct messages; showList true draws what the cache holds.
     */
    override fun setListData(showList: Boolean) {
        feedsList.clear()
        if (FeedsCache.unreadDirectMessagesList.size > 0) {
            feedsList.addAll(FeedsCache.unreadDirectMessagesList)
        }
        if (view != null) {
            binding.swipeRefreshLayout.isRefreshing = false
            val progressBar = binding.root.findViewById<View>(R.id.progressBar)
            if (feedsList.isEmpty() && !showList) {
                progressBar.show()
                sendRequest()
            } else {
                progressBar.hide()
                buildListView()
                if (!FeedsCache.isUnreadDirectMessagesParsed && getFromNotificationFlag()) {
                    binding.swipeRefreshLayout.isRefreshing = true
                    onRefresh()
                }
            }
        }
    }

    override fun sendRequest() {
        RequestUtility.getDirectMessageRequest(this@UnreadDmFragment)
    }

    override fun onRefresh() {
        RequestUtility.refreshDirectMessageRequest(this@UnreadDmFragment)
    }

    override fun setEmptyViewText() {
        binding.emptyLabel.setText(R.string.you_have_no_unread_activities)
    }

    /** Runs off the UI thread: results of 41 and 49 are posted to mHandler (arg2 3 success, 4 failure). */
    override fun cacheModified(transaction: MTransaction?): MResponse? {
        if (activity == null) {
            return null
        }
        val response = transaction!!.mResponse
        val type = transaction.requestType
        if (response.isHandled) {
            return response
        }
        if (type != 41 && type != 49) {
            return super.cacheModified(transaction)
        }
        if (response.isError) {
            val error = response.errorString
            if (error != null && error.trim().isNotEmpty()) {
                mHandler.sendMessage(mHandler.obtainMessage(-1, 0, 0, error))
            }
            mHandler.sendMessage(mHandler.obtainMessage(2, type, 4))
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(2, type, 3, transaction.extraInfo))
        }
        isReqSend = false
        return response
    }

    override fun handleUI(msg: Message) {
        if (msg.what == 2 && (msg.arg1 == 41 || msg.arg1 == 49) && (msg.arg2 == 3 || msg.arg2 == 4)) {
            if (view != null) {
                setListData(true)
            }
        } else {
            super.handleUI(msg)
        }
    }
}
