package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * One entry of the user's reward point history.
 */
@Serializable
data class RewardPointHistoryModel(
    val award_name: String? = null,
    val created_at: String? = null,
    val reward_points: Int? = null,
    val message: String? = null,
    val dataType: String? = null,
    val given_by: String = "",
    val point_expiry_date: String? = null,
    val status: String? = null,
    val redeemed_points: Int? = null,
    val remaining_reward_points: Int? = null,
    val removed_points: Int? = null
)
