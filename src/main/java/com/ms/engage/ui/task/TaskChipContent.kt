/*
 * Captures the arguments for one of two composables and replays them when invoked as a composable
 * lambda. The constructor chosen fixes kind and how the shared fields are reused.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ms.dorbero.ui.schedule.TextChip

/** Re-runs either the task completion box or a text chip with the captured arguments. */
class TaskChipContent : @Composable () -> Unit {
    /**
     * The first constructor sets 0, which draws TaskCompletionBox; any other value draws TextChip.
     */
    private val kind: Int
    /**
     * Holds the Modifier for kind 0 or the onChecked callback for kind 1, and invoke casts it
     * back.
     */
    private val content: Any
    private val paddingH: Int
    private val text: String
    private val color: Color
    private val isMainText: Boolean

    constructor(
        modifier: Modifier,
        paddingH: Int,
        title: String,
        color: Color,
        isMainText: Boolean,
    ) {
        kind = 0
        content = modifier
        this.paddingH = paddingH
        text = title
        this.color = color
        this.isMainText = isMainText
    }

    constructor(
        checked: Boolean,
        text: String,
        onChecked: (String) -> Unit,
        color: Color,
    ) {
        kind = 1
        // The checked flag is stored in isMainText, which TextChip receives as its first argument.
        isMainText = checked
        this.text = text
        content = onChecked
        this.color = color
        // paddingH must be assigned because it is a val, but the chip branch does not pass it on.
        paddingH = 0
    }

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> TaskCompletionBox(content as Modifier, paddingH, text, color, isMainText)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onChecked = content as (String) -> Unit
                TextChip(isMainText, text, onChecked, color)
            }
        }
    }
}
