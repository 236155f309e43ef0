/*
 * Decodes the required co_worker_list array; a missing key makes kotlinx.serialization decoding
 * fail.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoworkerDetailsList(
    @SerialName("co_worker_list")
    val co_worker_list: List<CoWorker>
)
