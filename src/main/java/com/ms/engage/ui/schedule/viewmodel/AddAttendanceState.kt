/*
 * Screen states for loading the attendance configuration: in progress, nothing returned, a loaded
 * config, or a failure message.
 */
package com.ms.engage.ui.schedule.viewmodel

import com.ms.dorbero.model.AttendanceConfig

sealed class AddAttendanceState{
    data object Empty: AddAttendanceState()
    class ShowData(val model: AttendanceConfig): AddAttendanceState()
    class Failed(val msg:String): AddAttendanceState()
    class Process(val isRefresh:Boolean): AddAttendanceState()
}
