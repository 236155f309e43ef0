/*
 * Removes the given observer from its lifecycle when the composition disposes the effect, then
 * prints a message to standard output.
 */
package com.ms.engage.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class ProfileHeaderDisposableEffect(
    val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) :
    DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        println("Composable disposed")
    }

}
