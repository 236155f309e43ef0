/*
 * Translates each SessionState from a flow into the view model's UI state. Progress, error,
 * message and logout states each replace composeStateFlow with the matching ComposeState.
 * UpdatedFlags does not touch composeStateFlow; it copies the session's feature switches and
 * messages into the view model instead.
 */
package com.ms.assistantcore.ui.compose

import com.ms.assistantcore.nw.repository.SessionState
import kotlinx.coroutines.flow.FlowCollector

class SessionStateCollector(private val viewModel: MaGPTViewModel) :
    FlowCollector<SessionState> {

    override suspend fun emit(value: SessionState) {

        when (value) {
            is SessionState.Progress -> {
                viewModel.composeStateFlow.value = ComposeState.Process
            }

            is SessionState.ERROR -> {
                // The error state is built with an empty list, so it carries no messages along
                // with the error text.
                viewModel.composeStateFlow.value = ComposeState.Error(value.message, listOf())
            }

            is SessionState.SuccessMessage -> {
                // The list is made visible before the messages are published, so the state change
                // arrives with the list already on screen.
                viewModel.isListVisible.value = true
                viewModel.composeStateFlow.value = ComposeState.SuccessMessage(value.msgList)
            }

            SessionState.LogOut -> {
                viewModel.composeStateFlow.value = ComposeState.LogOut
            }

            is SessionState.UpdatedFlags -> {
                // When details is null, none of the flags change and the earlier values stay in
                // place.
                value.model.details?.apply {
                    viewModel.isFileUpload.value = allow_uploads
                    viewModel.isFileUploadAckReq.value = isUserAcknowledge
                    // A missing acknowledgement message becomes an empty string, which keeps this
                    // state holder non-null.
                    viewModel.uploadFileAckMsg.value = acknowledgement_message ?: ""
                    viewModel.greetingMessage.value = greeting_message
                    viewModel.isImageGenerator.value = isImageGenerator
                }
            }
        }
    }
}
