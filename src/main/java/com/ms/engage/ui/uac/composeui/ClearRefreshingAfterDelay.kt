/*
 * Waits 300 milliseconds, then sets the given refreshing flag back to false.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun clearRefreshingAfterDelay(refreshing: MutableState<Boolean>) {
    delay(300)
    refreshing.value = false
}
