/*
 * Lists every state the assistant list screen can take. Failed still carries a cached list along
 * with its message.
 */
package com.ms.assistantcore.ui.assistant

import com.ms.assistantcore.nw.model.Assistant

sealed class AssistantListState {

    data object Progress : AssistantListState()

    data class Success(val list: List<Assistant>) : AssistantListState()

    data object Empty : AssistantListState()

    data class Failed(val cacheList: List<Assistant>, val msg: String) : AssistantListState()

    data object UnAuthorised : AssistantListState()
}
