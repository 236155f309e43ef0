/*
 * Holds the arguments for one MessageBubble call so the bubble can be drawn later by calling the
 * object inside composition. invoke forwards the stored message data, assistant, ownership flag
 * and view model unchanged.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.runtime.Composable

import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Message
import com.ms.assistantcore.nw.model.MessageModel

internal class MessageBubbleContent(
    private val answerResponse: MessageModel,
    private val message: Message,
    private val assistant: Assistant?,
    private val isMine: Boolean,
    private val model: MaGPTViewModel,
    private val showTimestamp: Boolean,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        // showTimestamp is passed through as the onShowImage argument.
        MessageBubble(
            answerResponse = answerResponse,
            message = message,
            assistant = assistant,
            isMine = isMine,
            viewModel = model,
            onShowImage = showTimestamp
        )
    }
}
