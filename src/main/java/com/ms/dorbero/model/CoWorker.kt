package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A coworker one can see or record attendance for.
 */
@Serializable
data class CoWorker(
    val id: Int? = null,
    val name: String? = null,
    val photo: String? = null,
    val email_id: String? = null
)
