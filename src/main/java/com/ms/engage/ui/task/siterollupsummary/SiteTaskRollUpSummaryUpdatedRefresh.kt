package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Hides the refresh indicator; the caller must run it in a coroutine because it suspends.
 */
suspend fun siteTaskRollUpSummaryUpdatedRefresh(
    refreshing: MutableState<Boolean>
){
    // Keep the refresh indicator shown briefly before hiding it
    delay(700L)
    refreshing.value = false
}
