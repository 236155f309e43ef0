package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's entitlement (leave balances) page: who it is for, the contract hours and when the
 * balances last changed. With no user_name the server sends a message_code instead.
 */
@Serializable
data class EntitlementResponse(
    val user_name: String? = null,
    val employees_id: String? = null,
    val contract_hours: String? = null,
    val balance_modified_date: String? = null,
    val message_code: String? = null
)
