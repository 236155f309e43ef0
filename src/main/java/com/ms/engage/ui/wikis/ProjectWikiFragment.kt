/*
 * Shows the current project's wikis in a paged list, filled from the project's entry in the shared
 * post cache. setListData copies the cached posts into wikiList. If nothing is cached and no empty
 * answer has come back yet, it shows the progress bar and calls sendRequest; otherwise it builds
 * the list. The server reply returns through handleUI tagged 175, which clears isReqSend and calls
 * setListData again with showList true, so no second request is fired. onRefresh asks for the
 * first page again, while sendRequest continues after the rows already held.
 */
package com.ms.engage.ui.wikis

import android.os.Message
import android.widget.Toast
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Post
import com.ms.engage.R
import com.ms.engage.ui.ProjectBaseActivity
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast

class ProjectWikiFragment : BaseWikiListFragment() {

    override fun handleUI(message: Message) {
        if (message.what == 1) {
            when (message.arg1) {
                // Response to the request type sent by onRefresh and sendRequest
                175 -> {
                    when (message.arg2) {
                        // An arg2 of 4 is handled as a failure: the text of obj is toasted and
                        // both spinners stop, while the list is left as it was.
                        4 -> {
                            val error = message.obj.toString()
                            MAToast.makeText(parentActivity, error, Toast.LENGTH_SHORT)
                            isReqSend = false
                            binding.swipeRefreshLayout.isRefreshing = false
                            binding.progressBar.root.hide()
                        }
                        else -> {
                            isReqSend = false
                            (message.obj as? Int)?.let {
                                // A reply count of 0 sets isGotEmpty, which keeps setListData from
                                // requesting again while the list stays empty. A non-Int obj
                                // leaves the flag unchanged.
                                isGotEmpty = it == 0
                            }
                            setListData(true)
                        }
                    }
                }
                else -> {
                    super.handleUI(message)
                }
            }
        } else {
            super.handleUI(message)
        }
    }

    override fun onRefresh() {
        // Reloads from offset 0 with a page size of 20, tagged 175 so the reply is matched in
        // handleUI.
        RequestUtility.getProjectPostsOrWikis(
            parentActivity,
            parentActivity.projectID, context, 175,
            0, 20
        )
    }

    override fun sendRequest() {
        // The offset is the number of rows already held: with 40 rows this asks for offset 40 and
        // page size 20.
        RequestUtility.getProjectPostsOrWikis(
            parentActivity,
            parentActivity.projectID, context, 175,
            wikiList.size, 20
        )
        isReqSend = true
    }

    override fun setEmptyViewText() {
        binding.emptyView.text = String.format(getString(R.string.str_format_no_available), getString(R.string.str_wikis))
    }

    override fun setListData(showList: Boolean) {
        // The list is rebuilt from the cache on every call, so it mirrors the cached posts.
        wikiList.clear()
        if (Cache.masterPostList[parentActivity.projectID] != null) {
            if (Cache.masterPostList[parentActivity.projectID]?.posts!!.size > 0) {
                wikiList.addAll(Cache.masterPostList[parentActivity.projectID]!!.posts)
            }
        }
        else
        {
            // On the first visit to a project, an empty cache entry named after the project is
            // created. This needs parentActivity to be a ProjectBaseActivity with a non-null
            // project, or the cast or the !! throws.
            Cache.masterPostList[parentActivity.projectID] = Post(parentActivity.projectID,(parentActivity as ProjectBaseActivity).project!!.name)
        }
        binding.swipeRefreshLayout.isRefreshing = false

        // Only a first load that has not been answered triggers a fetch. For example, an empty
        // cache with showList false and isGotEmpty false shows the spinner and calls sendRequest.
        if (wikiList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
        }
    }

    companion object {
        const val TAG = "ProjectWikiFragment"
        /**
         * Each getInstance call replaces current, so current holds only the most recently created
         * fragment.
         */
        var current: ProjectWikiFragment? = null
        fun getInstance(): ProjectWikiFragment {
            current = ProjectWikiFragment()
            return current!!
        }
    }
}
