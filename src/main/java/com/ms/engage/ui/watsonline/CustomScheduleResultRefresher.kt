/*
 * Receives an activity result and reloads one list, but only on RESULT_OK. actionType 0 reloads
 * attendance through MyAttendanceViewModel.getList(true); any other value reloads availability.
 */
package com.ms.engage.ui.watsonline

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ms.engage.ui.schedule.viewmodel.AvailabilityViewModel
import com.ms.engage.ui.schedule.viewmodel.MyAttendanceViewModel

class CustomScheduleResultRefresher(
    private val activity: CustomScheduleActivity,
    private val actionType: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (actionType) {
            0 -> {
                // A cancelled or failed result leaves the list unchanged.
                if (result.resultCode == Activity.RESULT_OK) {
                    (activity.myAttendanceViewModelLazy.value as MyAttendanceViewModel).getList(true)
                }
            }
            else -> {
                // activity.availabilityFilter is read when the result arrives, so the refresh uses
                // whatever filter is in force at that moment.
                if (result.resultCode == Activity.RESULT_OK) {
                    (activity.availabilityViewModelLazy.value as AvailabilityViewModel).refreshList(true, activity.availabilityFilter)
                }
            }
        }
    }
}
