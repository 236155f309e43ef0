/*
 * Serializable response model whose defaults let decoding fill in an empty history list and a null
 * catalog type when those fields are missing.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class RedemptionHistoryResponse(
    val redemption_history: List<GiftCardHistory> = ArrayList(),
    val catalog_type: String? = null
)
