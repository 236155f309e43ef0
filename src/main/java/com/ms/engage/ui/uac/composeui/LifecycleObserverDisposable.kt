/*
 * A DisposableEffect returns this so that leaving the composition detaches the lifecycle observer
 * and logs the disposal.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycle.removeObserver(observer)
        println("Composable disposed")
    }
}
