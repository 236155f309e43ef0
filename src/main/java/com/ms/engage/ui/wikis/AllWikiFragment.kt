package com.ms.engage.ui.wikis

import android.content.Context
import android.os.Message

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Post
import com.ms.engage.R
import com.ms.engage.utils.Constants
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility

class AllWikiFragment : BaseWikiListFragment() {

    /**
     * The category post is created once (when the fragment is attached, as its name is a string resource) and shared through Cache.masterPostList, so every later
     * instance reuses the same post and its loaded list.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Register the placeholder category post for this list on first use
        if (Cache.masterPostList[Constants.ALL_WIKIS_ID] == null) {
            val wikiModel = Post(Constants.ALL_WIKIS_ID)
            wikiModel.name = getString(R.string.str_recent)
            wikiModel.uiParentId = "0"
            wikiModel.isExplored = true
            wikiModel.type = 5

            Cache.masterPostList[wikiModel.id] = wikiModel
        }
        // Cache.allWikis points at the shared post, so posts loaded by any instance show up here.
        Cache.allWikis = Cache.masterPostList[Constants.ALL_WIKIS_ID]
    }

    /**
     * Every message rebuilds the list from the cache with showList true, which sends no request; a
     * wiki's actions also go to the sheet, and after a rename or delete (-129) the base reloads the
     * list (asking the server again when it emptied) and closes the processing dialog.
     */
    override fun handleUI(message: Message) {
        setListData(true)
        // a wiki's actions (390) fill its open sheet, and a wiki renamed or deleted (-129) closes the processing dialog, as on the other tabs
        if (message.what == 1 && message.arg1 == 390 || message.arg1 == -129) super.handleUI(message)
    }

    override fun setListData(showList: Boolean) {

        wikiList.clear()

        Cache.allWikis?.let {
            if (it.posts.size > 0) wikiList.addAll(it.posts)
        }

        binding.swipeRefreshLayout.isRefreshing = false

        // A request is sent only when nothing is cached, the caller did not ask just to show the
        // list, and no earlier reply reported zero items.
        if (wikiList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()

            buildListView()

            // One refresh from offset 0 runs while the all-wikis flag is unset and the screen was
            // not opened from a post notification.
            if (!Cache.isAllWikiParse && !Cache.isFromPostNotification) {
                if (Utility.isNetworkAvailable(context)) {
                    binding.swipeRefreshLayout.isRefreshing = true
                    onRefresh()
                }
            }
        }
    }

    override fun onItemClick(selPost: Post) {
        if (null != postAdapter) {
            // Open the clicked wiki
            parentActivity.attachProjectFragment(selPost.id, selPost.name)
        }
    }

    override fun onRefresh() {
        RequestUtility.getWikisByIdType(
            parentActivity, Constants.ALL_WIKIS_ID, "", context, 384, 0, 20, false
        )
    }

    override fun sendRequest() {
        // The offset is the number of posts already cached, so with 40 cached the request asks for
        // 20 items starting at 40.
        RequestUtility.getWikisByIdType(
            parentActivity,
            Constants.ALL_WIKIS_ID,
            "",
            context,
            384,
            Cache.allWikis.posts.size,
            20,
            false
        )
    }

    override fun setEmptyViewText() {
      binding.emptyView.text = String.format(getString(R.string.str_format_no_available), getString(R.string.str_wikis))
    }

    companion object {
        const val TAG = "AllWikiFragment"
        var instance1: AllWikiFragment? = null

        /**
         * Each call builds a fresh fragment and replaces the stored instance.
         */
        fun getInstance() : AllWikiFragment {
            instance1 = AllWikiFragment()
            return instance1 as AllWikiFragment
        }
    }
}
