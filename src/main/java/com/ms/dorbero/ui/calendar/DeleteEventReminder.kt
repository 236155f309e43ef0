/*
 * Deletes the event's reminder through the repository; only a non-empty response message triggers
 * dismissal and a calendar refresh, otherwise nothing happens.
 */
package com.ms.dorbero.ui.calendar

import com.ms.dorbero.model.MSEventDetails
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel

suspend fun deleteEventReminder(
    viewModel: CalenderViewModel, model: MSEventDetails?,
    onDismissRequest: () -> Unit
) {
    viewModel.repo?.deleteReminderRequest(model?.id.toString())?.let {
        it.message?.let {
            if (it.isNotEmpty()) {
                onDismissRequest.invoke()
                viewModel.refreshCalendar()
            }
        }
    }
}
