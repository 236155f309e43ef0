/*
 * Handles taps on the custom schedule screen's action buttons by opening a creation screen through
 * the activity's result launchers. With actionType 0, the activity's scheduleSource picks either
 * the attendance screen or the availability screen. Any other actionType opens only the attendance
 * screen. A source that matches neither string does nothing.
 */
package com.ms.engage.ui.watsonline

import android.content.Context
import android.content.Intent
import android.view.View
import com.ms.engage.ui.schedule.AddMyAvailabilityActivity
import com.ms.engage.ui.schedule.CreateAttendanceActivity

class CustomScheduleClickListener(
    private val activity: CustomScheduleActivity,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                if (activity.scheduleSource == "my_attendance") {
                    val intent = Intent(activity.getInstance().get() as Context, CreateAttendanceActivity::class.java)
                    // Set before each launch on every branch, so the flag is already true by the
                    // time the child screen starts.
                    activity.isActivityPerformed = true
                    activity.createAttendanceLauncher.launch(intent)
                } else if (activity.scheduleSource == "availability") {
                    val intent = Intent(activity.getInstance().get() as Context, AddMyAvailabilityActivity::class.java)
                    activity.isActivityPerformed = true
                    activity.addAvailabilityLauncher.launch(intent)
                }
            }
            else -> {
                // Availability is not offered here, so an availability source with this action
                // type ignores the tap.
                if (activity.scheduleSource == "my_attendance") {
                    val intent = Intent(activity.getInstance().get() as Context, CreateAttendanceActivity::class.java)
                    activity.isActivityPerformed = true
                    activity.createAttendanceLauncher.launch(intent)
                }
            }
        }
    }
}
