/*
 * Fills the group tab of the team list on top of BaseTeamFragment, using the "groups" request type
 * with either the new or the old group request, depending on isNewServer. setListData rebuilds
 * teamData from MATeamsCache. It takes filtered projects when filterCatID is not "0", and
 * otherwise all groups, with pinned ones on the new server. Then it either requests data behind a
 * progress bar or builds the list.
 */
package com.ms.engage.ui

import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.Project
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import java.util.Vector

class AllGroupFragment : BaseTeamFragment() {
    /**
     * Loading more repeats the group request without touching the filtered cache.
     */
    override fun onLoadMore() {
        if(isNewServer)
            RequestUtility.sendAllGroupsRequestNew(getParentActivity(), context, "groups")
        else
            RequestUtility.sendAllGroupsRequest(getParentActivity(), context, "groups")
    }

    override fun sendRequest() {
        if(isNewServer) {
            // The filtered cache is cleared only when the network is up, isGotEmpty is false and a
            // filter other than "0" is chosen.
            if (Utility.isNetworkAvailable(getParentActivity()) && !isGotEmpty) {
                if (getParentActivity().filterCatID != "0")
                    MATeamsCache.allFilteredProjects.clear()
            }
            RequestUtility.sendAllGroupsRequestNew(getParentActivity(), context, "groups")
        }
        else
            RequestUtility.sendAllGroupsRequest(getParentActivity(), context, "groups")
    }

    override fun setListData(showList: Boolean) {
        teamData.clear()
        if(getParentActivity().filterCatID != "0") {
            if (MATeamsCache.allFilteredProjects.size > 0) {
                teamData.addAll(MATeamsCache.allFilteredProjects)
            }
        }
        else {
            val tempVector: Vector<Project> = if(isNewServer)
                MATeamsCache.getAllGroupsWithPinned()
            else
                MATeamsCache.getAllGroups()
            if (tempVector.size > 0) {
                teamData.addAll(tempVector)
            }
        }
        // Fewer than 1000 groups set isGotEmpty; for example, 12 groups set it, and sendRequest
        // then keeps the filtered cache.
        if(teamData.size < 1000)
            isGotEmpty = true
        binding.apply {
            swipeRefreshLayout.isRefreshing = false
            // Only an empty list with showList false starts a request behind the large progress
            // bar.
            if (teamData.isEmpty() && !showList) {
                progressLarge.show()
                sendRequest()
            } else {
                progressLarge.hide()
                buildListView(true)
            }
        }
    }

    override fun updateEmptyViewText() {
        binding.emptyView.text = String.format(
            getString(R.string.str_format_no_available),
            ConfigurationCache.GroupLabel
        )
    }
}
