/*
 * Shows the posts of one project in a list with pull-to-refresh and paged load-more. sendRequest
 * issues request type 176 for the first page and onLoadMore issues 182 for the next page.
 * cacheModified then posts message 2 to mHandler, with the request type in arg1 and 3 or 4 in
 * arg2, and handleUI rebuilds the list from the Project entry in MATeamsCache.master. isReqSend
 * blocks overlapping load-more requests from the moment a request is sent until its response
 * arrives.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.os.Message
import android.view.View

import com.ms.engage.AppResources
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.Project
import com.ms.engage.R
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility

import java.util.ArrayList
import java.util.HashMap

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class ProjectPostFragment : BasePost1Fragment() {
    var projectID: String = ""

    /**
     * Returns null when the fragment has no activity and otherwise returns the response; only
     * unhandled responses for types 176 and 182 are acted on.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse? {
        val activity = activity
        if (activity != null) {
            val response = transaction!!.mResponse
            val requestType = transaction.requestType
            if (!response.isHandled) {
                if (response.isError) {
                    val errorMsg = response.errorString
                    if (requestType == 176
                        || requestType == 182
                    ) {
                        if (errorMsg != null) {
                            // A non-blank error text is first sent to the handler as message -1.
                            val text = errorMsg.trim { it <= ' ' }
                            if (text.isNotEmpty()) {
                                val msg =
                                    mHandler.obtainMessage(-1, 0, 0, errorMsg)
                                mHandler.sendMessage(msg)
                            }
                        }
                        // The failure message is sent whatever the error text was, so the list is
                        // rebuilt from the cache even after an error.
                        val msg = mHandler.obtainMessage(
                            2, requestType,
                            4
                        )
                        mHandler.sendMessage(msg)
                        isReqSend = false
                    }
                } else {
                    if (requestType == 176
                        || requestType == 182
                    ) {
                        val msg = mHandler.obtainMessage(
                            2,
                            requestType,
                            3,
                            transaction.extraInfo
                        )
                        mHandler.sendMessage(msg)

                        // isGotEmpty records whether the server's "posts" array was empty;
                        // setListData reads it so that an empty project is not requested again and
                        // again.
                        if (transaction.mResponse.response["data"] != null) {
                            val hashMap = transaction.mResponse.response["data"] as HashMap<*, *>
                            if (hashMap["posts"] != null) {
                                isGotEmpty =
                                    ((transaction.mResponse.response["data"] as HashMap<*, *>)["posts"]
                                        as ArrayList<*>).isEmpty()
                            }
                        }
                        // Cleared on success here and on failure above, so load more can run again.
                        isReqSend = false
                    }
                }
            }
            return response
        }
        return null
    }

    override fun handleUI(message: Message?) {
        when (message!!.what) {
            2 -> when (message.arg1) {
                176, 182 -> when (message.arg2) {
                    // request succeeded
                    3 -> if (view != null) {
                        setListData(true)
                    }

                    // request failed
                    4 -> if (view != null) {
                        setListData(true)
                    }
                }
            }
        }
    }

    /**
     * This method is callback when load more is called from the scroll
     */
    override fun onLoadMore() {
        if (!isReqSend) {
            // When isServerVersion18V1 holds, the current list size is sent as the offset;
            // otherwise a 1-based page number is sent. Example: 40 loaded posts give offset 40 or
            // page 3 (40 / 20 + 1), with a page size of 20 in both cases.
            if (isServerVersion18V1) {
                val size = feedsList.size
                RequestUtility.getProjectPostsV2(parentActivity, projectID, 182, size, 20)
            } else {
                val attachListLoadPage = (feedsList.size / 20) + 1
                RequestUtility.getProjectPostsOrWikis(parentActivity, projectID, requireContext(), 182, attachListLoadPage, 20)
            }
            // Set after sending, so further scrolling sends no duplicate request until
            // cacheModified clears the flag.
            isReqSend = true
        }
    }

    /**
     * This method is callback when refresh is called from the swipe refresh
     */
    override fun onRefresh() {
        sendRequest()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.postsList.setEmptyView(binding.emptyView)
        // projectID stays "" if the argument is missing.
        if (requireArguments().containsKey("projectID")) {
            projectID = requireArguments().getString("projectID","")
        }
    }

    override fun sendRequest() {
        // The first page uses offset 0 or page 1, with 20 posts.
        if (isServerVersion18V1) {
            RequestUtility.getProjectPostsV2(parentActivity, projectID, 176, 0, 20)
        } else {
            RequestUtility.getProjectPostsOrWikis(parentActivity, projectID,  requireContext(), 176, 1, 20)
        }
        isReqSend = true
    }

    override fun setListData(showList: Boolean) {
        // Refills feedsList from the cached Project's posts. If the list is empty, showList is
        // false and isGotEmpty is not set, it shows the progress bar and requests from the server
        // instead of building an empty list. handleUI passes true, so a response never triggers a
        // further request.
        feedsList.clear()
        if (MATeamsCache.master.get(projectID) != null && (MATeamsCache.master
                .get(projectID)!! as Project).posts != null && !(MATeamsCache.master
                .get(projectID)!! as Project).posts.isEmpty()
        ) feedsList.addAll((MATeamsCache.master
            .get(projectID)!! as Project).posts)
        binding.swipeRefreshLayout.isRefreshing = false
        if (feedsList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
        }
    }

    /**
     * This method is used to update Empty view text
     */
    override fun updateEmptyText() {
        binding.offlineEmptyTextView.text = String.format(
            getString(R.string.str_will_appear_here),
            ConfigurationCache.PostPluralName
        )
        binding.offlineEmptyImgView.setImageResource(AppResources.drawable.scheduled_post_empty)
    }

    companion object {
        const val TAG = "ProjectPostFragment"

        /**
         * Creates a new instance on every call; none is kept.
         */
        fun getInstance(): ProjectPostFragment {
            return ProjectPostFragment()
        }
    }
}
