package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * Representa la información de horario
 */
@Serializable
data class Schedule(
    val schedule: String? = null,
    val breakTime: String? = null,
    val changedDateTime: String? = null
)
