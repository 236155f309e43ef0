/*
 * Lists the colleagues the user follows, read from MAColleaguesCache.colleaguesList. It requests
 * them from the server in batches of 250. Later requests pass the current list size where the
 * first request passes 0.
 */
package com.ms.engage.ui.people.fragment

import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility

class IAmFollowingColleagueFragment: BaseColleaguesFragment() {

    override fun onLoadMore() {
        if (view != null) {
            if (!isReqSend) {
                RequestUtility.refreshColleaguesRequest(parentActivity, userData.size, 250)
                isReqSend = true
            }
        }
    }

    override fun sendRequest() {
        if (view != null) {
            RequestUtility.refreshColleaguesRequest(parentActivity, 0, 250)
            isReqSend = true
        }
    }

    override fun setListData(showList: Boolean) {
        userData.clear()
        val colleaguesList = MAColleaguesCache.colleaguesList!!
        if (colleaguesList.isNotEmpty()) {
            userData.addAll(colleaguesList)
        }

        binding.swipeRefreshLayout.isRefreshing = false
        isGotEmpty = true

        if (userData.isEmpty() && !showList && !isReqSend) {
            binding.progressLarge.show()
            sendRequest()
        } else {
            // Clearing isReqSend once data is shown lets onLoadMore request more. The flag stays
            // set while an empty list waits for its first response.
            isReqSend = false
            binding.progressLarge.hide()
            buildListView()
        }
    }
}
