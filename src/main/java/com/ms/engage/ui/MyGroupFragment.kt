/*
 * Lists the user's groups as a team list. setListData fills teamData from
 * MATeamsCache.allFilteredProjects, keeping only entries with isMyGroup, when filterCatID is not
 * "0"; otherwise it uses the group lists, sorted when isNewServer is set. When nothing can be
 * shown it sends a "groups" request, filtered or plain by the same test.
 */
package com.ms.engage.ui

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.R
import com.ms.engage.model.TextFormatter
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class MyGroupFragment : BaseTeamFragment() {

    override fun updateEmptyViewText() {
        // The no-available format gets the configured group label as its single argument.
        TextFormatter.setFormattedText(arrayOf(ConfigurationCache.GroupLabel),1, getString(R.string.str_format_no_available), "format(...)",binding.emptyView)
    }


    override fun sendRequest() {

        if (parentActivity.filterCatID != "0") {
            RequestUtility.sendAllGroupsRequestNew(parentActivity, context, "groups")
        } else {
            // This unfiltered request passes isNewServer as its last argument.
            RequestUtility.sendGroupsRequest(
                parentActivity,
                context,
                "groups",
                isNewServer
            )
        }
    }

//Base Method Override for fetching data from cache and setting it to list view.
    override fun setListData(showList: Boolean) {
        teamData.clear()
        if (parentActivity.filterCatID != "0") {
            if (MATeamsCache.allFilteredProjects.size > 0) {
                for (eachData in MATeamsCache.allFilteredProjects) {
                    if (eachData.isMyGroup) teamData.add(eachData)
                }
            }
        } else {
            val mySortedGroups =
                if (isNewServer) MATeamsCache.getMySortedGroup() else MATeamsCache.getMyGroups()
            if (mySortedGroups.size > 0) {
                teamData.addAll(mySortedGroups)
            }
        }
        binding.swipeRefreshLayout.isRefreshing = false
        isGotEmpty = true

        // A Cache.projectsRequestResponse of 2 suppresses the request even for an empty list;
        // after sending, Cache.isMyTeamReqSent is set.
        if (teamData.isEmpty() && !showList && Cache.projectsRequestResponse != 2) {
            binding.progressLarge.show()
            sendRequest()
            Cache.isMyTeamReqSent = true
        } else {
            binding.progressLarge.hide()
            buildListView()
            forceRefresh()
        }
    }

    /**
     * Does nothing, so no further page is requested.
     */
    override fun onLoadMore() {
    }

}
