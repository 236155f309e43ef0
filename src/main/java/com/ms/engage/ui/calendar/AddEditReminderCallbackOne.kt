/*
 * Implements a two-argument callback for the add/edit reminder screen. Case 0 shows a user
 * profile, using p2 as the id when p1 is true and Engage.felixId otherwise. The default case opens
 * CalendarActivity on the details of event p1 under tab p2.
 */
package com.ms.engage.ui.calendar

import android.content.Intent

import com.ms.engage.Engage
import com.ms.engage.utils.KUtility

class AddEditReminderCallbackOne(
    private val activity: AddEditReminderActivity,
    private val caseId: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                val flag = p1 as Boolean
                val text = p2 as String
                val ctx = AddEditReminderActivity.getInstance().get()
                // Nothing happens once the activity instance is gone, and the !! requires the
                // chosen id to be non-null.
                if (ctx != null) {
                    val id = if (flag) text else Engage.felixId
                    KUtility.showUserProfile(id!!, ctx)
                }
                Unit
            }
            else -> {
                val eventId = p1 as String
                val tabName = p2 as String
                val intent = Intent(AddEditReminderActivity.getInstance().get(), CalendarActivity::class.java)
                intent.putExtra("eventID", eventId)
                intent.putExtra("EVENT_TAB_NAME", tabName)
                intent.putExtra("SHOW_EVENT_DETAILS_SCREEN", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.isActivityPerformed = true
                activity.startActivity(intent)
                Unit
            }
        }
    }
}
