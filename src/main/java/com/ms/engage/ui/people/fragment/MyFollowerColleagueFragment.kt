/*
 * Lists the user's followers from MAColleaguesCache.followers and requests them from the server
 * 250 at a time. The current list size is the offset for each later page.
 */
package com.ms.engage.ui.people.fragment

import android.view.View
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.utils.RequestUtility

class MyFollowerColleagueFragment: BaseColleaguesFragment() {

    override fun onLoadMore() {
        if (view != null) {
            if (!isReqSend) {
                RequestUtility.sendMyFollowersRequest(parentActivity, 250, userData.size, true)
                isReqSend = true
            }
        }
    }

    override fun sendRequest() {
        if (view != null) {
            RequestUtility.sendMyFollowersRequest(parentActivity, 250, 0, true)
            isReqSend = true
        }
    }

    override fun setListData(showList: Boolean) {
        userData.clear()
        // A null followers cache throws here.
        val followers = MAColleaguesCache.followers!!
        if (followers.isNotEmpty()) {
            userData.clear()
            userData.addAll(followers)
        }

        binding.swipeRefreshLayout.isRefreshing = false
        isGotEmpty = true

        if (userData.isEmpty() && !showList && !isReqSend) {
            binding.progressLarge.visibility = View.VISIBLE
            sendRequest()
        } else {
            // Clearing isReqSend after data is shown re-enables onLoadMore.
            isReqSend = false
            binding.progressLarge.visibility = View.GONE
            buildListView()
        }

        // The spinner is shown again while Cache.myFollowerPplReqSend is 1, even after the list
        // has been built.
        if (Cache.myFollowerPplReqSend == 1) {
            binding.progressLarge.visibility = View.VISIBLE
        }
    }
}
