/*
 * Lists the user's departments as a team list. setListData fills teamData from
 * MATeamsCache.allFilteredProjects, keeping only entries with isMyGroup, when filterCatID is not
 * "0"; otherwise it uses the department lists, sorted when isNewServer is set. When nothing can be
 * shown it sends a "depts" request, choosing the filtered or plain request by the same filterCatID
 * test.
 */
package com.ms.engage.ui

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.R
import com.ms.engage.model.TextFormatter
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class MyDepartmentFragment : BaseTeamFragment() {

    override fun updateEmptyViewText() {
        // The no-available format gets the configured plural department name as its single
        // argument.
        TextFormatter.setFormattedText(arrayOf(ConfigurationCache.DepartmentPluralName),1, getString(R.string.str_format_no_available), "format(...)",binding.emptyView)
    }

    override fun sendRequest() {
        if (parentActivity.filterCatID != "0") {
            RequestUtility.sendAllGroupsRequestNew(
                parentActivity,
                context,
                "depts"
            )
        } else {
            RequestUtility.sendGroupsRequest(
                parentActivity,
                context,
                "depts",
                Utility.isServerVersion13_1(context)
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
            val mySortedDepartments =
                if (isNewServer) MATeamsCache.getMySortedDepartment() else MATeamsCache.getMyDepartments()
            if (mySortedDepartments.size > 0) {
                teamData.addAll(mySortedDepartments)
            }
        }
        binding.swipeRefreshLayout.isRefreshing = false
        // isGotEmpty is set to true on every call, whatever the list holds.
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
     * Does nothing, so reaching the end of the list sends no further request.
     */
    override fun onLoadMore() {
    }

}
