/*
 * Supplies a view model on demand: type 0 gives MyAttendanceViewModel and any other type gives
 * AvailabilityViewModel. Both come from a ViewModelProvider scoped to the activity, so repeated
 * calls return the same instance while the activity's store lives.
 */
package com.ms.engage.ui.watsonline

import androidx.lifecycle.ViewModelProvider
import com.ms.engage.ui.schedule.viewmodel.AvailabilityViewModel
import com.ms.engage.ui.schedule.viewmodel.MyAttendanceViewModel

class CustomScheduleViewModelProvider(
    private val activity: CustomScheduleActivity,
    private val viewModelType: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (viewModelType) {
            0 -> ViewModelProvider(activity).get(MyAttendanceViewModel::class.java)
            else -> ViewModelProvider(activity).get(AvailabilityViewModel::class.java)
        }
    }
}
