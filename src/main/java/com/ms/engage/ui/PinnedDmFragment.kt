/*
 * Lists pinned direct messages taken from FeedsCache.pinnedDirectMessagesList. sendRequest and
 * onRefresh fetch them through RequestUtility with request types 337 and 338. cacheModified turns
 * the finished transaction into handler messages with what 2, the request type in arg1, and 3 for
 * success or 4 for error in arg2. handleUI answers both by rebuilding the list from the cache, and
 * messages it does not recognise pass to BaseDmFragment.
 */
package com.ms.engage.ui

import android.os.Message
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.R
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

@StabilityInferred(parameters = 1)
class PinnedDmFragment : BaseDmFragment() {

    override fun sendRequest() {
        RequestUtility.sendDMWatchedFeedRequest(this, context, 337)
    }

    override fun onRefresh() {
        RequestUtility.sendDMWatchedFeedRequest(this, context, 338)
    }

    /**
     * Both outcomes call setListData(true), so an empty result shows the empty list instead of
     * sending another request.
     */
    override fun handleUI(msg: Message) {
        if (msg.what == 2) {
            when (msg.arg1) {
                337, 338 ->
                    when (msg.arg2) {
                        3 -> setListData(true)
                        4 -> {
                            setListData(true)
                        }
                        else -> super.handleUI(msg)
                    }

                else -> super.handleUI(msg)
            }
        } else {
            super.handleUI(msg)
        }
    }

    /**
     * Views are touched only while the fragment has a view. With showList false and an empty cache
     * it fetches; otherwise it shows the list, and it also refreshes if it was opened from a
     * notification before the pinned list was parsed.
     */
    override fun setListData(showList: Boolean) {
        feedsList.clear()
        if (FeedsCache.pinnedDirectMessagesList.size > 0) feedsList.addAll(FeedsCache.pinnedDirectMessagesList)
        if (view != null) {
            binding.swipeRefreshLayout.setRefreshing(false)
            if (feedsList.isEmpty() && !showList) {
                binding.root.findViewById<View>(R.id.progressBar).show()
                sendRequest()
            } else {
                binding.root.findViewById<View>(R.id.progressBar).hide()
                buildListView()
                if (!FeedsCache.isPinnedDirectMessagesParsed && fromNotificationFlag) {
                    binding.swipeRefreshLayout.setRefreshing(true)
                    onRefresh()
                }
            }
        }
    }

    override fun setEmptyViewText() {
        binding.emptyLabel.setText(R.string.empty_pinned_list_msg)
    }

    /**
     * Returns null without an activity, and the response otherwise, whether or not it was handled;
     * unhandled responses for other request types go to the base class.
     */
    override fun cacheModified(transaction_p: MTransaction?): MResponse? {
        if (activity != null) {
            val response = transaction_p!!.mResponse
            val requestType = transaction_p.requestType
            if (!response.isHandled) {
                if (response.isError) {
                    val errStr = response.errorString
                    when (requestType) {
                        337, 338 -> {
                            if (errStr != null) {
                                // Trimming drops characters up to space, so "  \n" posts no what
                                // -1 message while real text is posted untrimmed; the what 2 error
                                // message is sent either way.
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

                        else -> super.cacheModified(transaction_p)
                    }
                } else {
                    when (requestType) {
                        337, 338 -> {
                            val msg = mHandler.obtainMessage(
                                2,
                                requestType,
                                3, transaction_p.extraInfo
                            )
                            mHandler.sendMessage(msg)
                            // Records whether FEED_LIST came back empty and leaves isGotEmpty
                            // unchanged when data or FEED_LIST is absent; the casts throw if they
                            // hold other types.
                            if (transaction_p.mResponse.response["data"] != null) {
                                if (transaction_p.mResponse.response["data"] != null
                                    && (transaction_p.mResponse.response["data"] as HashMap<*, *>)["FEED_LIST"] != null
                                ) isGotEmpty =
                                    ((transaction_p.mResponse.response["data"] as HashMap<*, *>)["FEED_LIST"] as ArrayList<*>).isEmpty()
                            }
                            isReqSend = false
                        }

                        else -> super.cacheModified(transaction_p)
                    }
                }
                return response
            }
            return response
        }
        return null
    }

    companion object {
        const val TAG = "PinnedDmFragment"
        /**
         * Set only by getInstance; reading it before the first call throws because it is lateinit.
         */
        lateinit var instanceObject: PinnedDmFragment

        /**
         * Each call creates a new fragment and replaces instanceObject.
         */
        fun getInstance(): PinnedDmFragment {
            instanceObject = PinnedDmFragment()
            return instanceObject
        }
    }
}
