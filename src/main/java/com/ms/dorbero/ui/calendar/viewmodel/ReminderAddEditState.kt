/*
 * States of the reminder add/edit flow: loading, showing an optional reminder, or failed with a
 * message.
 */
package com.ms.dorbero.ui.calendar.viewmodel

import com.ms.dorbero.model.ReminderResponseDetails

sealed class ReminderAddEditState {
    data object Progress : ReminderAddEditState() {
        override fun toString() = "Progress"
    }

    class ShowUI(val reminderObj: ReminderResponseDetails? = null) : ReminderAddEditState()

    class Failed(val msg: String) : ReminderAddEditState()
}
