package com.ms.engage.ui.reward

/**
 * One line of a shipping address: the filled parts in postal order, separated by commas, e.g.
 * "1 Main St, Springfield, IL, 62701, US, 555-0100"; empty when nothing is filled.
 */
fun fetchAddress(
    shippingAddress: String,
    city: String,
    state: String,
    postcode: String,
    country: String,
    phone: String
): String = listOf(shippingAddress, city, state, postcode, country, phone)
    .map { it.trim() }
    .filter { it.isNotEmpty() }
    .joinToString(", ")
