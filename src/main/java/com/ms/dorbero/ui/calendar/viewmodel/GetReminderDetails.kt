/*
 * Fetches one reminder by id and reports it through reminderAddEditState. A server error becomes
 * Failed with its message; otherwise the reminder is parsed and shown.
 */
package com.ms.dorbero.ui.calendar.viewmodel

import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.ui.calendar.parseReminderDetailsData

internal suspend fun CalenderViewModel.loadReminderDetails(
    repo: CalendarRepo,
    reminderId: String
) {
    val response = repo.getReminderDetails(reminderId)

    val errorObj  = response.ms_errors?.error
    if (errorObj != null) {
        reminderAddEditState.value = ReminderAddEditState.Failed(errorObj.message)
    } else {
        val reminderDetails = parseReminderDetailsData(response.ms_response?.reminder.toString())

        // A null or empty success message leaves the state unchanged, so no UI is emitted.
        if (reminderDetails.success_message?.isNotEmpty() == true) {
            reminderAddEditState.value = ReminderAddEditState.ShowUI(reminderDetails)
        }
    }
}
