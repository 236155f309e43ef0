/*
 * One day's availability slot as plain mutable strings, serializable with kotlinx.serialization.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class DayAvailabilityDataModel(
    var day:String,
    var date:String,
    var type_id:String,
    var startTime:String,
    var endTime:String,
)
