/*
 * Alternative states for a session: progress, a Compose snapshot-observable message list, an
 * updated Assistant, an error text, or logout, each as its own subclass.
 */
package com.ms.assistantcore.nw.repository

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Message

sealed class SessionState {
    data object Progress : SessionState()
    data class SuccessMessage(val msgList: SnapshotStateList<Message>) : SessionState()
    data class UpdatedFlags(val model: Assistant) : SessionState()
    data class ERROR(val message: String) : SessionState()
    data object LogOut : SessionState()
}
