/*
 * Lists the add-availability screen states: processing with a refresh flag, empty, failed with a
 * message, or showing an AvailabilityResponse for a week.
 */
package com.ms.engage.ui.schedule.viewmodel

import com.ms.dorbero.model.AvailabilityResponse
import com.ms.dorbero.model.LastWeekAvailabilityResponse

sealed class ConfirmAddAvailabilityState{

    class Process(val isRefresh : Boolean):ConfirmAddAvailabilityState()

    /**
     * Empty is a single object that is compared by identity, while every other state is built as a
     * new instance.
     */
    data object Empty:ConfirmAddAvailabilityState()

    class Failed(val msg : String):ConfirmAddAvailabilityState()

    class ShowAddAvailabilityWeekData(val model: AvailabilityResponse):ConfirmAddAvailabilityState()

    /**
     * Carries the previous week's availability alongside the current week's response.
     */
    class ShowAddAvailabilityWeekDataWithLastWeek(val model: AvailabilityResponse,val lastWeekData: LastWeekAvailabilityResponse):ConfirmAddAvailabilityState()
}
