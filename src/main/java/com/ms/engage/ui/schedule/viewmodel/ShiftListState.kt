/*
 * Models the shift list screen's states: loading, possibly as a refresh; a full list with weekly
 * hours and calendar summary; a refreshed list; a failure message; or nothing.
 */
package com.ms.engage.ui.schedule.viewmodel

import com.ms.dorbero.model.CalendarSummary
import com.ms.dorbero.model.MyScheduleModel

sealed class ShiftListState {
    class Process(val isRefresh: Boolean) : ShiftListState()
    class ShowList(val list: ArrayList<MyScheduleModel>, val weekWorkingHours: String?, val calendarSummaryList: List<CalendarSummary>, val lastUpdatedTime: Int?) :
        ShiftListState()

    /**
     * Unlike ShowList, this state carries no weekly working hours.
     */
    class RefreshList(val list: ArrayList<MyScheduleModel>, val calendarSummaryList: List<CalendarSummary>, val lastUpdatedTime: Int?) : ShiftListState()
    class Failed(val msg: String) : ShiftListState()
    object Empty : ShiftListState()

}
