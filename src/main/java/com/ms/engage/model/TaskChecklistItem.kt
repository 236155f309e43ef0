/*
 * Immutable checklist entry holding an id, a display name and a completion flag.
 */
package com.ms.engage.model

data class TaskChecklistItem(
    val id: String,
    val name: String,
    val isCompleted: Boolean
)
