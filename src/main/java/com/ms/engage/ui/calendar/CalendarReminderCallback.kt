/*
 * Implements a four-argument callback that opens AddEditReminderActivity in setreminder mode for
 * the event in p1. Case 0 starts it from the add/edit calendar screen, and case 1 starts it from
 * the add/edit reminder screen. Cases 2, 3 and any other caseId return Unit without acting.
 */
package com.ms.engage.ui.calendar

import android.content.Context
import android.content.Intent

import com.ms.engage.model.TextFormatter

class CalendarReminderCallback(private val caseId: Int) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Only p1 is used by any case, yet all four are cast first, so each must be a non-null String.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val eventId = p1 as String
        val eventTitle = p2 as String
        val reminderId = p3 as String
        val reminderTitle = p4 as String
        return when (caseId) {
            0 -> {
                val intent = Intent(AddEditCalendarActivity.getInstance().get() as Context?, AddEditReminderActivity::class.java)
                intent.putExtra("eventID", eventId)
                intent.putExtra("screenType", "setreminder")
                // The !! requires a live activity instance, and isActivityPerformed is set before
                // startActivity runs.
                AddEditCalendarActivity.getInstance().get()!!.isActivityPerformed = true
                (TextFormatter.getCalendarActivity(AddEditCalendarActivity.Companion) as AddEditCalendarActivity).startActivity(intent)
                Unit
            }
            1 -> {
                val intent = Intent(AddEditReminderActivity.getInstance().get() as Context?, AddEditReminderActivity::class.java)
                intent.putExtra("eventID", eventId)
                intent.putExtra("screenType", "setreminder")
                AddEditReminderActivity.getInstance().get()!!.isActivityPerformed = true
                (TextFormatter.getReminderActivity(AddEditReminderActivity.Companion) as AddEditReminderActivity).startActivity(intent)
                Unit
            }
            2 -> Unit
            3 -> Unit
            else -> Unit
        }
    }
}
