/*
 * Question payload with required text and an optional attachment id; open for subclassing.
 */
package com.ms.assistantcore.nw.model

open class DataQuestion(
    val attachment_id: String? = null,
    val text: String,
)
