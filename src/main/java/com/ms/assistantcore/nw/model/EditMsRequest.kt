/*
 * Holds the new chat name for an edit request.
 */
package com.ms.assistantcore.nw.model

data class EditMsRequest(
    val new_chat_name: String,
)
