package com.ms.dorbero.ui.calendar.viewmodel

import com.ms.dorbero.CalendarRepo

/**
 * Calls the repository to fetch “on‑behalf‑of” users for the given event.
 *
 * @param eventID          ID of the event.
 * @param query            Search text for the user list.
 * @param viewModel        VM that owns the UI state to update.
 */
suspend fun calenderViewModelGetOnBehalfUserList(
    repo: CalendarRepo,
    eventID: String,
    query: String,
    viewModel: CalenderViewModel
) {

    // Errors are checked before ms_response, so a failed call never reaches ShowUI.
    val response = repo.getOnBehalfOfUserList(eventID, query)

    if (response.ms_errors?.error != null) {

        viewModel.onBehalfOfUserListState.value =
            CalendarFetchRSVPOnBehalfOfUserListState
                .Failed(response.ms_errors.error.message)

    } else {

        val users = response.ms_response?.users

        // ShowUI is emitted even when users is null or empty, so the observer must handle both
        // cases; the local users value is not used here.
        viewModel.onBehalfOfUserListState.value =
            CalendarFetchRSVPOnBehalfOfUserListState
                .ShowUI(response.ms_response?.users)      // emitted even if null or empty
    }
}
