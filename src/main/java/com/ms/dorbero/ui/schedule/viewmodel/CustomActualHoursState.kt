/*
 * Models what the actual-hours screen can show: Progress before any result, Success or RefreshList
 * with the response and formatted week labels, and Failed or EMPTY with a message.
 */
package com.ms.dorbero.ui.schedule.viewmodel

import com.ms.dorbero.model.ActualHoursResponse

sealed class CustomActualHoursState {

    class Success(
        val response: ActualHoursResponse?,
        val weekArray: List<String>
    ) : CustomActualHoursState()

    class RefreshList(
        val response: ActualHoursResponse?,
        val weekArray: List<String>
    ) : CustomActualHoursState()

    class Failed(val msg: String) : CustomActualHoursState()

    class EMPTY(val msg: String)  : CustomActualHoursState()

    data object Progress : CustomActualHoursState()
}
