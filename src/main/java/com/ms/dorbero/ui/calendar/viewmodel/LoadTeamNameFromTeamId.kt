package com.ms.dorbero.ui.calendar.viewmodel

import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.model.MSEventDetails
import com.ms.dorbero.model.TeamDetails

internal suspend fun CalenderViewModel.loadTeamNameFromTeamId(
    repo: CalendarRepo,
    conversationId: String,
    eventObj: MSEventDetails,
    showShimmerEffect: Boolean
) {
    val response = repo.getTeamDetails(conversationId)

    val errorObj  = response.ms_errors?.error
    if (errorObj != null) {
        listState.value = CalendarListState.Failed(errorObj.message)
    } else {
        // Categories other than M, T, C and U show details at once with no attending-user list.
        if (eventObj.event_category != "M" && eventObj.event_category != "T" &&
            eventObj.event_category != "C" && eventObj.event_category != "U"
        ) {
            // The cast throws if team is absent, because a null cannot be cast to the non-null
            // TeamDetails.
            listState.value = CalendarListState.ShowEventDetailsUI(
                eventObj,
                response.ms_response?.team as TeamDetails,
                null
            )
        } else {
            // These categories also need the attending users before showing details
            getAttendingUserList(repo, eventObj.id.toString(), eventObj, response.ms_response?.team as TeamDetails, showShimmerEffect)
        }
    }
}
