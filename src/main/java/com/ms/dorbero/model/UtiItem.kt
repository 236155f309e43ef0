package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * One denomination of a gift card (its unique item id, amount, currency and the countries it is
 * valid in).
 */
@Serializable
data class UtiItem(
    val utid: String? = null,
    val amount: String? = null,
    val currency: String? = null,
    val reward_type: String? = null,
    val countries: List<String>? = null
)
