/*
 * Shows the pinned documents held under the "PINNED" entry of the shared DocsCache.masterDocsList,
 * and asks the server for them when that entry gives an empty list. The init block seeds the cache
 * entry. setListData refills docsList from it and either builds the list or shows the spinner and
 * calls sendRequest. The isReqSend flag, set when a request goes out, keeps a second empty result
 * from sending another request. The companion keeps the latest instance made by getInstance in a
 * static field.
 */
package com.ms.engage.ui.docs

import android.view.View
import com.ms.engage.Cache.DocsCache
import com.ms.engage.Cache.MFolder
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class PinnedDocsFragment : BaseDocsFragment() {
    companion object {
        const val TAG = "PinnedDocsFragment"

        @JvmField
        var pinnedInstance: PinnedDocsFragment? = null

        /**
         * Always creates a new fragment and overwrites pinnedInstance, so getInstanceObject
         * returns the most recent one.
         */
        fun getInstance(): PinnedDocsFragment {
            setInstanceObject(PinnedDocsFragment())
            return getInstanceObject()!!
        }

        fun getInstanceObject() = pinnedInstance

        fun setInstanceObject(pinnedInstanceObj: PinnedDocsFragment?) {
            pinnedInstance = pinnedInstanceObj
        }
    }

    init {
        docID = "PINNED"
        baseDocID = "PINNED"
        // The entry is created only when missing, so pinned content cached by an earlier instance
        // survives a new fragment.
        if (DocsCache.masterDocsList["PINNED"] == null) {
            DocsCache.masterDocsList["PINNED"] = MFolder("PINNED", docID, "true")
        }
    }

    override fun sendRequest() {
        // With no view, nothing is sent and isReqSend stays false.
        if (view != null) {
            isReqSend = true
            // The base "PINNED" id and "SHARED" (any case) use the docs-details request; any other
            // docID is sent as a folder request.
            if (docID == baseDocID || docID.equals("SHARED",ignoreCase = true)) {
                RequestUtility.sendNewDocsDetails(parentActivity, docID, requireContext(), 1)
            } else {
                RequestUtility.sendFolderDocRequest(docID, parentActivity, context, 1)
            }
        }
    }

    override fun setEmptyViewText() {
        binding.offlineEmptyImgView.hide()
        binding.offlineEmptyTextView2.setText("")
    }

    override fun setListData(showList: Boolean) {
        if (view != null)
            binding.swipeRefreshLayout.isRefreshing = false
        // Cleared before refilling so repeated calls don't duplicate entries.
        docsList.clear()

        val documents =
            DocsCache.masterDocsList[docID]
        if (documents != null) {
            val mFolder = documents as MFolder
            setDocsForList(mFolder.folders, mFolder.files)
        }
        // A fetch happens only when the list is empty, no request is pending and isGotEmpty is
        // unset. After a request, the next call builds the list even if it is still empty and
        // resets isReqSend.
        if (docsList.isEmpty() && !isReqSend && !isGotEmpty) {
            binding.progressLarge.visibility = View.VISIBLE
            sendRequest()
        } else {
            binding.progressLarge.visibility = View.GONE
            buildListView()
            isReqSend = false
        }
    }

    override fun updateEmptyViewText(isFromResponse: Boolean) {
        binding.teamList.setEmptyView(binding.offlineEmptyListLayout)
        if (isInSearchMode()) {
            binding.offlineEmptyImgView.hide()
            // Before the server answers, the message shows the searching text; afterwards it shows
            // the hint with the trimmed search box text.
            if (!isFromResponse) {
                binding.offlineEmptyTextView2.text = String.format(getString(R.string.searching_on_server),"")
            } else {
                binding.offlineEmptyTextView2.text = String.format(getString(R.string.str_media_server_search_hint),binding.searchBoxLayoutTodo.filterEditText.text.toString().trim())
            }

        } else {
            binding.offlineEmptyImgView.show()
            binding.offlineEmptyImgView.setImageResource(R.drawable.pinned_file_empty)
            binding.offlineEmptyTextView.hide()
            binding.offlineEmptyTextView2.text = String.format(getString(R.string.str_file_empty__msg),getString(R.string.str_my_pinned))
        }
    }
}
