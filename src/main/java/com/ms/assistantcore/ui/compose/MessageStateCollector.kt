/*
 * Maps each AssistantDetailsState onto the view model's composeStateFlow and keeps isProcessing in
 * step. Empty and error states clear isProcessing, while message-list and failed-message states
 * set it from isComplete. Prompt states are ignored, and Progress and Logout leave isProcessing
 * unchanged.
 */
package com.ms.assistantcore.ui.compose

import com.ms.assistantcore.nw.repository.AssistantDetailsState
import kotlinx.coroutines.flow.FlowCollector

internal fun MessageStateCollector(viewModel: MaGPTViewModel): FlowCollector<AssistantDetailsState> =
    FlowCollector { value ->
        when (value) {
            AssistantDetailsState.Empty -> {
                viewModel.composeStateFlow.value = ComposeState.Empty
                viewModel.isProcessing.value = false
            }
            is AssistantDetailsState.SuccessMessageList -> {
                viewModel.isListVisible.value = true
                viewModel.composeStateFlow.value = ComposeState.SuccessMessage(value.msgList)
                // If an uploaded-file response is held, it is cleared together with the
                // acknowledgement flag and the file name once a list arrives. When no response is
                // held, these fields are left alone.
                if (viewModel.uploadedFileResponse.value != null) {
                    viewModel.uploadedFileResponse.value = null
                    viewModel.isUserAck.value = false
                    viewModel.uploadFileName.value = ""
                }
                // A partial list with isComplete false keeps isProcessing true, and the final list
                // with isComplete true sets it to false.
                viewModel.isProcessing.value = !value.isComplete
            }
            is AssistantDetailsState.SuccessPrompts -> {
                // Prompts are not handled by this collector
            }
            is AssistantDetailsState.Error -> {
                viewModel.composeStateFlow.value = ComposeState.Error(value.error, value.prompts)
                viewModel.isProcessing.value = false
            }
            AssistantDetailsState.Progress -> {
                viewModel.composeStateFlow.value = ComposeState.Process
            }
            is AssistantDetailsState.MsgFailed -> {
                viewModel.isListVisible.value = true
                viewModel.composeStateFlow.value = ComposeState.SuccessMessage(value.msgList)
                // Failed messages reset the upload fields in the same way as successful lists.
                if (viewModel.uploadedFileResponse.value != null) {
                    viewModel.uploadedFileResponse.value = null
                    viewModel.isUserAck.value = false
                    viewModel.uploadFileName.value = ""
                }
                viewModel.isProcessing.value = !value.isComplete
            }
            AssistantDetailsState.Logout -> {
                viewModel.composeStateFlow.value = ComposeState.LogOut
            }
        }
    }
