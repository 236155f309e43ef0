/*
 * Immutable value for one tracker entry field; as a data class it compares by all eleven
 * properties and is changed only through copy.
 */
package com.ms.engage.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class TrackerEntryField(
    val name: String,
    val value: String,
    val dataType: String,
    val description: String,
    val readOnly: Boolean,
    val isRichTextWithContent: Boolean,
    val required: Boolean,
    val unique: Boolean,
    val icon: String,
    val signAttachmentUrl: String,
    val signAttachmentPreivewUrl: String
)
