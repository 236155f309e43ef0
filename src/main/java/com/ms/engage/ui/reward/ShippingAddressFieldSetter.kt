/*
 * Writes one field of the cached shipping address, chosen by mode: 0 sets line1, 1 sets line_2, 2
 * sets city, and any other value sets zip. It then calls update so the caller can react.
 */
package com.ms.engage.ui.reward

import com.ms.engage.Cache.Cache

class ShippingAddressFieldSetter(val update: () -> Unit, val mode: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                Cache.shippingAddress.line1 = value
                update()
            }
            1 -> {
                Cache.shippingAddress.line_2 = value
                update()
            }
            2 -> {
                Cache.shippingAddress.city = value
                update()
            }
            else -> {
                Cache.shippingAddress.zip = value
                update()
            }
        }
    }
}
