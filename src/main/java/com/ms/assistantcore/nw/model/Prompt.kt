/*
 * One prompt record, whose property names serve as its JSON keys.
 */
package com.ms.assistantcore.nw.model

data class Prompt(
    val id: Int,
    val prompt_description: String,
    val prompt_instruction: String,
    val prompt_title: String
)
