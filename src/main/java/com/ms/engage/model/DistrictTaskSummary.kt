/*
 * Summarizes one district's task execution: status, manager, store count, execution percentage and
 * a link.
 */
package com.ms.engage.model

data class DistrictTaskSummary(
    val id: String,
    val name: String,
    val status: String,
    val managerName: String,
    val storeCount: Int,
    val executionPercentage: Int,
    val mLink: String,
)
