/*
 * Sends a join request for the event and shows one toast chosen from the success message, the
 * server error or the fallback string. Only a non-empty success message also calls backHandler.
 * Every path that gets past the repository check ends with onDismissRequest.
 */
package com.ms.dorbero.ui.calendar

import com.ms.dorbero.model.MSEventDetails
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.NativeMethodHandler

suspend fun joinEventAction(
    viewModel: CalenderViewModel, model: MSEventDetails?, joinEventNote: String,
    onDismissRequest: () -> Unit, nativeMethodHandler: NativeMethodHandler?,
    backHandler: () -> Unit,
    strSomethingWentWrongError: String
){
    if (viewModel.repo == null) return
    viewModel.repo!!.sendJoinEventRequest(
        model?.id.toString(),
        joinEventNote
    ).let {
        if (it?.ms_success != null) {
            // A success body whose message is null or empty is handled as a failure.
            if (it.ms_success.success?.message?.isNotEmpty() == true) {
                onDismissRequest.invoke()
                nativeMethodHandler?.showToast(it.ms_success.success.message)
                backHandler.invoke()
            } else {
                onDismissRequest.invoke()
                var msg:String = strSomethingWentWrongError
                // The fallback string is kept unless an error object with a message is present.
                if (it.ms_errors != null && it.ms_errors.error != null) {
                    msg = it.ms_errors.error.message
                }
                nativeMethodHandler?.showToast(msg)
            }
        } else {
            if (it?.ms_errors != null) {
                onDismissRequest.invoke()
                var msg:String = strSomethingWentWrongError
                if (it.ms_errors.error != null) {
                    msg = it.ms_errors.error.message
                }
                nativeMethodHandler?.showToast(msg)
            } else {
                // Reached when the response is null or carries neither success nor errors.
                nativeMethodHandler?.showToast(strSomethingWentWrongError)
            }
        }
    }
    // Also dismisses after the fallback-only branch, which shows a toast without dismissing.
    onDismissRequest.invoke()
}
