/*
 * Holds the states of one schedule shift screen: loading, failure message, loaded shift details,
 * or nothing.
 */
package com.ms.engage.ui.schedule.viewmodel

import com.ms.dorbero.model.ShiftDetailsModel

sealed class ScheduleItemState {
    object Process : ScheduleItemState()
    class Failed(val msg: String) : ScheduleItemState()
    class Success(val data: ShiftDetailsModel) : ScheduleItemState()
    object Empty : ScheduleItemState()

}
