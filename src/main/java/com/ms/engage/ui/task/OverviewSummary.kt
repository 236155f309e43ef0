/*
 * Holds one project's overview figures: status, owner, task count and percentages, each defaulting
 * to empty or zero.
 */
package com.ms.engage.ui.task

data class OverviewSummary(
    var id: String = "",
    var status: String = "",
    var projectName: String = "",
    var ownerName: String = "",
    var ownerId: Int = 0,
    var taskCount: Int = 0,
    var overduePercent: Int = 0,
    var pendingPercent: Int = 0,
    var completedPercent: Int = 0,
    var executionPercent: Int = 0
)
