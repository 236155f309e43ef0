/*
 * Single-field model holding a feedback string.
 */
package com.ms.assistantcore.nw.model

data class FeedBackData(
    val feedback: String,
)
