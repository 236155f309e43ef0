/*
 * Carries an answer's mutable text, an optional attachment and two untyped link fields.
 */
package com.ms.assistantcore.nw.model

data class DataGetAnswer(
    val attachment: Attachment?,
    val link: Any?,
    val search_link: Any?,
    var text: String
)
