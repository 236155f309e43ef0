/*
 * Shows the child wikis of one wiki, whose id comes in the "wikiId" argument set by getInstance
 * and read in onCreated. setListData fills wikiList from that wiki's entry in
 * Cache.masterPostList. If nothing is cached and no empty answer has come back, it shows the
 * progress bar and requests the children. Replies tagged 384 reach handleUI, which clears the
 * pending flag and redraws without sending another request. Any other message goes to the base
 * fragment.
 */
package com.ms.engage.ui.wikis

import android.os.Bundle
import android.os.Message
import android.widget.Toast
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast

class SubWikiFragment : BaseWikiListFragment() {
    /**
     * Holds the parent wiki id and stays empty until onCreated reads the argument.
     */
    private var wikiId : String =""
    companion object {
        const val TAG = "SubWikiFragment"
        private var current: SubWikiFragment? = null
        /**
         * Each call builds a new fragment carrying the id in its arguments, which Android restores
         * when it recreates the fragment.
         */
        fun getInstance(wikiId:String): SubWikiFragment {
            val fragment = SubWikiFragment()
            val argument = Bundle()
            argument.putString("wikiId", wikiId)
            fragment.arguments = argument
            return fragment
        }
    }

    override fun onCreated() {
        super.onCreated()
        // Falls back to an empty string when the argument is missing.
        wikiId = requireArguments().getString("wikiId", "")
    }
    override fun handleUI(message: Message) {
        if (message.what == 1) {
            when (message.arg1) {
                384 -> {
                    when (message.arg2) {
                        // An arg2 of 4 is treated as a failure: the pending flag and both spinners
                        // are reset and the text of obj is toasted, while the list is left as it
                        // was.
                        4 -> {
                            isReqSend = false
                            binding.swipeRefreshLayout.isRefreshing = false
                            binding.progressBar.root.hide()
                            val error = message.obj.toString()
                            MAToast.makeText(parentActivity, error, Toast.LENGTH_SHORT)
                        }
                        else -> {
                            isReqSend = false
                            (message.obj as? Int)?.let {
                                // A reply count of 0 sets isGotEmpty, so an empty child list is
                                // not requested again.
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
        // Sends the same request as sendRequest but does not mark a request as pending.
        RequestUtility.getSubWikisById(parentActivity, wikiId, requireContext(), 1, 0)
    }

    override fun sendRequest() {
        wikiList.size
        RequestUtility.getSubWikisById(parentActivity, wikiId, requireContext(), 1, 0)
        isReqSend = true
    }

    override fun setEmptyViewText() {
        binding.emptyView.text = String.format(getString(R.string.str_format_no_available), getString(R.string.str_wikis))
    }

    override fun setListData(showList: Boolean) {
        wikiList.clear()
        val wikiData = Cache.masterPostList[wikiId]

        // A missing cache entry, or one without posts, leaves wikiList empty, which can lead to
        // the request below.
        if (wikiData?.posts != null) {
            wikiList.addAll(wikiData.posts)
        }
        binding.swipeRefreshLayout.isRefreshing = false
        // For example, a first open with no cached children has showList false and isGotEmpty
        // false, so the spinner shows and sendRequest runs. The reply then calls this method with
        // showList true.
        if (wikiList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
        }
    }
}
