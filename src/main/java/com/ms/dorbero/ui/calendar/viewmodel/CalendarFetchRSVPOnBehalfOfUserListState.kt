/*
 * States for fetching the users an RSVP can be made on behalf of: loading, failed, a loaded list,
 * or Empty.
 */
package com.ms.dorbero.ui.calendar.viewmodel

import com.ms.dorbero.model.UserModel

sealed class CalendarFetchRSVPOnBehalfOfUserListState {
    data object Progress : CalendarFetchRSVPOnBehalfOfUserListState()
    class Failed(val msg: String) : CalendarFetchRSVPOnBehalfOfUserListState()
    /**
     * The list may still be null here; Empty is a separate state.
     */
    class ShowUI(val onBehalfUserList: List<UserModel>? = null) : CalendarFetchRSVPOnBehalfOfUserListState()
    data object Empty : CalendarFetchRSVPOnBehalfOfUserListState()
}
