/*
 * One state type covers two loads: the event list and a single event's details. Each load has its
 * own progress, failure and result states, so one observer can tell which load changed.
 */
package com.ms.dorbero.ui.calendar.viewmodel

import com.ms.dorbero.model.Event
import com.ms.dorbero.model.EventAttendingUser
import com.ms.dorbero.model.MSEventDetails
import com.ms.dorbero.model.TeamDetails

sealed class CalendarListState {
    data object Progress : CalendarListState()
    class Failed(val msg: String) : CalendarListState()
    class ShowUI(val list: List<Event>) : CalendarListState()

    data object ProgressEventDetails : CalendarListState()
    class FailedEventDetails(val msg: String) : CalendarListState()
    /**
     * Only data is required; team details and attending users default to null.
     */
    class ShowEventDetailsUI(
        val data: MSEventDetails,
        val teamData: TeamDetails? = null,
        val attendingUserList: List<EventAttendingUser>? = null
    ) : CalendarListState()

}
