/*
 * Shows direct messages from FeedsCache and reloads them through RequestUtility. setListData
 * copies the cache into feedsList, then either shows a progress bar and sends a request, or builds
 * the list. Replies reach cacheModified, which posts messages to mHandler, and handleUI then
 * rebuilds the list. Request types 41 and 49 are handled here, and all other replies and messages
 * go to BaseDmFragment.
 */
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

class InboxDmFragment : BaseDmFragment() {

    /**
     * With showList false and an empty cache a request is sent; with true the list is built even
     * when it is empty. handleUI always passes true, so an empty reply does not start another
     * request.
     */
    override fun setListData(showList: Boolean) {

        feedsList.clear()

        if (FeedsCache.directMessagesList.size > 0) {
            feedsList.addAll(FeedsCache.directMessagesList)
        }

        // Without a view only feedsList is refreshed.
        if (view != null) {
            binding.swipeRefreshLayout.isRefreshing = false

            if (feedsList.isEmpty() && !showList) {
                val progressBar = binding.root.findViewById<View>(
                    R.id.progressBar
                )
                progressBar.show()
                sendRequest()

            } else {
                val progressBar = binding.root.findViewById<View>(
                    R.id.progressBar
                )
                progressBar.hide()
                buildListView()
                // When the screen is opened from a notification before the cache has been parsed,
                // a refresh follows the shown list.
                if (!FeedsCache.directMessagesParsed && fromNotificationFlag) {
                    binding.swipeRefreshLayout.isRefreshing = true
                    onRefresh()
                }
            }
        }
    }

    override fun onRefresh() {
        RequestUtility.refreshDirectMessageRequest(this@InboxDmFragment)
    }

    override fun cacheModified(transaction: MTransaction?): MResponse? {
        if (activity != null) {
            // A null activity returns null before the transaction is used; otherwise the !! throws
            // on a null transaction.
            val mResponse = transaction!!.mResponse
            val type = transaction.requestType
            if (mResponse.isHandled) {
                return mResponse
            }
            // Request types 41 and 49 are handled here, all others by the base class
            if (mResponse.isError) {
                val msg = mResponse.errorString
                // On error a non-blank message is posted as what -1, then what 2 with arg2 4,
                // which makes handleUI rebuild the list.
                if (type == 41 || type == 49) {
                    if (msg != null && msg.trim { it <= ' ' }.length > 0
                    ) {
                        val messageFix = mHandler.obtainMessage(-1, 0, 0, msg)
                        mHandler.sendMessage(messageFix)
                    }
                    val messageFix = mHandler.obtainMessage(2, type, 4)
                    mHandler.sendMessage(messageFix)
                } else {
                    super.cacheModified(transaction)
                }
            } else {
                if (type == 41 || type == 49) {
                    // Success posts what 2 with arg2 3 and the extraInfo; isReqSend is cleared
                    // after it.
                    val messageFix = mHandler.obtainMessage(2, type, 3, transaction.extraInfo)
                    mHandler.sendMessage(messageFix)
                    if ((transaction.mResponse.response["data"] != null)) {
                        if (transaction.mResponse.response["data"] != null) {
                            if ((transaction.mResponse.response["data"] as HashMap<*, *>)["FEED_LIST"] != null) {
                                val response =
                                    ((transaction.mResponse.response["data"] as HashMap<*, *>)["FEED_LIST"] as ArrayList<*>)
                                // isGotEmpty records whether the server returned an empty FEED_LIST.
                                // It keeps its old value when data or FEED_LIST is absent.
                                isGotEmpty = response.size == 0
                            }
                        }
                    }
                    isReqSend = false
                } else {
                    super.cacheModified(transaction)
                }
            }
            return mResponse
        }
        return null
    }

    override fun handleUI(message: Message) {
        if (message.what == 2) {
            val type = message.arg1
            if ((type == 41) || (type == 49)) {
                val things = message.arg2
                // Both outcomes rebuild with showList true, and only while the view exists.
                if (things == 3) {
                    if (view != null) {
                        setListData(true)
                    }
                } else if (things == 4) {
                    if (view != null)
                        setListData(true)
                }
            } else {
                super.handleUI(message)
            }
        } else {
            super.handleUI(message)
        }
    }

    override fun sendRequest() {
        RequestUtility.getDirectMessageRequest(this@InboxDmFragment)
    }

    override fun setEmptyViewText() {
        binding.emptyLabel.setText(R.string.empty_direct_msg)
    }

    companion object {
        const val TAG = "InboxDmFragment"
        fun getInstance(): InboxDmFragment {
            // Each call replaces instanceObject with a new fragment. Reading instanceObject before
            // the first call throws, because it is lateinit.
            instanceObject = InboxDmFragment()
            return instanceObject as InboxDmFragment
        }

        lateinit var instanceObject: InboxDmFragment

    }
}
