package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * Representa la información de horario para una tienda
 */
@Serializable
data class ScheduleOtherStore(
    val schedule: String? = null,
    val breakTime: String? = null,
    val storeNumber: String? = null,
    val changedDateTime: String? = null
)
