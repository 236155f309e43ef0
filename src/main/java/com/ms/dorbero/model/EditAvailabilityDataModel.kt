/*
 * Serializable record of six string fields whose var properties can be reassigned after
 * construction.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class EditAvailabilityDataModel(
    var id: String,
    var day: String,
    var date: String,
    var type_id: String,
    var startTime: String,
    var endTime: String
)
