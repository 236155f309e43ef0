/*
 * Fills a wiki list from the category post kept in Cache.masterPostList under MY_WIKIS_ID and
 * loads it with request code 177. onAttach creates that post if it is missing and sets
 * Cache.myWikis, which setListData reads, so it must run before any drawing. Only a 177 reply
 * redraws here: an error reply (arg2 4) shows the server text and stops both loading indicators,
 * and a data reply records isGotEmpty before drawing with showList false. While
 * Cache.isMyWikiParse is false, each draw with network also starts a refresh.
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

class MyWikiFragment : BaseWikiListFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Register the placeholder category post for this list on first use
        if (Cache.masterPostList[Constants.MY_WIKIS_ID] == null) {
            val wikiModel = Post(Constants.MY_WIKIS_ID)
            wikiModel.name = getString(R.string.str_my_wikis)
            wikiModel.uiParentId = "0"
            wikiModel.isExplored = true
            wikiModel.type = 5

            Cache.masterPostList[wikiModel.id] = wikiModel
        }
        Cache.myWikis = Cache.masterPostList[Constants.MY_WIKIS_ID]
    }

    /**
     * Messages other than a 177 reply do not redraw the list here; the base handler gets them.
     */
    override fun handleUI(message: Message) {
        if (message.what == 1) {
            // Response of the my wikis request
            if (message.arg1 == 177) {
                // An error reply ends the request without redrawing: isReqSend is cleared and both
                // the progress bar and the swipe spinner stop, so neither keeps spinning.
                if (message.arg2 == 4) {
                    val serverMsg = message.obj.toString()
                    MAToast.makeText(parentActivity, serverMsg, Toast.LENGTH_SHORT)
                    isReqSend = false
                    binding.progressBar.root.hide()
                    binding.swipeRefreshLayout.isRefreshing = false
                } else {
                    isReqSend = false
                    if (message.obj is Int) {
                        // A count of 0 marks the list as empty on the server, so the next draw
                        // builds the empty list instead of requesting again.
                        isGotEmpty = ((message.obj as Int) == 0)
                    }
                    // Runs for data replies; with showList false, an empty cache and no empty
                    // reply trigger another request.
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

        Cache.myWikis?.let {
            if (it.posts.size > 0) wikiList.addAll(Cache.myWikis.posts)
        }

        binding.swipeRefreshLayout.isRefreshing = false

        // Example: on first open the cache is empty, showList is false and isGotEmpty is false, so
        // the progress bar shows and a request goes out; after a reply of 0 the same call builds
        // the empty list.
        if (wikiList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()

            buildListView()

            if (!Cache.isMyWikiParse && !Cache.isFromPostNotification) {
                if (Utility.isNetworkAvailable(context)) {
                    binding.swipeRefreshLayout.isRefreshing = true
                    onRefresh()
                }
            }
        }
    }

    override fun onRefresh() {
        RequestUtility.getWikisByIdType(
            parentActivity, Constants.MY_WIKIS_ID, "", context, 177, 0, 20, false
        )
    }

    override fun sendRequest() {
        // Uses wikiList.size, the count just copied from Cache.myWikis, which is 0 on the first
        // load, the same value onRefresh passes.
        RequestUtility.getWikisByIdType(parentActivity, Constants.MY_WIKIS_ID, "", context, 177,wikiList.size, 20, false
        )
    }

  override fun setEmptyViewText() {
        binding.emptyView.text = String.format(getString(R.string.str_format_no_available), getString(R.string.str_wikis))
    }

    companion object {
        const val TAG = "MyWikiFragment"
        var instance1: MyWikiFragment? = null

        /**
         * Each call replaces instance1 with a new fragment.
         */
        fun getInstance() : MyWikiFragment {
            instance1 = MyWikiFragment()
            return instance1 as MyWikiFragment
        }
    }
}
