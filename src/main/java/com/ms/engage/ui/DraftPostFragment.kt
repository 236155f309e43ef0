/*
 * Lists draft posts from Cache.draftPost, paging through RequestUtility.sendDraftPostRequest with
 * the current draft count as the offset. Answers to requests 540 and 541 are merged by post id
 * into Cache.masterPostDraftList. They are then reported to the handler as what 2 with arg2 3 for
 * success or 4 for error. handleUI records the outcome in lastRequestFailed and redraws through
 * setListData(true). isReqSend guards paging, and isGotEmpty and lastRequestFailed keep
 * setListData from requesting over and over when nothing comes back.
 */
package com.ms.engage.ui

import android.os.Message

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Post
import com.ms.engage.R
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class DraftPostFragment : BasePost1Fragment() {

    companion object {
        const val TAG = "PinnedPostFragment"
        var instanceObject: DraftPostFragment? = null

        /**
         * Makes the fragment on the first call and returns that same instance afterwards.
         */
        fun getInstance(): DraftPostFragment {
            if (instanceObject == null) {
                instanceObject = DraftPostFragment()
            }
            return instanceObject as DraftPostFragment
        }
    }


    /**
     * isReqSend allows one page request at a time. The offset is the number of drafts already
     * cached, so with 20 cached the next page starts at 20.
     */
    override fun onLoadMore() {

        if (!isReqSend) {
            RequestUtility.sendDraftPostRequest(this, Cache.draftPost.size)
            isReqSend = true
        }
    }

    override fun onRefresh() {
        sendRequest()
    }

    /**
     * Offset 0 reloads from the first draft.
     */
    override fun sendRequest() {
        RequestUtility.sendDraftPostRequest(this, 0)
        isReqSend = true
    }

    /**
     * Set by handleUI from the last outcome. While true, setListData does not start its automatic
     * refresh, so a failing server is not asked again on each redraw.
     */
    private var lastRequestFailed = false

    /**
     * Runs only while attached to an activity and returns null otherwise. Responses already marked
     * handled are returned unchanged. Request types other than 540 and 541 get no handling here in
     * either branch.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse? {

        if (getActivity() != null) {
            val mResponse = transaction!!.mResponse
            val requestId = transaction.requestType
            if (!mResponse.isHandled) {

                if (mResponse.isError) {
                    val errorString = mResponse.errorString
                    when (requestId) {

                        540, 541 -> {

                            // Chars with code 32 or below count as blank. For example, "\tNo
                            // drafts\n" ends with startIndex 1 and endIndex 9, a length of 9, so
                            // the text is posted. A blank-only string gives length 0, and nothing
                            // is posted.
                            if (errorString != null) {
                                // Skip leading and trailing whitespace to see whether any error text remains
                                val n = errorString as CharSequence?
                                var startIndex = 0
                                var endIndex = n!!.length - 1
                                var startFound = false

                                while (startIndex <= endIndex) {
                                    val index = if (!startFound) startIndex else endIndex
                                    val match = n[index].code <= 32

                                    if (!startFound) {
                                        if (!match) {
                                            startFound = true
                                        } else {
                                            startIndex++
                                        }
                                    } else {
                                        if (!match) {
                                            break
                                        } else {
                                            endIndex--
                                        }
                                    }
                                }

                                val length = n.subSequence(startIndex, endIndex + 1).toString().length
                                if (length > 0) {
                                    val msg = mHandler.obtainMessage(-1, 0, 0,
                                            errorString)
                                    mHandler!!.sendMessage(msg)
                                }

                            }
                            // A failure still sends status 4 and clears isReqSend, so the list is
                            // redrawn and paging can try again.
                            val msg = mHandler.obtainMessage(2,
                                    requestId, 4)
                            mHandler.sendMessage(msg)
                            isReqSend = false
                        }
                    }
                } else {
                    when (requestId) {
                        540, 541 -> {
                            // The message is made here but sent only after the merge loop below.
                            val msg = mHandler.obtainMessage(2,
                                    requestId, 3, transaction.extraInfo)
                            if (mResponse.response.containsKey("data") && mResponse.response.get("data") != null) {
                                val data: HashMap<*, *> = mResponse.response.get("data") as HashMap<*, *>

                                // The unchecked cast assumes the response parser put Post objects
                                // under "posts"; an answer without them gives an empty list.
                                val list: ArrayList<Post> = (data.get("posts") as? ArrayList<Post>) ?: ArrayList()
                                if (list.isNotEmpty()) {
                                    for (post in list) {
                                        // A post already cached under the same id is merged in
                                        // place, and a new id is added. So a repeated page updates
                                        // entries rather than duplicating them.
                                        if (Cache.masterPostDraftList.containsKey(post.id)) {
                                            val oldPost = Cache.masterPostDraftList.get(post.id)

                                            oldPost!!.merge(post)
                                        } else {
                                            Cache.masterPostDraftList.put(post.id, post)
                                        }
                                    }

                                }
                            }

                            mHandler.sendMessage(msg)

                            if (transaction.mResponse.response.get("data") != null) {
                                if(transaction.mResponse.response.get("data") != null) {
                                    val data: HashMap<*, *> = transaction.mResponse.response.get(
                                            "data") as HashMap<*, *>
                                    if (data.get("posts") != null) {
                                        val data: HashMap<*, *> = transaction.mResponse.response.get(
                                                "data") as HashMap<*, *>
                                        val tempList: ArrayList<*> =
                                                data.get("posts") as ArrayList<*>
                                        // isGotEmpty is true when this page held no posts.
                                        // setListData then stops asking for more while the cache
                                        // is empty.
                                        isGotEmpty = tempList.size == 0
                                    }
                                }
                            }
                            isReqSend = false

                        }
                    }
                }
            }

            return mResponse
        }
        return null
    }

    /**
     * Unlike the DM fragment, this method does not check for a view, so it relies on callers such
     * as handleUI to check first.
     */
    override fun setListData(showList: Boolean) {
        feedsList.clear()

        if (Cache.draftPost.size > 0) {
            feedsList.addAll(Cache.draftPost)
        }

        binding.swipeRefreshLayout.setRefreshing(false)
        // Requests only when the cache is empty, the caller did not ask to just show the list, and
        // the last answer was not empty. For example, an empty cache with showList false and
        // isGotEmpty false shows the spinner and sends offset 0.
        if (feedsList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()

            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()

            // Refreshes automatically only when drafts are not yet parsed, the last request did
            // not fail, and the screen was not opened from a post notification.
            if (!Cache.isDraftPostParse && !lastRequestFailed) {
                if (!Cache.isFromPostNotification) {
                    binding.swipeRefreshLayout.setRefreshing(true)
                    onRefresh()
                }
            }
        }
    }

    /**
     * Messages other than status messages for 540 or 541 are ignored, and they are not passed to
     * the base class.
     */
    override fun handleUI(message: Message?) {
        if (message!!.what == 2) {
            val requestId = message.arg1
            when (requestId) {
                540, 541 -> {
                    when (message.arg2) {
                        // Both outcomes redraw with showList true, so the redraw itself never
                        // sends a new load request.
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
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Sets the text and image shown when there are no draft posts.
     */
    override fun updateEmptyText() {
        binding.offlineEmptyTextView.setText(getString(R.string.str_draft_post_empty_msg))
        binding.offlineEmptyImgView.setImageResource(R.drawable.post_draft_empty)
    }

}
