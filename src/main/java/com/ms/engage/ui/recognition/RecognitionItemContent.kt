/*
 * Shows a feed as a received-recognition item when kind is 0, and as a given-recognition item
 * otherwise.
 */
package com.ms.engage.ui.recognition

import androidx.compose.runtime.Composable

import com.ms.engage.Cache.Feed

@Composable
fun RecognitionItemContent(received: Feed, changedFlags: Int, kind: Int) {
    when (kind) {
        0 -> RecognizeReceivedUIItem(received)
        else -> RecognizeGivenUIItem(received)
    }
}
