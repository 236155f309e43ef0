/*
 * Cancels an event through the view model's repository and reports the outcome as a toast, taking
 * the text from the success message, the server error or the supplied fallback. Only a non-empty
 * success message also calls backHandler. Once a response has been handled, the function ends with
 * onDismissRequest.
 */
package com.ms.dorbero.ui.calendar

import com.ms.dorbero.model.MSEventDetails
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.NativeMethodHandler

suspend fun cancelEventAction(viewModel: CalenderViewModel,
                              model: MSEventDetails?,
                              cancelEventNote: String,
                              onDismissRequest: () -> Unit,
                              nativeMethodHandler: NativeMethodHandler?,
                              backHandler: () -> Unit,
                              strSomethingWentWrongError: String){
    // Without a repository nothing is sent, no toast appears and onDismissRequest is not called.
    if (viewModel.repo == null) return
    // A null model sends the text "null" as the id, because toString on a null receiver returns
    // that string.
    viewModel.repo!!.cancelEvent(
        model?.id.toString(),
        cancelEventNote
    ).let {
        if (it?.ms_response != null) {
            // An empty success_msg counts as failure, so the server error or the fallback is shown
            // instead.
            if (it.ms_response.success_msg.length > 0) {
                onDismissRequest.invoke()
                nativeMethodHandler?.showToast(it.ms_response.success_msg)
                backHandler.invoke()
            } else {
                onDismissRequest.invoke()
                var msg:String = strSomethingWentWrongError
                if(it.ms_errors != null){
                    msg = it.ms_errors.error!!.message
                }
                nativeMethodHandler?.showToast(msg)
            }
        } else {
            // With no success body, a non-empty server error message wins; an empty one falls back
            // to the supplied string.
            if (it?.ms_errors != null) {
                onDismissRequest.invoke()
                var msg:String = strSomethingWentWrongError
                if(it.ms_errors.error!!.message .isNotEmpty()){
                    msg = it.ms_errors.error.message
                }
                nativeMethodHandler?.showToast(msg)
            } else {
                // A null response, or one with neither part, gets only the fallback text.
                nativeMethodHandler?.showToast(strSomethingWentWrongError)
            }
        }
    }
    // Runs after every branch above, including the fallback-only one that has no dismissal of its
    // own.
    onDismissRequest.invoke()
}
