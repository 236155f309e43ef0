/*
 * Lists the cached libraries and pages through them with getLibraries(currentPage). Each answer
 * calls setDataList(true), which copies Cache.libraryModelList and opens a linked library as soon
 * as it appears. Otherwise it refreshes the adapter. isReqSend keeps load-more from overlapping a
 * pending request, and lastSize decides whether the footer keeps asking for more.
 */
package com.ms.engage.ui.library.fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.model.LibraryModel
import com.ms.engage.ui.library.fragment.adapter.LibraryModuleAdapter
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.recycler.OnLoadMoreListener
import ms.imfusion.comm.ICacheModifiedListener

/**
 * Lists the libraries from Cache.libraryModelList, page by page; a tap opens the library's
 * categories in the parent activity.
 */
class LibraryListFragment : BaseLibraryFragment(), View.OnClickListener, OnLoadMoreListener {
    private var adapter: LibraryModuleAdapter? = null
    var dataList: ArrayList<LibraryModel> = ArrayList()
    var currentPage = 0
    private var isReqSend = false
    /**
     * This is the list size after the previous fill, compared with the next answer to tell whether
     * the answer added libraries.
     */
    private var lastSize = 0

    override fun updateEmptyView(emptyView: TextView) {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A pull to refresh starts again from the first page, and no earlier size counts as
            // growth.
            currentPage = 0
            lastSize = 0
            sendRequest()
        }
        emptyView.text = getEmptyText()
    }

    override fun sendRequest() {
        isReqSend = true
        // This shared flag stops setDataList from sending its automatic first request again.
        Cache.isLibraryReqSent = true
        RequestUtility.getLibraries(getParentActivity().instance.get() as ICacheModifiedListener, currentPage)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setDataList(isFromReq: Boolean) {
        if (isFromReq) {
            isReqSend = false
        }
        if (view != null) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        dataList.clear()
        dataList.addAll(Cache.libraryModelList)
        // A linked library opens as soon as it is among the loaded ones.
        val parent = getParentActivity()
        val linked = parent.findLibrary(parent.libraryId)
        if (linked != null) {
            parent.libraryId = ""
            parent.openLibrary(linked)
            return
        }
        // An empty list filled before any request was sent asks for the first page. After an
        // answer, or once a request has been sent, an empty list stays empty.
        if (dataList.isEmpty() && !isFromReq && !Cache.isLibraryReqSent) {
            currentPage = 0
            sendRequest()
        }
        buildList()
        // Another page is asked for only while the last answer brought new libraries.
        adapter?.isFooter = isFromReq && dataList.size > lastSize
        // For example, 20 libraries followed by 35 keeps the footer. A next answer that still
        // holds 35 removes it, so no further page is asked for.
        lastSize = dataList.size
        adapter?.notifyDataSetChanged()
    }

    override fun buildList() {
        // The adapter is created once and afterwards only given new data. It is attached again if
        // the list no longer shows it.
        if (adapter == null) {
            adapter = LibraryModuleAdapter(dataList, requireContext(), this)
            binding.libraryList.adapter = adapter
        } else {
            adapter!!.setData(dataList)
            if (binding.libraryList.adapter !== adapter) binding.libraryList.adapter = adapter
        }
    }

    override fun getEmptyText(): String {
        return getString(R.string.str_no_data_found)
    }

    override fun onLoadMore() {
        if (!isReqSend) {
            // Each load-more asks for the next page, unless a request is still pending.
            currentPage++
            sendRequest()
        }
    }

    override fun onClick(view: View?) {
        if (view != null && view.id == AppResources.ViewIds.itemContainer && view.tag is LibraryModel) {
            getParentActivity().openLibrary(view.tag as LibraryModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    companion object {
        const val TAG = "LibraryListFragment"
    }
}
