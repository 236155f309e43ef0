/*
 * Holds a course session's id and name, referenced by CourseRetakeHistoryModel.
 */
package com.ms.engage.ui.learns

data class CourseSessionModel(
    val id: Int,
    val name: String
)
