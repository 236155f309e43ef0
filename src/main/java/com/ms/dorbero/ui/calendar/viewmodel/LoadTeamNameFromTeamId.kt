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
        // An absent team is passed on as null, as for events without a conversation.
        val team: TeamDetails? = response.ms_response?.team
        // Categories other than M, T, C and U show details at once with no attending-user list.
        if (eventObj.event_category != "M" && eventObj.event_category != "T" &&
            eventObj.event_category != "C" && eventObj.event_category != "U"
        ) {
            listState.value = CalendarListState.ShowEventDetailsUI(
                eventObj,
                team,
                null
            )
        } else {
            // These categories also need the attending users before showing details
            getAttendingUserList(repo, eventObj.id.toString(), eventObj, team, showShimmerEffect)
        }
    }
}
