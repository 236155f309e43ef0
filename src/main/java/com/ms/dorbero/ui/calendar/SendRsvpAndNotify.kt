/*
 * Sends the chosen RSVP for an event through the view model's repository, then either shows the
 * error or closes the sheet, refreshes data and the calendar, and toasts the server's message.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState
import com.ms.dorbero.model.Event
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun sendRsvpAndNotify(
    viewModel: CalenderViewModel,
    model: Event?,
    selectedRsvpOption: Ref.ObjectRef<String>,
    rsvpNoteText: String?,
    hideBottomSheet: () -> Unit,
    refreshData: () -> Unit,
    notifyUIRefresh: MutableState<Boolean>,
    defaultErrorMessage: String
) {
    // If there is no repository or no response, the function returns without any feedback.
    val repo = viewModel.repo ?: return
    val eventId = model?.id.toString()
    val userId = viewModel.colorUtil?.loginUserID.toString()
    val rsvpStatus = selectedRsvpOption.element

    val response = repo.sendRSVPNow(
        eventId,
        userId,
        rsvpStatus,
        rsvpNoteText,
        viewModel.selectedTags,
        "showRSVPButtonPopup"
    ) ?: return

    val success = response.ms_response?.success
    if (success == null) {
        // A missing or empty server error message falls back to defaultErrorMessage.
        val errorMessage = response.ms_errors?.error?.message.takeUnless(String?::isNullOrEmpty) ?: defaultErrorMessage
        hideBottomSheet()
        viewModel.colorUtil?.showToastMessage?.invoke(errorMessage)
        return
    }

    // If the success message is empty, the function stops here and the sheet stays open.
    if (success.message.length <= 0) return

    hideBottomSheet()
    refreshData()
    // On iOS the whole calendar is reloaded, while other platforms update only this event's RSVP
    // status.
    if (viewModel.colorUtil?.platformName == "ios") {
        viewModel.refreshCalendar()
    } else {
        viewModel.refreshCalendarRSVPItem(model?.id!!, rsvpStatus)
    }
    delay(200)
    notifyUIRefresh.value = notifyUIRefresh.value.not()
    viewModel.colorUtil?.showToastMessage?.invoke(success.message)
}
