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
    val email_id: String? = null,
    /** The coworker's picture, refreshed from the server's list for coworkers already picked. */
    var image: String? = null,
    /** The coworker's job title, refreshed the same way. */
    var title: String? = null
)
