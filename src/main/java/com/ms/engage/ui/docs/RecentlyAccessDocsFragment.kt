/*
 * Shows recently accessed documents from the "RECENT" entry of DocsCache.masterDocsList, listing
 * only that folder's files. The init block seeds the cache entry. setListData either builds the
 * list from the cached files or shows the spinner and calls sendRequest. The isReqSend flag marks
 * a sent request, so an empty reply still ends in a built list. The companion stores the instance
 * last created by getInstance.
 */
package com.ms.engage.ui.docs

import android.view.View
import com.ms.engage.Cache.DocsCache
import com.ms.engage.Cache.MFolder
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class RecentlyAccessDocsFragment : BaseDocsFragment() {
    init {
        docID = "RECENT"
        baseDocID = docID
        // Creates the entry only if absent, keeping any recent files already cached.
        if (DocsCache.masterDocsList[docID] == null) {
            DocsCache.masterDocsList[docID] = MFolder(docID, "RECENT", "true")
        }
    }

    override fun sendRequest() {
        if (view != null) {
            isReqSend = true
            RequestUtility.sendNewDocsDetails(parentActivity, docID, requireContext(), 1)
        }
    }

    override fun setEmptyViewText() {
        binding.offlineEmptyImgView.hide()
        binding.offlineEmptyTextView2.setText("")
    }

    override fun setListData(showList: Boolean) {
        if (view != null)
            binding.swipeRefreshLayout.isRefreshing = false
        docsList.clear()
        val documents =
            DocsCache.masterDocsList[docID]
        // If the entry is null, docsList stays empty and neither the spinner nor the list is
        // touched.
        if (documents != null) {
            val mFolder = documents as MFolder

            val files = mFolder.files

            // Example: first call with no files and isReqSend false shows the spinner and
            // requests. The next call, with isReqSend true, builds the list even if files is still
            // empty, so it doesn't loop on requests.
            if (files.isNotEmpty() || isReqSend) {
                binding.progressLarge.visibility = View.GONE
                docsList.addAll(files)
                buildListView()
                isReqSend = false
            } else {
                // The spinner stays visible if sendRequest skips the request because the view is
                // null.
                binding.progressLarge.visibility = View.VISIBLE
                sendRequest()
            }
        }

    }
    override fun updateEmptyViewText(isFromResponse: Boolean) {
        binding.teamList.setEmptyView(binding.offlineEmptyListLayout)
        // In search mode the image is hidden and the text depends on whether a server response has
        // arrived.
        if (isInSearchMode()) {
            binding.offlineEmptyImgView.hide()
            if (!isFromResponse) {
                binding.offlineEmptyTextView2.text = String.format(getString(R.string.searching_on_server),"")
            } else {
                binding.offlineEmptyTextView2.text = String.format(getString(R.string.str_media_server_search_hint),binding.searchBoxLayoutTodo.filterEditText.text.toString().trim())
            }
        } else {
            binding.offlineEmptyImgView.show()
            binding.offlineEmptyImgView.setImageResource(R.drawable.recent_file_empty)
            binding.offlineEmptyTextView.hide()
            binding.offlineEmptyTextView2.text = String.format(getString(R.string.str_file_empty__msg),getString(R.string.str_recent))
        }
    }

    companion object {
        const val TAG = "AllPostFragment"

        @JvmField
        var recentlyAccessInstance: RecentlyAccessDocsFragment? = null

        /**
         * Each call makes a fresh fragment and replaces recentlyAccessInstance.
         */
        fun getInstance(): RecentlyAccessDocsFragment {
            setInstanceObject(RecentlyAccessDocsFragment())
            return getInstanceObject()!!
        }

        fun getInstanceObject() = recentlyAccessInstance

        fun setInstanceObject(documentFragment: RecentlyAccessDocsFragment?) {
            recentlyAccessInstance = documentFragment
        }
    }
}
