/*
 * Fills the shared userData list with everyone from the cache and pages more users from the
 * server, 250 at a time. When locations are selected, it reads the location-based cache instead of
 * the full one. setListData either shows the list or sends the first request, and onLoadMore asks
 * for later pages. isReqSend stops onLoadMore from sending again.
 */
package com.ms.engage.ui.people.fragment

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.Engage
import com.ms.engage.model.TextFormatter
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility
import ms.imfusion.collection.MModelVector

class EveryoneColleagueFragment: BaseColleaguesFragment() {

    override fun onLoadMore() {
        val vec = parentActivity.headerBar!!.searchQuery()
        // No paging while a search query is active.
        if (vec.isNotEmpty()) {
            return
        }

        if (!isReqSend) {
            // The offset is the size of the cache being shown, so 500 cached users asks for 250
            // more starting at "500". isReqSend is set even when both caches are empty and nothing
            // is sent.
            if (Engage.isOfficeLocation && Cache.selectedLocations.size > 0 && MAColleaguesCache.locationBaseEveryone.size > 0) {
                val size = MAColleaguesCache.locationBaseEveryone.size
                RequestUtility.sendEveryoneRequest(parentActivity, 250, TextFormatter.intToString(size), Cache.selectedLocations)
            } else if (MAColleaguesCache.everyone.size > 0) {
                val size = MAColleaguesCache.everyone.size
                RequestUtility.sendEveryoneRequest(parentActivity, 250, TextFormatter.intToString(size), Cache.selectedLocations)
            }

            isReqSend = true
        }
    }

    override fun sendRequest() {
        if (view != null) {
            val parentActivity = parentActivity
            RequestUtility.sendEveryoneRequest(parentActivity, 250, "0", Cache.selectedLocations)
            isReqSend = true
        }
    }

    override fun setListData(showList: Boolean) {
        userData.clear()

        var listFromCache: MModelVector<EngageUser> = MAColleaguesCache.everyone
        if(Cache.selectedLocations.size > 0)
            listFromCache = MAColleaguesCache.locationBaseEveryone

        userData.addAll(listFromCache)
        binding.swipeRefreshLayout.isRefreshing = false

        // The spinner and first request happen only when nothing is cached and
        // Cache.everyonePplReqSend is not 1.
        if (userData.isEmpty() && !showList && Cache.everyonePplReqSend != 1) {
            binding.progressLarge.show()
            sendRequest()
        } else {
            binding.progressLarge.hide()
            buildListView()
        }

        if (Cache.everyonePplReqSend == 1 && Cache.selectedLocations.isEmpty()) {
            binding.progressLarge.show()
        }
    }
}
