/*
 * Sealed states for loading availability to edit, where ShowData carries the current availability
 * response together with last week's response.
 */
package com.ms.engage.ui.schedule.viewmodel

import com.ms.dorbero.model.AvailabilityResponse
import com.ms.dorbero.model.LastWeekAvailabilityResponse

sealed class EditAvailabilityState {
    data object Empty : EditAvailabilityState()
    class Process(val isRefresh: Boolean) : EditAvailabilityState()
    class ShowData(
        val model: AvailabilityResponse,
        val lastweekData: LastWeekAvailabilityResponse
    ) : EditAvailabilityState()
    class Failed(val msg: String) : EditAvailabilityState()
}
