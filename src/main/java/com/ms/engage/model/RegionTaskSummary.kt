/*
 * Immutable region task summary; district count and execution percentage are plain Ints.
 */
package com.ms.engage.model

data class RegionTaskSummary(
    val id: String,
    val name: String,
    val status: String,
    val managerName: String,
    val districtCount: Int,
    val executionPercentage: Int,
    val mLink: String
)
