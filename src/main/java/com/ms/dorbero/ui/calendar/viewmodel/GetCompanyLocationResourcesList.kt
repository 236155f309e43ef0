/*
 * Feeds the add/edit-event state with resource lists, fetching them on first use and reusing
 * ShareCache afterwards. Uncached data is passed on to getOtherCategoryResourcesList to continue,
 * while cached data is emitted directly, together with the original event and its team when the
 * screen is not "createevent".
 */
package com.ms.dorbero.ui.calendar.viewmodel

import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.TeamDetails
import com.ms.dorbero.ui.common.ColorModel

internal suspend fun CalenderViewModel.getCompanyLocationResourcesList(
    repo: CalendarRepo,
    colorUtil: ColorModel?
) {
    // Only the flag is checked here; this function neither sets it nor fills the cached lists.
    if (!ShareCache.resourceCachedListLoaded) {
        val response = repo.getCompanyLocationResourcesList()
        if (response.ms_errors?.error != null) {
            addEditEventState.value =
                CalendarAddEditEventState.Failed(response.ms_errors.error!!.message)
        } else {
            response.resources
            getOtherCategoryResourcesList(
                repo,
                response.resources,
                colorUtil
            )
        }
    } else {
        // colorUtil must be non-null on the cached path or the !! throws; "createevent" gets the
        // cached lists with a null event and team.
        if (colorUtil?.screenType!! == "createevent") { // cached results
            addEditEventState.value =
                CalendarAddEditEventState.ShowUI(
                    ShareCache.companyLocationCachedResourcesList,
                    ShareCache.otherCategoryCachedResourceList,
                    ShareCache.resourcesReservationCachedList,
                    ShareCache.locationGroupListCached,
                    null,
                    null
                )
        } else {
            val competedNavigation = repo.getEventDetails(colorUtil!!.originalEventID)
            if (competedNavigation.ms_errors?.error != null) {
                addEditEventState.value = CalendarAddEditEventState.Failed(
                    competedNavigation.ms_errors.error!!.message
                )
            } else {
                competedNavigation.ms_response
                val eventObj = competedNavigation.ms_response?.event!!
                var teamDetailsObj: TeamDetails? = null
                // Team details are fetched only for events tied to a conversation; errors from
                // that call are not checked, so a missing team just leaves teamDetailsObj null.
                if (!eventObj.conversation_id.isNullOrEmpty()) {
                    val teamDetails = repo.getTeamDetails(eventObj.conversation_id)
                    teamDetailsObj = teamDetails.ms_response?.team
                }
                addEditEventState.value =
                    CalendarAddEditEventState.ShowUI(
                        ShareCache.companyLocationCachedResourcesList,
                        ShareCache.otherCategoryCachedResourceList,
                        ShareCache.resourcesReservationCachedList,
                        ShareCache.locationGroupListCached,
                        eventObj,
                        teamDetailsObj
                    )
            }
        }
    }
}
