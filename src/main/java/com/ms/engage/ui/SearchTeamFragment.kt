/*
 * Specializes BaseTeamFragment for searching teams: it shows recent searches until a project
 * adapter exists and filters that adapter for non-empty queries. setListData and
 * setServerSearchingHint both clear teamData and stop the loading UI. Server results go through
 * the base setSearchData. The empty-state prompt names projects, groups or departments according
 * to the parent activity's whichTeam.
 */
package com.ms.engage.ui

import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.model.TextFormatter
import com.ms.engage.utils.hide

import java.util.Locale

class SearchTeamFragment : BaseTeamFragment() {
    companion object {
        const val TAG = "SearchTeamFragment"
    }

    /**
     * Both are empty, so this fragment issues no requests and no paging of its own.
     */
    override fun sendRequest() {}
    override fun onLoadMore() {}
    fun doFilter(searchQuery: String) {
        // An empty query or a missing adapter drops the adapter, so a later setListData also falls
        // back to recent searches.
        if (searchQuery.length > 0 && projectAdapter != null) {
            projectAdapter!!.filter!!.filter(searchQuery)
        } else {
            projectAdapter = null
            attacheRecent()
        }
    }

    override fun setListData(showList: Boolean) {
        teamData.clear()
        binding.swipeRefreshLayout.setEnabled(false)
        isGotEmpty = true
        binding.progressLarge.hide()
        if (projectAdapter == null) attacheRecent()
    }

    fun attacheRecent() {
        val recentSearchAdapter = RecentSearchAdapter(requireContext(), activity as RecentItemClick)
        binding.teamList.setAdapter(recentSearchAdapter)
    }

    fun setServerSearchingHint() {
        binding.offlineEmptyTextView2.setText(getString(R.string.searching_on_server))
        teamData.clear()
        binding.swipeRefreshLayout.setEnabled(false)
        isGotEmpty = true
        binding.progressLarge.hide()
        // Rebuilds the list over the now-empty teamData, so only the "searching on server" text
        // shows.
        buildListView()
    }

    override fun setSearchData(obj: String) {
        super.setSearchData(obj)
        // The hint is written only if the header bar still holds this query, so a late result for
        // an earlier query leaves the text alone.
        if (parentActivity.headerBar!!.searchQuery() == obj) {
            TextFormatter.setFormattedText(
                arrayOf(obj),
                1, getString(R.string.str_media_server_search_hint), "format(...)",
                binding.offlineEmptyTextView2
            )
        }
    }

    override fun updateEmptyViewText() {
        binding.teamList.setEmptyView(binding.offlineEmptyListLayout)
        binding.offlineEmptyImgView.hide()
        // whichTeam "PRJ" gives the lowercased project label, "GRP" the group label, and anything
        // else the department plural name; a null label throws through the !! operator.
        TextFormatter.setFormattedText(
            arrayOf(if (parentActivity.whichTeam == "PRJ")
                ConfigurationCache.ProjectLabel!!.lowercase(Locale.getDefault())
            else (if (parentActivity.whichTeam == "GRP")
                ConfigurationCache.GroupLabel!!.lowercase(Locale.getDefault())
            else ConfigurationCache.DepartmentPluralName!!.lowercase(Locale.getDefault()))),
            1, getString(R.string.type_to_search), "format(...)",
            binding.offlineEmptyTextView2
        )
        binding.offlineEmptyTextView.hide()
        binding.emptyView.hide()
    }
}
