/*
 * Fills a wiki list from the category post kept in Cache.masterPostList under PINNED_WIKI_ID and
 * loads it with request code 183. onAttach creates that post if it is missing and sets
 * Cache.pinnedWikis for setListData to read. sendRequest sets isReqSend, and a 183 data reply
 * clears it and records isGotEmpty from a non-null obj. Every 183 reply, error or data, then draws
 * with showList true, so a reply never sends another request by itself; only a call with showList
 * false can.
 */
package com.ms.engage.ui.wikis

import android.content.Context
import android.os.Message
import android.widget.Toast

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Post
import com.ms.engage.R
import com.ms.engage.utils.Constants
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast

class PinnedWikiFragment : BaseWikiListFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Register the placeholder category post for this list on first use
        if (Cache.masterPostList[Constants.PINNED_WIKI_ID] == null) {
            val wikiModel = Post(Constants.PINNED_WIKI_ID)
            wikiModel.name = getString(R.string.str_pinned_wiki)
            wikiModel.uiParentId = "0"
            wikiModel.isExplored = true
            wikiModel.type = 5

            Cache.masterPostList[wikiModel.id] = wikiModel
        }
        Cache.pinnedWikis = Cache.masterPostList[Constants.PINNED_WIKI_ID]
    }

    override fun handleUI(message: Message) {
        if (message.what == 1) {
            // Response of the pinned wikis request
            if (message.arg1 == 183) {
                // arg2 4 carries server text in obj, which is shown as a toast before the redraw
                // below.
                if (message.arg2 == 4) {
                    val serverMsg = message.obj.toString()
                    MAToast.makeText(parentActivity, serverMsg, Toast.LENGTH_SHORT)
                } else {
                    isReqSend = false
                    // Any non-null obj is taken as the reply's count; 0 sets isGotEmpty, which
                    // keeps later empty draws from requesting.
                    message.obj?.let {
                        isGotEmpty = (message.obj as Int) == 0
                    }
                }
                // Drawn with showList true for both outcomes, so even an empty list sends no
                // follow-up request from here.
                setListData(true)
            } else {
                super.handleUI(message)
            }
        } else {
            super.handleUI(message)
        }
    }

    override fun setListData(showList: Boolean) {

        wikiList.clear()

        Cache.pinnedWikis?.let {
            if (it.posts.size > 0) wikiList.addAll(it.posts)
        }

        binding.swipeRefreshLayout.isRefreshing = false

        // Example: with nothing cached, showList false and isGotEmpty false, the progress bar
        // shows and sendRequest runs; once isGotEmpty is true, the same call builds the empty list
        // instead.
        if (wikiList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
            // Nothing in this class sets Cache.isPinnedWikiParse, so while it is false each draw
            // with network starts a refresh.
            if (!Cache.isPinnedWikiParse && !Cache.isFromPostNotification) {
                if (Utility.isNetworkAvailable(context)) {
                    binding.swipeRefreshLayout.isRefreshing = true
                    onRefresh()
                }
            }
        }
    }

    override fun onRefresh() {
        RequestUtility.getWikisByIdType(
            parentActivity, Constants.PINNED_WIKI_ID, "", context, 183, 0, 20, false
        )
    }

    /**
     * Uses wikiList.size, the posts copied from the cache by the last setListData, which is 0 on
     * first load, as in onRefresh.
     */
    override fun sendRequest() {
        RequestUtility.getWikisByIdType(
            parentActivity,
            Constants.PINNED_WIKI_ID,
            "",
            context,
            183,
            wikiList.size,
            20,
            false
        )
        // Set after the call so the pending state holds until a 183 data reply in handleUI clears
        // it.
        isReqSend = true
    }

    override fun setEmptyViewText() {
        binding.emptyView.text = String.format(getString(R.string.str_format_no_available), getString(R.string.str_wikis))
    }

    companion object {
        const val TAG = "PinnedWikiFragment"
        var instance1: PinnedWikiFragment? = null

        /**
         * Each call replaces instance1 with a new fragment.
         */
        fun getInstance() : PinnedWikiFragment {
            instance1 = PinnedWikiFragment()
            return instance1 as PinnedWikiFragment
        }
    }
}
