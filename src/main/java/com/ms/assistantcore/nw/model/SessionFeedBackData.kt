/*
 * Holds the feedback text, nested under ms_request by SessionFeedBackReq.
 */
package com.ms.assistantcore.nw.model

data class SessionFeedBackData(
    val feedback_text: String,
)
