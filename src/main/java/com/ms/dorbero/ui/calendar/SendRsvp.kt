/*
 * Sends an RSVP for the event with the chosen option, note, selected tags and native action. On
 * success it converts the option code into a display label, shows the server message and passes
 * the label to updatedRSVP. On failure it shows the server error or the fallback string. This
 * function has no final dismissal, so the fallback-only path leaves the dialog open.
 */
package com.ms.dorbero.ui.calendar

import com.ms.dorbero.model.MSEventDetails
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.NativeMethodHandler
import kotlin.jvm.internal.Ref

suspend fun sendRsvp(
    viewModel: CalenderViewModel,
    model: MSEventDetails?,
    rsvpOption: Ref.ObjectRef<String>,
    note: String,
    actionFromNative: String,
    onDismissRequest: () -> Unit,
    strNotRsvp: String,
    strRsvpAttending: String,
    strRsvpNotAttending: String,
    strRsvpMaybeAttending: String,
    nativeMethodHandler: NativeMethodHandler?,
    updatedRSVP: (String) -> Unit,
    strSomethingWentWrongError: String
) {
    // A missing repository makes rsvpResponse null, which leads to the fallback toast at the end.
    // A null colorUtil sends the user id as "null".
    val rsvpResponse = viewModel.repo?.sendRSVPNow(
        model?.id.toString(),
        viewModel.colorUtil?.loginUserID.toString(),
        rsvpOption.element,
        note,
        viewModel.selectedTags,
        actionFromNative
    )
    if (rsvpResponse?.ms_response != null) {
        // An empty success message is handled as a failure, even though ms_response is present.
        if (rsvpResponse.ms_response.success.message.length > 0) {
            onDismissRequest()
            var rsvpStatus: String = strNotRsvp
            // Codes "Y", "N" and "M" select their labels; any other value, for example "X", keeps
            // strNotRsvp.
            if (rsvpOption.element == "Y") {
                rsvpStatus = strRsvpAttending
            } else if (rsvpOption.element == "N") {
                rsvpStatus = strRsvpNotAttending
            } else if (rsvpOption.element == "M") {
                rsvpStatus = strRsvpMaybeAttending
            }
            nativeMethodHandler?.showToast(rsvpResponse.ms_response.success.message)
            // Runs after the toast, so the caller receives the label for the option that was sent.
            updatedRSVP.invoke(rsvpStatus)
        } else {
            onDismissRequest()
            var msg: String = strSomethingWentWrongError
            if (rsvpResponse.ms_errors != null) {
                msg = rsvpResponse.ms_errors.error!!.message
            }
            nativeMethodHandler?.showToast(msg)
        }
    } else {
        // A non-empty error message replaces the fallback; an empty one keeps it.
        if (rsvpResponse?.ms_errors != null) {
            onDismissRequest()
            var msg: String = strSomethingWentWrongError
            if (rsvpResponse.ms_errors.error!!.message .isNotEmpty()) {
                msg = rsvpResponse.ms_errors.error.message
            }
            nativeMethodHandler?.showToast(msg)
        } else {
            // Reached when there is no repository, no response, or neither part is present; the
            // dialog is not dismissed here.
            nativeMethodHandler?.showToast(strSomethingWentWrongError)
        }
    }
}
