package com.ms.engage.ui.assistant

import kotlinx.serialization.Serializable

/*
 * Destinations of the assistant screen's navigation graph (AssistantNavGraph), as type-safe
 * routes: the assistant list, the recent sessions and one assistant's chat.
 */

@Serializable
object AssistantList

@Serializable
object RecentList

/**
 * The chat with assistant [chatBotId]; [sessionID] 0 starts a new session, any other value
 * reopens that stored session.
 */
@Serializable
data class AssistantDetails(val chatBotId: Int, val sessionID: Int = 0)
