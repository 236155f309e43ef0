/*
 * Cleans up a Compose effect: dispose removes the given observer from the lifecycle, then prints a
 * message to standard output.
 */
package com.ms.engage.ui.reward

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class ShippingAddressLifecycleDisposable(private val lifecycle: Lifecycle, private val observer: LifecycleEventObserver) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        println("Composable disposed")
    }
}
