/*
 * Defines the screen states emitted by the store schedule view model: loading, empty, refreshing
 * with cached data, showing fresh data, or failed with a message.
 */
package com.ms.engage.ui.schedule.viewmodel

import com.ms.dorbero.model.CalendarSummary
import com.ms.dorbero.model.MyStoreScheduleModel

sealed class MyStoreShiftListState {
    class Process(val isRefresh: Boolean) : MyStoreShiftListState()
    object Empty : MyStoreShiftListState()
    /**
     * Carries cached data shown while a newer fetch is still running.
     */
    class RefreshList(
        val list: ArrayList<MyStoreScheduleModel>,
        val calendarSummaryList: ArrayList<CalendarSummary>,
        val workHoursThisWeek: String
    ) : MyStoreShiftListState()

    class ShowList(
        val list: ArrayList<MyStoreScheduleModel>,
        val calendarSummaryList: List<CalendarSummary>,
        val workHoursThisWeek: String
    ) : MyStoreShiftListState()

    class Failed(
        val msg: String
    ) : MyStoreShiftListState()
}
