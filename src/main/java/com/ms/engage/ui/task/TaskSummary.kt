/*
 * Mutable holder for one task summary row: a title and three percentages kept as text.
 */
package com.ms.engage.ui.task

data class TaskSummary(
    var title: String = "",
    var overduePercent: String = "",
    var pendingPercent: String = "",
    var completedPercent: String = ""
)
