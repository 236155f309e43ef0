/*
 * Serializable holder for an order's color and size, both optional and null by default.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetails(
    var color: String? = null,
    var size: String? = null
)
