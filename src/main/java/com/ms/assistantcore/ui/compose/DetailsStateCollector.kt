/*
 * Turns each AssistantDetailsState into a ComposeState on the view model's composeStateFlow. When
 * prompts load, it first copies the assistant's upload, acknowledgement, greeting and
 * image-generator settings into view model state. Every branch writes composeStateFlow, and the
 * message-list and failed-message branches also make the list visible.
 */
package com.ms.assistantcore.ui.compose

import com.ms.assistantcore.nw.repository.AssistantDetailsRepo
import com.ms.assistantcore.nw.repository.AssistantDetailsState
import kotlinx.coroutines.flow.FlowCollector

internal fun DetailsStateCollector(
    viewModel: MaGPTViewModel,
    assistantDetailsRepo: AssistantDetailsRepo,
): FlowCollector<AssistantDetailsState> =
    FlowCollector { value ->
        when (value) {
            AssistantDetailsState.Empty -> {
                viewModel.composeStateFlow.value = ComposeState.Empty
            }
            is AssistantDetailsState.SuccessPrompts -> {
                // Details are read from the repository, not from the emitted state. When they are
                // null, the earlier view model flags stay as they were and only the prompts are
                // shown.
                val details = assistantDetailsRepo.assistant.details
                if (details != null) {
                    viewModel.isFileUpload.value = details.allow_uploads
                    viewModel.isFileUploadAckReq.value = details.isUserAcknowledge
                    // A missing acknowledgement message becomes an empty string, so this state is
                    // never null.
                    viewModel.uploadFileAckMsg.value = details.acknowledgement_message ?: ""
                    viewModel.greetingMessage.value = details.greeting_message
                    viewModel.isImageGenerator.value = details.isImageGenerator
                }
                viewModel.composeStateFlow.value = ComposeState.SuccessPrompt(value.prompts)
            }
            is AssistantDetailsState.SuccessMessageList -> {
                viewModel.isListVisible.value = true
                viewModel.composeStateFlow.value = ComposeState.SuccessMessage(value.msgList)
            }
            is AssistantDetailsState.Error -> {
                viewModel.composeStateFlow.value = ComposeState.Error(value.error, value.prompts)
            }
            AssistantDetailsState.Progress -> {
                viewModel.composeStateFlow.value = ComposeState.Process
            }
            is AssistantDetailsState.MsgFailed -> {
                // A failed message still shows the message list it carries, just as a successful
                // list would.
                viewModel.isListVisible.value = true
                viewModel.composeStateFlow.value = ComposeState.SuccessMessage(value.msgList)
            }
            AssistantDetailsState.Logout -> {
                viewModel.composeStateFlow.value = ComposeState.LogOut
            }
        }
    }
