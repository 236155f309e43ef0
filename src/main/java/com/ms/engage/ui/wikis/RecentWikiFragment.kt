/*
 * Shows recently visited wikis from a fixed cache entry keyed by Constants.RECENT_WIKI_ID.
 * onAttach makes sure that entry exists and points Cache.recentWikis at it, so setListData has
 * something to read before any reply arrives. setListData copies the entry's posts into wikiList
 * and fetches when the list is empty and has not yet been answered. Otherwise it builds the list
 * and may start a background sync. Replies tagged 184 come back through handleUI. onRefresh
 * reloads the first 20 rows, while sendRequest continues from the current list size.
 */
package com.ms.engage.ui.wikis

import android.content.Context
import android.os.Message
import android.widget.Toast
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Post
import com.ms.engage.R
import com.ms.engage.utils.Constants
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast

class RecentWikiFragment : BaseWikiListFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The recent entry is created only when the cache lacks it, with the fixed name, parent
        // id, explored flag and type set below.
        if (Cache.masterPostList[Constants.RECENT_WIKI_ID] == null) {
            val recentWiki = Post(Constants.RECENT_WIKI_ID)
            recentWiki.name = getString(R.string.str_recent)
            recentWiki.uiParentId = "0"
            recentWiki.isExplored = true
            recentWiki.type = 5
            Cache.masterPostList.put(recentWiki.id, recentWiki)
        }

        // This is set on every attach, so recentWikis refers to the cached entry even when that
        // entry already existed.
        Cache.recentWikis = Cache.masterPostList[Constants.RECENT_WIKI_ID]
    }

    override fun handleUI(message: Message) {
        // The list is redrawn from the cache before the message is inspected, so every message
        // reaching this fragment refreshes the view.
        setListData(true)
        if (message.what == 1) {
            when (message.arg1) {
                // Response to the request type sent by onRefresh and sendRequest
                184 -> {
                    when (message.arg2) {
                        // An arg2 of 4 counts as a failure: only a toast is shown, and the list is
                        // still redrawn after this block.
                        4 -> {
                            val error = message.obj.toString()
                            MAToast.makeText(parentActivity, error, Toast.LENGTH_SHORT)
                        }
                        else -> {
                            isReqSend = false
                            (message.obj as? Int)?.let {
                                // A reply count of 0 sets isGotEmpty, so an empty recent list does
                                // not keep triggering sendRequest.
                                isGotEmpty = it == 0
                            }
                        }
                    }
                    setListData(true)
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
        RequestUtility.getWikisByIdType(parentActivity, Constants.RECENT_WIKI_ID,"",context, 184, 0, 20, false)
    }

    override fun sendRequest() {
        // Continues paging from the rows already held, in pages of 20, tagged 184.
        RequestUtility.getWikisByIdType(parentActivity, Constants.RECENT_WIKI_ID,"",context, 184, wikiList.size, 20, false)
    }

    override fun setEmptyViewText() {
        binding.emptyView.text = String.format(getString(R.string.str_format_no_available), getString(R.string.str_wikis))
    }

    override fun setListData(showList: Boolean) {
        wikiList.clear()
        val recentWikis = Cache.recentWikis
        if (recentWikis != null && recentWikis.posts.size > 0) {
            wikiList.addAll(Cache.recentWikis.posts)
        }
        // When the fragment has no view, wikiList is still refreshed from the cache but all view
        // work is skipped.
        if (view == null) {
            return
        }
        binding.swipeRefreshLayout.isRefreshing = false
        // A fetch happens only for an empty list that has had no reply yet. For example, a first
        // attach with no cached recents shows the spinner and calls sendRequest.
        if (wikiList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
            //RecentWiki sync
            if(!Cache.isRecentWikiParse && !Cache.isFromPostNotification && Utility.isNetworkAvailable(context))
            {
                // The sync runs when the recent data has not been parsed yet, the screen was not
                // opened from a post notification, and the network is up. The list built above
                // stays visible while the first page reloads under the refresh spinner.
                binding.swipeRefreshLayout.isRefreshing = true
                onRefresh()
            }
        }
    }
    companion object {
        const val TAG = "RecentWikiFragment"
        var current: RecentWikiFragment? = null
        fun getInstance(): RecentWikiFragment {
            current = RecentWikiFragment()
            return current!!
        }
    }
}
