/*
 * Holds one course assigned to a staff member, with its training time, progress and dates kept as
 * strings.
 */
package com.ms.engage.ui.learns

data class StaffCourseModel(
    val courseId: Int,
    val courseName: String,
    val trainingTime: String,
    val progress: String,
    val assignedOn: String,
    val dueDate: String,
    val completionDate: String
)
