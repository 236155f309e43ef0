/*
 * Shows trackers narrowed by a search query and never makes network requests: sendRequest is empty
 * and pull-to-refresh is switched off. setListData chooses which cached list to copy into
 * trackerList from the parent activity's current fragment. AllTrackerFragment gets the
 * all-trackers list, a search or project fragment gets the project list, and any other fragment
 * gets the pinned list. doFilter then narrows what is shown through the adapter's filter.
 */
package com.ms.engage.ui.trackers

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.utils.hide

class SearchTrackerFragment : BaseTrackerFragment() {

     /**
      * trackerAdapter must already exist because it is force-unwrapped. An empty query reloads the
      * full cached list instead of filtering.
      */
     fun doFilter(searchQuery: String) {
        if (searchQuery.isNotEmpty())
            trackerAdapter!!.filter.filter(searchQuery)
        else
            setListData(false)
    }

    override fun onRefresh() {
        // A refresh only turns off the swipe gesture, since the results come from cached lists.
        binding.swipeRefreshLayout.isEnabled = false
    }

    override fun updateEmptyView() {
        binding.offlineEmptyTextView.text = String.format(getString(R.string.str_format_no_available), ConfigurationCache.TrackersLabel)
        binding.offlineEmptyImgView.setImageResource(R.drawable.empty_tracker)
    }

    override fun sendRequest() {
    }

    override fun setListData(showList: Boolean) {
        trackerList.clear()
        binding.swipeRefreshLayout.isEnabled = false
        val currentFragment = parentActivity.getCurrentFragment()
        // With no current fragment, trackerList stays empty and the empty view is built.
        if (currentFragment != null) {
            if (currentFragment is AllTrackerFragment) {
                val allList = Cache.allTrackerList
                if (allList != null && allList.size > 0) trackerList.addAll(Cache.allTrackerList)
            } else if (currentFragment is SearchTrackerFragment || currentFragment is ProjectTrackerFragment) {
                val projectList = Cache.projectTrackerList
                if (projectList != null && projectList.size > 0) trackerList.addAll(Cache.projectTrackerList)
            } else {
                val pinnedList = Cache.pinnedTrackerList
                if (pinnedList != null && pinnedList.size > 0) trackerList.addAll(Cache.pinnedTrackerList)
            }
        }
        // The showList argument is not used, and the spinner is always hidden.
        binding.progressBar.root.hide()
        buildListView()
    }

    override fun setEmptyViewText() {
        // Takes the label from the parent activity, while updateEmptyView uses
        // ConfigurationCache.TrackersLabel.
        binding.offlineEmptyTextView.text = String.format(getString(R.string.str_format_no_available), parentActivity.getConfigTrackerName())
    }

    companion object {
        const val TAG = "SearchTrackerFragment"

        fun getInstance(): SearchTrackerFragment {
            // Each call replaces instanceObject with the new fragment.
            instanceObject = SearchTrackerFragment()
            return instanceObject as SearchTrackerFragment
        }

        var instanceObject: SearchTrackerFragment? = null
    }
}
