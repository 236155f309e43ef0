/*
 * Sealed states for the attendance list, separating a full show, a refresh that reuses the cached
 * rows, an empty result with a server label, and loading.
 */
package com.ms.engage.ui.schedule.viewmodel

import com.ms.dorbero.model.AttendanceListItem
import java.util.ArrayList

sealed class MyAttendanceListState {
    class ShowList(
        val list: ArrayList<AttendanceListItem>,
        val isRemoveFooter: Boolean
    ) : MyAttendanceListState()

    class RefreshList(val list: ArrayList<AttendanceListItem>) : MyAttendanceListState()
    class Empty(val buttonLabel: String) : MyAttendanceListState()
    class AllEmpty() : MyAttendanceListState()

    class Process(val isRefresh: Boolean) : MyAttendanceListState()

    class Failed(val msg: String) : MyAttendanceListState()
}
