/*
 * After a fixed 700 millisecond delay, resets the refreshing flag to false, ending the state the
 * region pull-refresh call set.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun siteTaskRollUpRegionRefreshReset(refreshing: MutableState<Boolean>) {
    delay(700)
    refreshing.value = false
}
