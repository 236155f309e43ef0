/*
 * Holds per-store task counts and execution percentage as strings, each defaulting to "0" when not
 * supplied.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class StoreDetails(
    val pendingTaskCount:String = "0",
    val completeTaskCount:String = "0",
    val overDueTaskCount:String = "0",
    val totalTasks:String = "0",
    val executionPercentage:String = "0"
)
