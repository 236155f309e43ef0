/*
 * Holds a modifier and an index so that a call with no arguments can draw one of four sections
 * with that modifier.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ms.dorbero.ui.calendar.ShimmerBox

// Re-invokes the composable chosen by caseIndex with the given modifier and changed flags.
class ModifiedComposeLambda(private val modifier: Modifier, private val changedFlags: Int, private val caseIndex: Int) {
    @Composable
    operator fun invoke() {
        // Index 0 gives the progress UI, 1 the compose section and 2 the chat list; every other
        // value, negatives included, falls through to ShimmerBox.
        when (caseIndex) {
            1 -> {
                ComposeSection(modifier)
            }
            0 -> {
                ComposeProgressUI(modifier)
            }
            2 -> {
                ChatList(modifier)
            }
            else -> {
                ShimmerBox(modifier)
            }
        }
    }
}
