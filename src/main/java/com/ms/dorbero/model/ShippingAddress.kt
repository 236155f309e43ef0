package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * The address a physical reward is sent to.
 */
@Serializable
data class ShippingAddress(
    var line1: String = "",
    var line_2: String = "",
    var city: String = "",
    var state: String = "",
    var country: String = "",
    var zip: String = ""
)
