/*
 * Holds the reply to session creation; session_id here is an Int, unlike the String in
 * CreateSession.
 */
package com.ms.assistantcore.nw.model

data class CreateSessionResponse(
    val session_name: String,
    val success: Boolean,
    val session_id: Int
)
