/*
 * Fills a wiki list from the category post kept in Cache.masterPostList under DRAFT_WIKIS_ID and
 * loads it from the server with request code 185. onAttach must run first, since it creates that
 * post if it is missing and points Cache.draftWikis at it, which setListData and sendRequest then
 * read. Replies reach handleUI, which records in isGotEmpty whether the server returned nothing
 * and then calls setListData(false), so an empty list after a non-empty reply asks again. While
 * Cache.isDraftWikiParse is false, each draw with network also starts a refresh.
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

class DraftWikisFragment : BaseWikiListFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Register the placeholder category post for this list on first use
        if (Cache.masterPostList[Constants.DRAFT_WIKIS_ID] == null) {
            val wikiModel = Post(Constants.DRAFT_WIKIS_ID)
            wikiModel.name = requireContext().getString(R.string.str_dm_draft_list)
            wikiModel.uiParentId = "0"
            wikiModel.isExplored = true
            wikiModel.type = 5

            Cache.masterPostList[wikiModel.id] = wikiModel
        }
        Cache.draftWikis = Cache.masterPostList[Constants.DRAFT_WIKIS_ID]
    }

    override fun handleUI(message: Message) {
        // Every message first redraws from the cache with showList true, which never sends a
        // request; a 185 data reply then draws a second time with showList false.
        setListData(true)
        if (message.what == 1) {
            // Response of the draft wikis request
            if (message.arg1 == 185) {
                // arg2 4 carries a server message in obj, which is shown as a toast over the list
                // already drawn above.
                if (message.arg2 == 4) {
                    val serverMsg = message.obj.toString()
                    MAToast.makeText(parentActivity, serverMsg, Toast.LENGTH_SHORT)
                } else {
                    isReqSend = false
                    if (message.obj is Int) {
                        // An Int obj of 0 sets isGotEmpty, which stops setListData from requesting
                        // again on an empty list; any other Int clears it.
                        isGotEmpty = ((message.obj as Int) == 0)
                    }
                    setListData(false)
                }
            } else {
                super.handleUI(message)
            }
        } else {
            super.handleUI(message)
        }
    }

    override fun setListData(showList: Boolean) {


        wikiList.clear()

        Cache.draftWikis?.let {
            if (it.posts.size > 0) wikiList.addAll(Cache.draftWikis.posts)
        }

        binding.swipeRefreshLayout.isRefreshing = false

        // Requests only when nothing is cached, the caller allows it and the last reply was not
        // empty; e.g. an empty cache after a reply of 0 takes the other branch.
        if (wikiList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()

            buildListView()


            // This class never sets Cache.isDraftWikiParse, so while it stays false every draw
            // with network starts a refresh.
            if (!Cache.isDraftWikiParse && !Cache.isFromPostNotification) {
                if (Utility.isNetworkAvailable(context)) {
                    binding.swipeRefreshLayout.isRefreshing = true
                    onRefresh()
                }
            }
        }
    }

    override fun onRefresh() {
        RequestUtility.getWikisByIdType(
            parentActivity, Constants.DRAFT_WIKIS_ID, "", context, 185, 0, 20, false
        )
    }

    /**
     * Passes the number of cached posts where onRefresh passes 0, so with an empty cache it sends
     * the same arguments as a refresh.
     */
    override fun sendRequest() {
        RequestUtility.getWikisByIdType(
            parentActivity,
            Constants.DRAFT_WIKIS_ID,
            "",
            context,
            185,
            Cache.draftWikis.posts.size,
            20,
            false
        )
    }

    override fun setEmptyViewText() {
        binding.emptyView.text = String.format(getString(R.string.str_format_no_available), getString(R.string.str_wikis))
    }

    /**
     * Points the recycler's empty view at the offline layout and gives it the draft image and
     * message.
     */
    override fun updateEmptyView() {
        binding.wikiRecycler.setEmptyView(binding.offlineEmptyListLayout)
        binding.offlineEmptyImgView.setImageResource(R.drawable.draft_wiki_empty)
        binding.emptyView.text = getString(R.string.str_draft_post_empty_msg)
    }

    companion object {
        const val TAG = "DraftWikisFragment"
        var instance1: DraftWikisFragment? = null

        /**
         * Each call makes a new fragment and overwrites instance1 with it.
         */
        fun getInstance() : DraftWikisFragment {
            instance1 = DraftWikisFragment()
            return instance1 as DraftWikisFragment
        }
    }
}
