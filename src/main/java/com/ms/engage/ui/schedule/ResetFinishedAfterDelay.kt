/*
 * Waits one second, then sets the given flag back to false.
 */
package com.ms.engage.ui.schedule

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun resetFinishedAfterDelay(isFinished: MutableState<Boolean>) {
    delay(1000)
    isFinished.value = false
}
