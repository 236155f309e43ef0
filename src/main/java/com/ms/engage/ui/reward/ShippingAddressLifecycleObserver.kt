/*
 * Copies the cached shipping address into six Compose states whenever the observed lifecycle owner
 * resumes, then calls updateButton; other lifecycle events are ignored.
 */
package com.ms.engage.ui.reward

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ms.engage.Cache.Cache

class ShippingAddressLifecycleObserver(
    private val updateButton: () -> Unit,
    private val line1:  MutableState<String>,
    private val line2:  MutableState<String>,
    private val city:  MutableState<String>,
    private val state:  MutableState<String>,
    private val zipcode:  MutableState<String>,
    private val country:  MutableState<String>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Missing cache values become empty strings and whitespace is trimmed, so " Paris
                // " gives "Paris" and the states never hold null.
                line1.value = (Cache.shippingAddress.line1 ?: "").trim()
                line2.value = (Cache.shippingAddress.line_2 ?: "").trim()
                city.value = (Cache.shippingAddress.city ?: "").trim()
                state.value = (Cache.shippingAddress.state ?: "").trim()
                zipcode.value = (Cache.shippingAddress.zip ?: "").trim()
                // This holds whatever the cache stores, which the country dialog sets to a code,
                // not a name.
                country.value = (Cache.shippingAddress.country ?: "").trim()
                // update the button
                updateButton()
            }

            else -> {}
        }
    }
}
