/*
 * Shows the list of scheduled posts and fills it from the responses to request types 545 and 546.
 * cacheModified handles each response: it merges the returned posts into
 * Cache.masterPostDraftList, then sends mHandler a what 2 message with the request type in arg1
 * and 3 for success or 4 for error in arg2. handleUI records that outcome and calls setListData,
 * which rebuilds feedsList from Cache.schedulePost. setListData then either shows the progress bar
 * and sends a first request, or builds the list and may start a refresh. isReqSend is set when a
 * request goes out and cleared when its response is handled, and onLoadMore sends nothing while it
 * is set.
 */
package com.ms.engage.ui

import android.os.Message
import android.view.View
import android.widget.Toast
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Post
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class SchedulePostFragment : BasePost1Fragment() {
    companion object {
        const val TAG = "SchedulePostFragment"
        private var savedInstance: SchedulePostFragment? = null
        var instanceObject: SchedulePostFragment?
            get() = savedInstance
            set(instanceObj) {
                savedInstance = instanceObj
            }

        /**
         * The first read creates the fragment, and later reads return that same object until
         * instanceObject is assigned again.
         */
        val instance: SchedulePostFragment
            get() {
                if (instanceObject == null) instanceObject = SchedulePostFragment()
                return instanceObject!!
            }
    }

    /**
     * handleUI sets this on an error response and clears it on a successful one, so setListData
     * does not start another automatic refresh right after a failed one.
     */
    private var lastRequestFailed = false

    override fun cacheModified(mTransaction: MTransaction?): MResponse? {
        // Once the fragment is detached from its activity, the response is not handled and null is
        // returned.
        if (activity == null) return null
        val mResp = mTransaction!!.mResponse
        val iReqType = mTransaction.requestType
        // A response already marked handled is returned unchanged, so its data is not merged a
        // second time.
        if (mResp.isHandled) return mResp
        if (mResp.isError) {
            val strMsg = mResp.errorString
            when (iReqType) {
                545, 546 -> {
                    if (strMsg != null) {
                        // Only error text that is not blank after trimming goes out as a what -1
                        // message; the failure message below is sent in either case.
                        val len = strMsg.trim { it <= ' ' }.length
                        if (len > 0) {
                            val message = mHandler.obtainMessage(-1, 0, 0, strMsg)
                            mHandler.sendMessage(message)
                        }
                    }
                    // arg2 4 makes handleUI set lastRequestFailed and redraw from the cache;
                    // clearing isReqSend lets onLoadMore send again.
                    val message = mHandler.obtainMessage(2, iReqType, 4)
                    mHandler.sendMessage(message)
                    isReqSend = false
                }
            }
        } else {
            val message: Message
            when (iReqType) {
                545, 546 -> {
                    // If the response has no data entry, nothing is sent to the handler and
                    // isReqSend keeps its value.
                    if (mResp.response["data"] != null) {
                        // The message is built here but sent only after the merge below, so
                        // handleUI redraws with the cache already updated.
                        message = mHandler.obtainMessage(2, iReqType, 3, mTransaction.extraInfo)
                        val dataCache = mResp.response["data"] as HashMap<*, *>?
                        val arrList = dataCache!!["posts"] as ArrayList<*>?
                        if (!arrList.isNullOrEmpty()) {
                            for (post in arrList) {
                                val f = post as Post
                                // A post whose id is already cached is merged into the existing
                                // object instead of replacing it; a new id is added.
                                if (Cache.masterPostDraftList.containsKey(f.id)) {
                                    val fe = Cache.masterPostDraftList[f.id]
                                    fe!!.merge(f)
                                } else Cache.masterPostDraftList[f.id] = f
                            }
                        }
                        mHandler.sendMessage(message)
                        if (mTransaction.mResponse.response["data"] != null) {
                            if ((mTransaction.mResponse.response["data"]!! as HashMap<*, *>)["posts"] != null) {
                                // A posts list that is present but empty sets isGotEmpty, so
                                // setListData shows the empty list and does not send a request; if
                                // posts is missing, the flag keeps its old value.
                                isGotEmpty = ((mTransaction.mResponse.response["data"]!! as HashMap<*, *>)["posts"]!! as ArrayList<*>).size == 0
                            }
                        }
                        isReqSend = false
                    }
                }
                else -> {
                    // Any other successful request type shows a malformed URL toast.
                    Toast.makeText(requireContext(), getString(R.string.EXP_MALFORMED_URL), Toast.LENGTH_SHORT).show()
                }
            }
        }
        return mResp
    }

    override fun handleUI(msg: Message?) {
        if (msg!!.what == 2) {
            when (msg.arg1) {
                545, 546 -> when (msg.arg2) {
                    // The view can be gone by the time the message arrives; both outcomes redraw
                    // with showList true, so the request branch in setListData is skipped.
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

    override fun onRefresh() {
        sendRequest()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * For example, with an empty cache and isGotEmpty false, setListData(false) shows the spinner
     * and requests page 0. With cached posts, the list is built and, unless a parse flag, the
     * notification flag or the last failure blocks it, a refresh starts.
     */
    override fun setListData(showList: Boolean) {
        feedsList.clear()
        if (Cache.schedulePost.size > 0) feedsList.addAll(Cache.schedulePost)
        // The spinner is stopped first; the refresh branch below turns it back on.
        binding.swipeRefreshLayout.isRefreshing = false
        if (feedsList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.visibility = View.VISIBLE
            sendRequest()
        } else {
            binding.progressBar.root.visibility = View.GONE
            buildListView()
            if (!Cache.isSchedulePostParse && !Cache.isFromPostNotification && !lastRequestFailed) {
                binding.swipeRefreshLayout.isRefreshing = true
                onRefresh()
            }
        }
    }

    override fun sendRequest() {
        // Offset 0 asks for the first page; onLoadMore passes the cached count, so with 20 cached
        // posts the next request starts at 20.
        RequestUtility.sendSchedulePostRequest(this, 0)
        isReqSend = true
    }

    override fun onLoadMore() {
        if (!isReqSend) {
            RequestUtility.sendSchedulePostRequest(this, Cache.schedulePost.size)
            isReqSend = true
        }
    }

    override fun updateEmptyText() {
        binding.offlineEmptyTextView.text = getString(R.string.str_schedule_post_empty_msg)
        binding.offlineEmptyImgView.setImageResource(R.drawable.scheduled_post_empty)
    }
}
