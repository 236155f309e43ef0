/*
 * Loads one event and routes it onward: events with a conversation id go to getTeamNameFromTeamID,
 * categories M, T, C and U fetch attendees through getAttendingUserList, and all others show
 * details without team or attendees.
 */
package com.ms.dorbero.ui.calendar.viewmodel

import com.ms.dorbero.CalendarRepo

internal suspend fun CalenderViewModel.getEventDetails(
    repo: CalendarRepo,
    eventID: String,
    showShimmerEffect: Boolean
) {
    val response = repo.getEventDetails(eventID)
    if (response.ms_errors?.error != null) {
        listState.value = CalendarListState.FailedEventDetails(response.ms_errors.error!!.message)
    } else {
        val eventObj = response.ms_response!!.event
        // A null event also counts as empty here, but the !! on the next line then throws.
        if (eventObj?.conversation_id.isNullOrEmpty()) {

            if (eventObj!!.event_category == "M" || eventObj.event_category == "T" || eventObj.event_category == "C" || eventObj.event_category == "U") {
                getAttendingUserList(
                    repo,
                    eventID, eventObj, null, showShimmerEffect
                )
            } else {
                listState.value = CalendarListState.ShowEventDetailsUI(
                    eventObj,
                    null, null
                )
            }
        } else
            getTeamNameFromTeamID(
                repo,
                eventObj!!.conversation_id,
                eventObj, showShimmerEffect
            )


    }
}
