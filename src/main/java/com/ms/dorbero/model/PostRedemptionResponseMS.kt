/*
 * Redemption result body where missing keys decode as null, except success, which defaults to
 * false.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class PostRedemptionResponseMS(
    val message: String? = null,


    val available_reward_points: String? = null,
    val success: Boolean? = false
)
