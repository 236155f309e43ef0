/*
 * Adds art style and aspect ratio strings to the base question fields.
 */
package com.ms.assistantcore.nw.model

class DataQuestionImage(
    attachment_id: String? = null,
    text: String,
    val art_style: String,
    val aspect_ratio: String,
): DataQuestion(
    attachment_id,
    text,
)
