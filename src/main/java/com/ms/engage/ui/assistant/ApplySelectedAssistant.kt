/*
 * Asks the view model for the selected assistant's details, then restores a pending session only
 * when an assistant is selected.
 */
package com.ms.engage.ui.assistant

import androidx.compose.runtime.MutableState
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Session
import com.ms.assistantcore.ui.compose.MaGPTViewModel

internal fun applySelectedAssistant(
    selectedAssistant: MutableState<Assistant?>,
    pendingSession: Session?,
    model: MaGPTViewModel
) {
    selectedAssistant.value?.let { model.getAssistantDetails(it) }
    // With no selection, the pending session is ignored.
    if (pendingSession != null && selectedAssistant.value != null) {
        model.setSession(pendingSession)
    }
}
