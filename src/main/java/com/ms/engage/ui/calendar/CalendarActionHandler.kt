/*
 * Adapts calendar callbacks to a two-argument Kotlin function whose meaning is chosen by kind.
 * Kind 0 opens a user profile. Kind 1 opens event details from AddEditCalendarActivity. Any other
 * kind opens them from CalendarActivity. The activity passed in must match the kind, because the
 * casts throw ClassCastException otherwise. Unit is returned so the object can stand in for a
 * lambda that returns a value.
 */
package com.ms.engage.ui.calendar

import android.content.Intent

import com.ms.engage.Engage
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.utils.KUtility

import kotlin.jvm.functions.Function2

class CalendarActionHandler(
    private val activity: EngageBaseActivity,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(kind) {
            0 -> {
                // p1 is the attendee flag and p2 a user ID. A non-attendee shows Engage.felixId's
                // profile instead. Nothing happens if the add/edit instance is gone.
                val isAttendee = p1 as Boolean
                val userID = p2 as String
                val addEditActivity = AddEditCalendarActivity.instance.get()
                if (addEditActivity != null) {
                    KUtility.showUserProfile((if (isAttendee) userID else Engage.felixId)!!, addEditActivity)
                }
            }
            1 -> {
                val eventID = p1 as String
                val eventType = p2 as String
                (activity as AddEditCalendarActivity).apply {
                    val intent = Intent(
                        AddEditCalendarActivity.instance.get(),
                        CalendarActivity::class.java
                    )
                    intent.putExtra("eventID", eventID)
                    intent.putExtra("EVENT_TAB_NAME", eventType)
                    intent.putExtra("SHOW_EVENT_DETAILS_SCREEN", true)
                    // Needed because the intent's context comes from the static instance, not from
                    // this call.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Set before launching so the activity can tell this navigation apart from the
                    // user leaving.
                    isActivityPerformed = true
                    startActivity(intent)
                }
            }

            else -> {
                val eventID = p1 as String
                val eventType = p2 as String
                (activity as CalendarActivity).apply {
                    val intent = Intent(
                        CalendarActivity.instance.get(),
                        CalendarActivity::class.java
                    )
                    intent.putExtra("eventID", eventID)
                    intent.putExtra("EVENT_TAB_NAME", eventType)
                    intent.putExtra("SHOW_EVENT_DETAILS_SCREEN", true)
                    isActivityPerformed = true
                    // The launcher is used instead of startActivity so the details screen's result
                    // returns to CalendarActivity.
                    eventDetailsLauncher.launch(intent)
                }
            }
        }
        return Unit
    }
}
