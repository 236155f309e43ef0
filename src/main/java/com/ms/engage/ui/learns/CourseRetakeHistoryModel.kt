/*
 * Holds one course retake history entry, with its optional course session and date strings.
 */
package com.ms.engage.ui.learns

data class CourseRetakeHistoryModel(
    val id: Int,
    val courseId: Int,
    val status: String,
    val assignedOn: String,
    val assignedBy: String,
    val dueIn: String,
    val courseSession: CourseSessionModel?,
    val completedOn: String,
    val startedOn: String
)
