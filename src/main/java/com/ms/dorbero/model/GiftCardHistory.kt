package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * One gift card redemption in the user's history.
 */
@Serializable
data class GiftCardHistory(
    val id: Int? = null,
    val card_name: String? = null,
    val created_at: String? = null,
    val amount: String? = null,
    val total_amount: String? = null,
    val currency_symbol: String? = null,
    val points_used: String? = null,
    val order_type: String? = null,
    val message: String? = null,
    val redeemption_removal_message: String? = null,
    val currency: String? = null,
    val reference_order_id: String? = null,
    val redeemed_by: String? = null,
    val on_behalf_of_name: String? = null,
    val shipping_address: ShippingAddress? = null
)
