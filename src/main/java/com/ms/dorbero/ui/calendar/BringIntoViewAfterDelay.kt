package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

/**
 * Waits a short delay then asks the associated composable to scroll itself into view.
 */
suspend fun bringIntoViewAfterDelay(
    bringIntoViewRequester: BringIntoViewRequester
) {
    // The 250 ms wait lets layout settle, for example while the keyboard opens, before the scroll
    // is measured.
    delay(250)
    // This suspends until the scroll finishes, or ends early if the coroutine is cancelled.
    bringIntoViewRequester.bringIntoView()
}
