/*
 * Shows recently accessed people from RecentCache without any server paging. Refresh and
 * setListData both reload the list from the cache and hide the spinners, and onLoadMore does
 * nothing.
 */
package com.ms.engage.ui.people.fragment

import android.os.Bundle
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.Cache.RecentCache
import com.ms.engage.utils.hide

class RecentColleagueFragment : BaseColleaguesFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the inherited isRecentFragment flag as soon as the fragment is created.
        isRecentFragment = true
    }

    override fun updateEmptyViewText() {
        // The empty state uses the offline layout with the recent-people image and text, and it
        // hides the other empty-state views.
        binding.teamList.setEmptyView(binding.offlineEmptyListLayout)
        binding.offlineEmptyImgView.setImageResource(AppResources.drawable.recent_empty)
        binding.offlineEmptyTextView2.setText(R.string.str_no_recent_people)
        binding.offlineEmptyTextView.hide()
        binding.emptyView.hide()
    }

    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = false
        setListData()
    }

    override fun setListData(showList: Boolean) {
        userData.clear()

        val cacheList = RecentCache.recentlyAccessedPeople
        if (cacheList.isNotEmpty()) {
            userData.addAll(cacheList)
        }

        binding.swipeRefreshLayout.isRefreshing = false
        isGotEmpty = true
        binding.progressLarge.hide()
        buildListView(true)
    }

    override fun sendRequest() {
        binding.swipeRefreshLayout.isRefreshing = false
        // Only marks a request as sent, without making any network call.
        isReqSend = true
    }

    override fun onLoadMore() {}
}
