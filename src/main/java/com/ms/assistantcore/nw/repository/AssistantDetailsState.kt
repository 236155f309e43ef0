/*
 * Sealed hierarchy of assistant detail states, so a when over it can cover every case without an
 * else branch.
 */
package com.ms.assistantcore.nw.repository

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ms.assistantcore.nw.model.Message
import com.ms.assistantcore.nw.model.Prompt

sealed class AssistantDetailsState {
    data object Empty: AssistantDetailsState()
    data object Progress : AssistantDetailsState()
    /**
     * SnapshotStateList lets Compose readers recompose on in-place list edits without a new state
     * object.
     */
    data class SuccessMessageList(
        val msgList: SnapshotStateList<Message>,
        val isComplete: Boolean
    ) : AssistantDetailsState()

    /**
     * Has the same fields as SuccessMessageList, so only the type tells the two apart.
     */
    data class MsgFailed(
        val msgList: SnapshotStateList<Message>,
        val isComplete: Boolean
    ) : AssistantDetailsState()

    data class Error(val error: String, val prompts: ArrayList<Prompt>) : AssistantDetailsState()
    data object Logout : AssistantDetailsState()
    data class SuccessPrompts(val prompts: ArrayList<Prompt>) : AssistantDetailsState()
}
