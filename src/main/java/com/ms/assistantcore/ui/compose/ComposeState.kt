/*
 * A closed set of UI states; because the class is sealed, a when over ComposeState can be
 * exhaustive without an else.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ms.assistantcore.nw.model.Message
import com.ms.assistantcore.nw.model.Prompt

sealed class ComposeState{
    data object Empty : ComposeState()
    data object Process : ComposeState()
    data object LogOut : ComposeState()
    data object Success : ComposeState()
    data class SuccessPrompt(val prompts : List<Prompt>) : ComposeState()
    /**
     * The list is a SnapshotStateList, so changes to it recompose its readers without a new state
     * being emitted.
     */
    data class SuccessMessage(val list : SnapshotStateList<Message>) : ComposeState()
    data class Error(val error : String, val prompts : List<Prompt>) : ComposeState()
}
