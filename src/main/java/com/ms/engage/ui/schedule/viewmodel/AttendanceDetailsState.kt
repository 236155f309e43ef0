/*
 * States for attendance details; Process and Empty are parameterless classes, so each instance is
 * distinct and compares by identity.
 */
package com.ms.engage.ui.schedule.viewmodel

import com.ms.dorbero.model.AttendanceDetailsModel

sealed class AttendanceDetailsState {
    class Process() : AttendanceDetailsState()
    class Empty() : AttendanceDetailsState()
    class Failed(val msg: String) : AttendanceDetailsState()
    class ShowData(val model: AttendanceDetailsModel) : AttendanceDetailsState()
}
