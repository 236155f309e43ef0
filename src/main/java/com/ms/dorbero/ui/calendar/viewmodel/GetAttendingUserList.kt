/*
 * Loads an event's attendee list from the repository and pushes either a failure or the
 * event-details UI state into listState.
 */
package com.ms.dorbero.ui.calendar.viewmodel

import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.model.MSEventDetails
import com.ms.dorbero.model.TeamDetails

internal suspend fun CalenderViewModel.getAttendingUserList(
    repo: CalendarRepo,
    eventID: String,
    eventObj: MSEventDetails,
    teamDetailsObj: TeamDetails?,
    showShimmerEffect: Boolean
) {
    val response = repo.getEventAttendingUserList(eventID)
    // An error object takes priority over any returned user list.
    if (response.ms_errors?.error != null) {
        listState.value = CalendarListState.Failed(response.ms_errors.error!!.message)
    } else {
        response.usersList
        listState.value = CalendarListState.ShowEventDetailsUI(
            eventObj,
            teamDetailsObj,
            response.usersList
        )
    }
}
