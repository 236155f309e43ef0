/*
 * Loads the location groups and on any API error publishes Failed to viewModel.addEditEventState
 * and stops. Otherwise it puts a "Select" entry at the head of each resource list and of the
 * groups, stores these lists in ShareCache and publishes ShowUI. For the "createevent" screen type
 * it publishes with no event or team. For any other type it first loads the event details for
 * originalEventID, then loads the team only when the event has a conversation id. The function
 * suspends, so the caller's coroutine sets the order of these steps.
 */
package com.ms.dorbero.ui.calendar.viewmodel

import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.CompanyResourceModel
import com.ms.dorbero.model.LocationGroupModel
import com.ms.dorbero.model.MSEventDetails
import com.ms.dorbero.ui.common.ColorModel

/**
 * Fetches the location‑group list and, depending on the screen type, either shows the
 * “create event” UI or fetches event details plus team details before showing the UI.
 */
suspend fun calenderViewModelGetLocationGroupList(
    repo: CalendarRepo,
    viewModel: CalenderViewModel,
    colorUtil: ColorModel?,
    companyLocationResourcesList: List<CompanyResourceModel>?,
    otherCategoryResourceList: List<CompanyResourceModel>?,
    resourcesReservationList: List<CompanyResourceModel>?
) {

    /*  API  ➜  locationGroupList  */
    val response = repo.getLocationGroupList()
    // Any non-null error takes this path, even when ms_response also holds data.
    if (response.ms_errors?.error != null) {
        viewModel.addEditEventState.value =
            CalendarAddEditEventState.Failed(response.ms_errors.error.message)
        return
    } else {

        val groupList = response.ms_response?.location_groups

        /* ------------------------------------------------------------------ */
        /*  CREATE‑EVENT branch                                                */
        /* ------------------------------------------------------------------ */
        if (colorUtil?.screenType!! == "createevent") {

            // The header has id -1 and label "Select" and sits first in every combo list, so a
            // dropdown opens on a placeholder; two passed resources give a three-entry list.
            val comboHeader      = CompanyResourceModel(-1, "", "Select", "")
            // orEmpty turns a null input into an empty list, so the result is then just the
            // header.
            val locationCombo    = listOf(comboHeader) + companyLocationResourcesList.orEmpty()
            val categoryCombo    = listOf(comboHeader) + otherCategoryResourceList.orEmpty()
            val reservationCombo = listOf(comboHeader) + resourcesReservationList.orEmpty()
            // When location_groups is null, the group combo holds only its own "Select" entry with
            // id -1.
            val groupListCombo =
                listOf(LocationGroupModel(-1, "Select", "")) + (response.ms_response?.location_groups
                    ?: emptyList())

            /* update global cache */
            ShareCache.apply {
                // The cache is filled before the state is emitted, so ShareCache already holds the
                // same lists when ShowUI is published.
                companyLocationCachedResourcesList = locationCombo
                otherCategoryCachedResourceList    = categoryCombo
                resourcesReservationCachedList     = reservationCombo
                locationGroupListCached            = groupListCombo
                resourceCachedListLoaded           = true
            }

            /* update UI */
            viewModel.addEditEventState.value = CalendarAddEditEventState.ShowUI(
                companyLocationResourcesList = locationCombo,
                otherCategoryResourcesList   = categoryCombo,
                resourcesReservationList     = reservationCombo,
                locationGroupList            = groupListCombo,
                eventObject                  = null,
                team                         = null
            )
            // Returning here keeps the create flow from reaching the event-details request below.
            return
        }

        /* ------------------------------------------------------------------ */
        /*  VIEW / EDIT branch  —  need event details                          */
        /* ------------------------------------------------------------------ */

        /*  API  ➜  getEventDetails  */
        val fetchEventDetailsRes = repo.getEventDetails(colorUtil.originalEventID)

        // On this failure the cache keeps its earlier contents, and the location groups already
        // fetched are not shown.
        if (fetchEventDetailsRes.ms_errors?.error != null) {

            viewModel.addEditEventState.value =
                CalendarAddEditEventState.Failed(
                    fetchEventDetailsRes.ms_errors.error.message
                )

        } else {

            // These are the same header-prefixed lists the create branch builds, made only after
            // the event details succeed.
            val comboHeader      = CompanyResourceModel(-1, "", "Select", "")
            val locationCombo    = listOf(comboHeader) + companyLocationResourcesList.orEmpty()
            val categoryCombo    = listOf(comboHeader) + otherCategoryResourceList.orEmpty()
            val reservationCombo = listOf(comboHeader) + resourcesReservationList.orEmpty()
            val groupListCombo =
                listOf(LocationGroupModel(-1, "Select", ""))+ (response.ms_response?.location_groups
                    ?: emptyList())

            /* update global cache */
            ShareCache.apply {
                companyLocationCachedResourcesList = locationCombo
                otherCategoryCachedResourceList    = categoryCombo
                resourcesReservationCachedList     = reservationCombo
                locationGroupListCached            = groupListCombo
                resourceCachedListLoaded           = true
            }

            val eventDetails = fetchEventDetailsRes.ms_response?.event as MSEventDetails

            /* ------------------ Team details (optional) -------------------- */
            /*  API  ➜  getTeamDetails ( conversationId )  */
            val convId = eventDetails.conversation_id

            // A null or empty conversation id skips the team request, and ShowUI then gets a null
            // team.
            val teamDetails = if (convId.isNullOrEmpty()) {
                null
            } else {
                // A null ms_response or team yields a null team, and ShowUI is still emitted with
                // the event.
                val teamRes = repo.getTeamDetails(convId).ms_response
                teamRes?.team
            }

            /* update UI */
            viewModel.addEditEventState.value =
                CalendarAddEditEventState.ShowUI(
                    companyLocationResourcesList = locationCombo,
                    otherCategoryResourcesList   = categoryCombo,
                    resourcesReservationList     = reservationCombo,
                    locationGroupList            = groupListCombo,
                    eventObject                  = eventDetails,
                    team                         = teamDetails
                )
        }
    }
}
