/*
 * Shows recent searches until a query is typed, then narrows the colleague list through the
 * adapter's filter instead of paging from the server. setListData, and doFilter with an empty
 * query, put a RecentSearchAdapter on the list. setServerSearchingHint drops the colleague adapter
 * and shows a searching message. setSearchData rewrites the no-results text around the query.
 */
package com.ms.engage.ui.people.fragment

import android.view.View
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.model.TextFormatter
import com.ms.engage.ui.RecentItemClick
import com.ms.engage.ui.RecentSearchAdapter
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import java.util.Vector

class SearchColleagueFragment: BaseColleaguesFragment() {

    companion object {
        const val TAG = "SearchColleagueFragment"
    }

    override fun setListData(showList: Boolean) {
        userData.clear()
        binding.swipeRefreshLayout.isEnabled = false
        isGotEmpty = true
        binding.progressLarge.hide()

        attacheRecent()
    }

    override fun setSearchData(toBeSearched: String) {
        super.setSearchData(toBeSearched)
        binding.offlineEmptyTextView2.show()
        binding.offlineEmptyTextView.text = getString(R.string.str_no_data_found)
        // The no-results hint embeds the query, so a search for "ann" formats
        // str_media_server_search_hint with "ann".
        binding.offlineEmptyTextView2.text = String.format(getString(R.string.str_media_server_search_hint), toBeSearched)
    }

    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = false
        setListData()
    }

    fun setServerSearchingHint() {
        binding.offlineEmptyTextView2.text = getString(R.string.searching_on_server)
        userData.clear()
        binding.swipeRefreshLayout.isEnabled = false
        // Until colleaguesAdapter is set again, doFilter returns without filtering non-empty
        // queries.
        colleaguesAdapter = null
        isGotEmpty = true
        binding.progressLarge.visibility = View.GONE

        buildListView()
    }

    override fun sendRequest() {}

    override fun updateEmptyViewText() {
        binding.teamList.setEmptyView(binding.offlineEmptyListLayout)
        binding.offlineEmptyImgView.hide()
        binding.offlineEmptyTextView2.text = String.format(
            getString(R.string.type_to_search),
            TextFormatter.toLowerCaseChecked(ConfigurationCache.ColleagueLabel, "ColleagueLabel", "toLowerCase(...)")
        )
        binding.offlineEmptyTextView.hide()
        binding.emptyView.hide()
    }

    override fun onLoadMore() {}

    fun attacheRecent() {
        // The host activity must implement RecentItemClick, or this cast throws.
        val recentAdapter = RecentSearchAdapter(requireContext(), activity as RecentItemClick)
        binding.teamList.adapter = recentAdapter
    }

    fun doFilter(searchQuery: String) {
        if (searchQuery.isEmpty()) {
            attacheRecent()
        } else {
            if (colleaguesAdapter == null) {
                return
            }

            if (searchQuery.isNotEmpty()) {
                colleaguesAdapter!!.filter!!.filter(searchQuery)
            } else {
                colleaguesAdapter!!.setData(Vector())
                colleaguesAdapter!!.notifyDataSetChanged()
                updateEmptyViewText()
            }
        }
    }
}
