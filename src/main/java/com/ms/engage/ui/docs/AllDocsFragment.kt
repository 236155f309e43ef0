package com.ms.engage.ui.docs

import android.view.View
import com.ms.engage.Cache.DocsCache
import com.ms.engage.Cache.MFolder
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide

/**
 * Fragment browsing all documents from the root folder "0", keyed in the shared docs cache like
 * any folder; subfolders opened from it reuse the same fragment with a different docID.
 */
class AllDocsFragment : BaseDocsFragment() {

    init {
        docID = "0"
        baseDocID = "0"
        // Seeds an empty root folder once per process so setListData can cast the cache entry to
        // MFolder on first open.
        if (DocsCache.masterDocsList["0"] == null) {
            DocsCache.masterDocsList["0"] = MFolder("0", "0", "true")
        }
    }

    override fun sendRequest() {
        if (view != null) {
            isReqSend = true
            // The root is a folder like any other, so every level uses the folder request.
            RequestUtility.sendFolderDocRequest(docID, parentActivity, context, 1)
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
        val documents = DocsCache.masterDocsList[docID]
        if (documents != null) {
            val mFolder = documents as MFolder
            setDocsForList(mFolder.folders, mFolder.files)
        }
        // Asks the server only when nothing is cached, no request is in flight and no empty answer
        // was already received.
        if (docsList.isEmpty() && !isReqSend && !isGotEmpty && !showList) {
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
        binding.offlineEmptyImgView.hide()
        if (isInSearchMode()) {
            binding.offlineEmptyTextView2.text = if (!isFromResponse) {
                String.format(getString(R.string.searching_on_server), "")
            } else {
                String.format(
                    getString(R.string.str_media_server_search_hint),
                    binding.searchBoxLayoutTodo.filterEditText.text.toString().trim()
                )
            }
        } else {
            binding.offlineEmptyTextView.hide()
            binding.offlineEmptyTextView2.text =
                getString(R.string.str_format_no_available).format(getString(R.string.str_files))
        }
    }
}
