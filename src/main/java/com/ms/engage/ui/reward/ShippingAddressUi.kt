package com.ms.engage.ui.reward

import androidx.compose.runtime.Composable
import com.ms.engage.Cache.Cache

/** The editor of the cached shipping address; [onAddressChanged] runs after each edit. */
@Composable
fun ShippingAddressUi(onAddressChanged: () -> Unit) {
    EditShippingAddress(Cache.shippingAddress, onAddressChanged)
}
