/*
 * Shows the users who match the parent activity's filterUsers, reading them from the
 * location-based cache and paging them from the server 250 at a time. setListData resets the
 * paging guard, hides the search box and fills the list. When the cache is empty it requests the
 * first page instead of building the list.
 */
package com.ms.engage.ui.people.fragment

import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.model.TextFormatter
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility

class FilterColleagueFragment : BaseColleaguesFragment() {

    /**
     * -1 means no load-more request is pending, and the guard is reset each time the list data is
     * rebuilt.
     */
    private var pendingLoadMoreOffset = -1

    /**
     * Offset is the current cached count, for example 250 cached users requests the next 250 from
     * "250"; a page already requested for the same offset is not sent again until the list updates.
     */
    override fun onLoadMore() {
        val size = MAColleaguesCache.locationBaseEveryone.size
        if (size == pendingLoadMoreOffset) return
        pendingLoadMoreOffset = size
        RequestUtility.sendEveryoneFilterUserRequest(
            parentActivity, 250,
            TextFormatter.intToString(size), parentActivity.filterUsers
        )
    }

    override fun sendRequest() {
        RequestUtility.sendEveryoneFilterUserRequest(
            parentActivity,
            250, "0", parentActivity.filterUsers
        )
    }

    override fun setListData(showList: Boolean) {
        pendingLoadMoreOffset = -1
        userData.clear()

        parentActivity.hideSearchBox()

        val cacheList = MAColleaguesCache.locationBaseEveryone
        userData.addAll(cacheList)

        binding.swipeRefreshLayout.isRefreshing = false
        isGotEmpty = true

        // isReqSend stops a second first-page request while the empty list waits for the server.
        if (userData.isEmpty() && !showList && !isReqSend) {
            binding.progressLarge.show()
            sendRequest()
            isReqSend = true
        } else {
            binding.progressLarge.hide()
            buildListView()
        }
    }
}
