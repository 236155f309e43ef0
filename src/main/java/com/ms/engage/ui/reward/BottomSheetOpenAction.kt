/*
 * Wraps a plain callback in a suspend run() so it can be called from a coroutine.
 */
package com.ms.engage.ui.reward

class BottomSheetOpenAction(private val showBottomSheet: () -> Unit) {
    suspend fun run() {
        showBottomSheet()
    }
}
