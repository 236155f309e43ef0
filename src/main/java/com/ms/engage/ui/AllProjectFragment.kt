/*
 * Fills the inherited team list with projects and asks the server for more when needed. When a
 * filter category other than "0" is selected the list comes from the filtered project cache;
 * otherwise it comes from the full project cache. Each project request goes through the new or the
 * old API according to isNewServer.
 */
package com.ms.engage.ui

import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.R
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility

class AllProjectFragment : BaseTeamFragment() {

    override fun onLoadMore() {
        if (isNewServer) {
            RequestUtility.sendAllGroupsRequestNew(
                parentActivity, context,
                "projects"
            )
        } else {
            RequestUtility.sendAllGroupsRequest(parentActivity, context, "projects")
        }
    }

    override fun setListData(showList: Boolean) {
        // The list is cleared first so repeated calls replace the entries rather than append
        // duplicates.
        teamData.clear()

        if (parentActivity.filterCatID != "0") {
            if (MATeamsCache.allFilteredProjects.isNotEmpty()) teamData.addAll(MATeamsCache.allFilteredProjects)
        } else {
            (if (isNewServer) MATeamsCache.getAllProjectsWithPinned() else MATeamsCache.getAllProjects()).takeIf { it.isNotEmpty() }?.let {
                teamData.addAll(
                    it
                )
            }
        }

        // For example, 40 cached projects set isGotEmpty to true, while 1000 or more leave it as
        // it was; it is never reset to false here.
        if (teamData.size < 1000) {
            isGotEmpty = true
        }
        binding.swipeRefreshLayout.isRefreshing = false
        // A fetch starts only when nothing is cached and the caller did not ask to show the list;
        // otherwise the list is built even if empty, so the empty view can appear.
        if ((teamData.isEmpty()) && (!showList)) {
            binding.progressLarge.show()
            sendRequest()
        } else {
            binding.progressLarge.hide()
            buildListView(true)
        }
    }

    override fun updateEmptyViewText() {
        binding.emptyView.text = getString(R.string.str_format_no_available).format(
            ConfigurationCache.ProjectLabel
        )
    }

    override fun sendRequest() {
        if (isNewServer) {
            // The filtered cache is cleared before a new-server fetch only when the network is up,
            // isGotEmpty is still false and a filter is selected.
            if (Utility.isNetworkAvailable(parentActivity) && !isGotEmpty && parentActivity.filterCatID != "0") {
                MATeamsCache.allFilteredProjects.clear()
            }
            RequestUtility.sendAllGroupsRequestNew(
                parentActivity, context,
                "projects"
            )
        } else {
            RequestUtility.sendAllGroupsRequest(parentActivity, context, "projects")
        }
    }
}
