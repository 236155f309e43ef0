/*
 * Outcomes the custom schedule flow publishes; Success carries the response plus the week labels
 * built alongside it.
 */
package com.ms.dorbero.ui.schedule.viewmodel

import com.ms.dorbero.model.StoreScheduleResponse

sealed class CustomScheduleState {
    class Success(val response:StoreScheduleResponse?, val weekArray:MutableList<String>) : CustomScheduleState()
    data object Progress: CustomScheduleState()
    class Failed(val msg:String): CustomScheduleState()
    class EMPTY(val msg: String): CustomScheduleState()


}
