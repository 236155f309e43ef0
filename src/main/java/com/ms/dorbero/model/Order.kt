/*
 * Serializable order that wraps its details.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * order_details has no default, so JSON without it fails to decode.
 */
@Serializable
data class Order (
    @SerialName("order_details")
     var order_details: OrderDetails
)
