/*
 * Decides what a tap on the send glyph does by checking the shared states in a fixed order and
 * acting on the first one that applies.
 */
package com.ms.assistantcore.ui.compose

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import com.ms.assistantcore.ResourceIds
import com.ms.assistantcore.util.toast


// Click handler of the send button: blocks while a file uploads or an upload needs acknowledgement.
class SendClickAction(
    @JvmField val isProcessingState: MutableState<Boolean>,
    @JvmField val viewModel: MaGPTViewModel,
    @JvmField val context: Context,
    @JvmField val isAckShownState: MutableState<Boolean>,
    @JvmField val queryState: MutableState<String>,
    @JvmField val onSend: (String) -> Unit,
    @JvmField val haptic: HapticFeedback
) : Function0<Unit> {
    override fun invoke() {
        // isProcessingState receives the bar's disabled flag, so a disabled bar ignores taps with
        // no toast and no feedback.
        if (isProcessingState.value) return
        // Only the first matching branch runs. An upload in progress takes priority over a pending
        // acknowledgement, and an empty query with neither upload condition does nothing.
        when {
            viewModel.isFileUploading.value ->
                context.toast(context.getString(ResourceIds.string.wait_for_file_upload))
            viewModel.uploadedFileResponse.value != null &&
                    viewModel.isFileUploadAckReq.value &&
                    !viewModel.isUserAck.value -> isAckShownState.value = true
            queryState.value.isNotEmpty() -> {
                // The query is passed on before the field is cleared, so onSend receives the typed
                // text and not an empty string.
                onSend(queryState.value)
                queryState.value = ""
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
        }
    }
}
