package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * The bookable resources of one kind (company locations, other categories or reservations).
 */
@Serializable
data class CompanyResourcesResponse(
    val resources: List<CompanyResourceModel>? = null,
    val ms_errors: MsErrors? = null
)
