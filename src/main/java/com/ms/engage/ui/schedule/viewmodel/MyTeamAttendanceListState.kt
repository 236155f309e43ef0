/*
 * Describes each UI state of the team attendance list: loading (with a refresh flag), failure
 * message, empty, a full list, or a list shown during a refresh.
 */
package com.ms.engage.ui.schedule.viewmodel

import com.ms.dorbero.model.AttendanceListItem

sealed class MyTeamAttendanceListState {
    class Process(val isRefresh: Boolean) : MyTeamAttendanceListState()
    class Failed(val msg: String) : MyTeamAttendanceListState()
    object Empty : MyTeamAttendanceListState()
    class ShowList(val list: ArrayList<AttendanceListItem>, val showCoworkerFilter: Boolean, val isRemoveFooter: Boolean) : MyTeamAttendanceListState()
    class RefreshList(val list: ArrayList<AttendanceListItem>, val showCoworkerFilter: Boolean) : MyTeamAttendanceListState()

}
