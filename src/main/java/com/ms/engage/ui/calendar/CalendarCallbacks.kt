/*
 * Dispatches three-argument callbacks by kind. Kinds 0 and 1 build a view intent whose data joins
 * the feed ID, conversation ID and reminder flag into a projectId path. They hand it to
 * LinkifyWithMangoApps with the calendar or reminder editor as context. Kinds 3, 4 and the default
 * serve the date, date-time and time pickers' snapper index callback. Every argument is cast to
 * the type its kind expects, so a wrong type throws.
 */
package com.ms.engage.ui.calendar

import android.content.Intent
import android.net.Uri

import com.ms.engage.widget.LinkifyWithMangoApps

import kotlin.jvm.functions.Function3

import network.chaintech.kmp_date_time_picker.ui.datepicker.SnapperLayoutInfo

class CalendarCallbacks(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {

            0 -> {
                val feedID = p1 as String
                val conversationID = p2 as String
                val syncItemReminder = p3 as Boolean
                val nextScreen = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("projectId/$feedID:$conversationID:$syncItemReminder")
                )
                LinkifyWithMangoApps(
                    AddEditCalendarActivity.instance.get(),
                    nextScreen
                ).handleLinkifyText()
            }
            1 -> {
                val feedID = p1 as String
                val conversationID = p2 as String
                val syncItemReminder = p3 as Boolean
                val nextScreen = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("projectId/$feedID:$conversationID:$syncItemReminder")
                )
                LinkifyWithMangoApps(
                    AddEditReminderActivity.instance.get(),
                    nextScreen
                ).handleLinkifyText()
            }
            2 -> {
                val type = p1 as String
                val id = p2 as String
                val show = p3 as Boolean
            }
            3 -> {
                // The three picker kinds differ only in which SnapperLayoutInfo class is cast.
                // Each ignores the layout info and minIndex and returns maxIndex, so a range 0..11
                // yields 11.
                val params = p1 as SnapperLayoutInfo
                val minIndex = p2 as Int
                val maxIndex = p3 as Int

                return maxIndex
            }
            4 -> {
                val params =
                    p1 as network.chaintech.kmp_date_time_picker.ui.datetimepicker.SnapperLayoutInfo
                val minIndex = p2 as Int
                val maxIndex = p3 as Int

                return maxIndex
            }
            else -> {
                val params = p1 as network.chaintech.kmp_date_time_picker.ui.timepicker.SnapperLayoutInfo
                val minIndex = p2 as Int
                val maxIndex = p3 as Int


                return maxIndex
            }
        }
        return Unit
    }
}
