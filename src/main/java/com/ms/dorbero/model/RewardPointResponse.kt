/*
 * Reward point history payload for kotlinx.serialization; missing keys fall back to an empty list,
 * false and 0.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class RewardPointResponse(
    val data: List<RewardPointHistoryModel> = arrayListOf(),
    val success: Boolean? = false,
    val status: Int? = 0
)
