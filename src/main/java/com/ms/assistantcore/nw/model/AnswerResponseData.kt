/*
 * Pairs a stream URL with a message id, with field names in snake case.
 */
package com.ms.assistantcore.nw.model

data class AnswerResponseData(
    val stream_url:String,
    val message_id:String
)
