/*
 * Holds an optional attendance config, read from the JSON key attendance_config and left null when
 * that key is absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttendanceResponse(

    @SerialName("attendance_config")
    val attendance_config: AttendanceConfig? = null

)
