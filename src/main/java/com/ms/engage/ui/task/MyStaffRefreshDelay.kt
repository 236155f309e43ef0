/*
 * Waits 500 ms, then clears the refreshing flag behind the indicator.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun hideRefreshAfterDelay(isRefreshing: MutableState<Boolean>) {
    delay(500)
    isRefreshing.value = false
}
