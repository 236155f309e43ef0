package com.ms.engage.ui.task

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Renders a [Chip] for the given status label and color.
 */
class StatusChip(
    private val status: String,
    private val color: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Delegates entirely to Chip, passing the label and color unchanged.
        Chip(status, color)
    }

}
