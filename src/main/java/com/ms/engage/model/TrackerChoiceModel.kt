/*
 * Holds one selectable choice with its display colours and icon; only isSelected is mutable, and
 * it defaults to false.
 */
package com.ms.engage.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TrackerChoiceModel(
    val id: String,
    val name: String,
    val bgColor: String,
    val icon: String,
    val fontColor: String,
    var isSelected: Boolean = false
)
