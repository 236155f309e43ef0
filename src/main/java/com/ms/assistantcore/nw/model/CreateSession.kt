/*
 * Carries a platform name and a session_id, both as required text values.
 */
package com.ms.assistantcore.nw.model

data class CreateSession(
    val platform: String,
    val session_id: String
)
