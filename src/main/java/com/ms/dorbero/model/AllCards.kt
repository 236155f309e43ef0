/*
 * Serializable payload of cards, available points, user address and state, and country and state
 * lookups.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so omitted keys decode as null.
 */
@Serializable
data class AllCards(
    var cards: ArrayList<AllCatalogModel>? = null,
    var available_points: String? = null,
    var user_primary_address: ShippingAddress? = null,
    var user_state: String? = null,
    var countries: ArrayList<ArrayList<String>>? = null,
    var states: HashMap<String, String>? = null,
)
