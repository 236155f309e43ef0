/*
 * Shows document search results from two sources: doFilter filters the current adapter locally,
 * and setServerData loads results from DocsCache.searchDocsList. An empty query replaces the list
 * adapter with RecentSearchAdapter, so doFilter puts docAdapter back before it filters. The
 * request, paging and empty-text overrides are empty, so the fragment loads nothing itself and
 * gets its content only through doFilter, setServerData and setServerSearchingHint.
 */
package com.ms.engage.ui

import com.ms.engage.Cache.DocsCache
import com.ms.engage.R
import com.ms.engage.ui.docs.BaseDocsFragment
import com.ms.engage.ui.docs.DocsListView
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener

class SearchDocsFragment : BaseDocsFragment(), OnLoadMoreListener {
    companion object {

        const val TAG = "SearchTaskFragment"

        @JvmStatic
        fun getInstance(): SearchDocsFragment {
            return SearchDocsFragment()
        }
    }

    override fun onLoadMore() {

    }

    override fun setListData(showList: Boolean) {
    }

    override fun updateEmptyViewText(isFromResponse: Boolean) {

    }

    override fun sendRequest() {

    }

    fun doFilter(searchQuery: String) {
        // With no adapter yet, buildListView runs over an empty docsList to create one, so the
        // filter call below has an adapter.
        if (docAdapter == null) {
            docsList.clear()
            buildListView()
        }
        if (searchQuery.isNotEmpty()) {
            // showRecentSearches may have replaced the adapter, so the docs adapter is reattached
            // before filtering.
            if (binding.teamList.adapter !== docAdapter) {
                binding.teamList.adapter = docAdapter
            }
            docAdapter!!.filter?.filter(searchQuery)
        } else {
            showRecentSearches()
        }
    }

    fun showRecentSearches() {
        binding.progressLarge.hide()
        // The activity must implement RecentItemClick, or this cast throws.
        binding.teamList.adapter = RecentSearchAdapter(requireContext(), activity as RecentItemClick)
    }

    override fun onResume() {
        super.onResume()
        // The activity must be a DocsListView; recent searches are shown only when its query is
        // empty.
        if (((activity) as DocsListView).searchQuery.isEmpty()) {
            showRecentSearches()
        }
        binding.offlineEmptyTextView.hide()
        binding.offlineEmptyImgView.hide()
        binding.swipeRefreshLayout.isEnabled = false
    }

    fun setServerData(text: String) {
        isReqSend = false
        // Clearing the adapter makes buildListView create a new one over the server results, which
        // are sorted in the cache list before they are copied.
        docAdapter = null
        docsList.clear()
        sortFolders(DocsCache.searchDocsList)
        docsList.addAll(DocsCache.searchDocsList)
        buildListView()
        if (docsList.isEmpty()) {
            binding.offlineEmptyListLayout.show()
            binding.offlineEmptyTextView2.text = String.format(getString(R.string.str_media_server_search_hint), text)
        } else {
            binding.offlineEmptyListLayout.hide()
        }
    }

    /**
     * Shows the searching text over an empty list until setServerData replaces it.
     */
    fun setServerSearchingHint() {
        docsList.clear()
        binding.offlineEmptyTextView2.text = getString(R.string.str_searching)
        binding.offlineEmptyTextView.hide()
        binding.offlineEmptyImgView.hide()
        binding.offlineEmptyListLayout.show()
        buildListView()
    }
}
