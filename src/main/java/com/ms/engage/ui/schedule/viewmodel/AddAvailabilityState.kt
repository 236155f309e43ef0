/*
 * Screen states for an availability request: in progress, nothing to show, a loaded
 * AvailabilityResponse, or a failure message.
 */
package com.ms.engage.ui.schedule.viewmodel

import com.ms.dorbero.model.AvailabilityResponse

sealed class AddAvailabilityState{
    data object Empty: AddAvailabilityState()
    class ShowData(val model: AvailabilityResponse):AddAvailabilityState()
    class Failed(val msg:String):AddAvailabilityState()
    class Process(val isRefresh:Boolean):AddAvailabilityState()
}
