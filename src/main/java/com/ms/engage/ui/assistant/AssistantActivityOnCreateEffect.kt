package com.ms.engage.ui.assistant

import androidx.compose.runtime.MutableState
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Session
import com.ms.assistantcore.ui.compose.MaGPTViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once when the chat destination opens: the selected assistant's details are loaded and the
 * session reopened from the recent list (if any) is applied to it.
 */
class AssistantActivityOnCreateEffect(
    private val selectedAssistant: MutableState<Assistant?>,
    private val pendingSession: Session?,
    private val viewModel: MaGPTViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        applySelectedAssistant(selectedAssistant, pendingSession, viewModel)
    }
}
