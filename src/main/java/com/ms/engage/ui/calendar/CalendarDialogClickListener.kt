/*
 * Handles a dialog button for the calendar or reminder editor. Kind 0 expects
 * AddEditCalendarActivity and any other kind AddEditReminderActivity. Both paths flag the activity
 * as navigating, return RESULT_OK with REFRESHCALENDAR set to true, then finish and dismiss the
 * dialog.
 */
package com.ms.engage.ui.calendar

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

import com.ms.engage.ui.EngageBaseActivity

class CalendarDialogClickListener(
    private val activity: EngageBaseActivity,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when(kind) {
            0 -> {
                (activity as AddEditCalendarActivity).apply {
                    isActivityPerformed = true

                    val intent = Intent()
                    intent.putExtra("REFRESHCALENDAR", true)
                    // The result must be set before finish() so the caller receives the refresh
                    // flag.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    dialog.dismiss()
                }
            }
            else -> {
                (activity as AddEditReminderActivity).apply {
                    isActivityPerformed = true

                    val intent = Intent()
                    intent.putExtra("REFRESHCALENDAR", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    dialog.dismiss()
                }
            }
        }
    }
}
