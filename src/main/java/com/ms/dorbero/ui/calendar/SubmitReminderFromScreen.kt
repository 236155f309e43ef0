/*
 * Builds the nested SetEditReminderModel from the form's values, sends it through the view model's
 * repo with setReminderEvent, and turns the reply into either a toast or a closed screen. Errors
 * come either from ms_errors or from a reminder object carrying a "message" key. Success requires
 * a non-empty success_message.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState
import com.ms.dorbero.model.SetEditReminderModel
import com.ms.dorbero.model.SetEditReminderRequest
import com.ms.dorbero.model.SetEditReminderResponse
import com.ms.dorbero.model.SetReminderRequestData
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import kotlinx.serialization.json.jsonObject

suspend fun submitReminderRequest(
    viewModel: CalenderViewModel,
    originalEventID: String,
    sourceData: String,
    shortNote: String,
    timeType: String,
    reminderStartDate: String,
    reminderStartTime: String,
    selectedEventColor: String,
    isRecurring: Boolean,
    repeatEventInterval: String,
    repeatTypeValue: String,
    endRecurrenceOption: String,
    eventAfterOccurrences: String,
    eventRecurrenceEndDate: String,
    weekDaysSelected: List<String>,
    monthlyRecurringOptionSelected: String,
    timeDuration: String,
    timeunit: String,
    showProgressAnimation: MutableState<Boolean>,
    reminderID: String,
    str_reminder_update_message: String,
    str_reminder_create_message: String
) {


    // reminderID is passed both as the call argument and inside the payload. The fixed "new" sits
    // before shortNote and is separate from timeType, and isRecurring is sent as the text "true"
    // or "false".
    val res = viewModel.repo!!.setReminderEvent(
        reminderID,
        SetEditReminderModel(
            SetEditReminderRequest(
                SetReminderRequestData(
                    originalEventID,
                    reminderID,
                    sourceData,
                    "new",
                    shortNote,
                    timeType,
                    reminderStartDate,
                    reminderStartTime,
                    selectedEventColor,
                    isRecurring.toString(),
                    repeatEventInterval,
                    repeatTypeValue,
                    endRecurrenceOption,
                    eventAfterOccurrences,
                    eventRecurrenceEndDate,
                    timeDuration,
                    timeunit,
                )
            )
        )
    )

    // A null reply changes nothing, and the progress bar keeps showing.
    val msErrors = res as SetEditReminderResponse?
    if (msErrors != null) {
        if (msErrors.ms_errors?.error != null) {
            showProgressAnimation.value = false
            viewModel.colorUtil!!.showToastMessage(msErrors.ms_errors.error.message)
        } else if (msErrors.ms_response?.reminder != null) {
            // A reminder object that contains "message" is treated as a failure: it is parsed by
            // parseReminderMessage and its text is shown as a toast.
            if (msErrors.ms_response.reminder.jsonObject.containsKey("message")) {
                val reminderError = parseReminderMessage(msErrors.ms_response.reminder.toString())
                showProgressAnimation.value = false
                viewModel.colorUtil!!.showToastMessage(reminderError.message)
            } else {
                val remindersResponse =
                    parseReminderDetailsData(msErrors.ms_response.reminder.toString())

                // Only a non-empty success_message closes the screen. The update text is used when
                // reminderID is set and the create text otherwise. Without it, the progress bar
                // stays on.
                if (!remindersResponse.success_message.isNullOrEmpty()) {
                    showProgressAnimation.value = false
                    if (reminderID.isNotEmpty()) {
                        viewModel.colorUtil!!.closeAddEditScreen(str_reminder_update_message)
                    } else {
                        viewModel.colorUtil!!.closeAddEditScreen(str_reminder_create_message)
                    }
                }
            }
        }
    }
}
