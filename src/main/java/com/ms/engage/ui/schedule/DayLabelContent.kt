/*
 * Wraps a DayLabel call as a no-argument composable lambda, with the day text and its selected and
 * enabled flags fixed at construction.
 */
package com.ms.engage.ui.schedule

import androidx.compose.runtime.Composable

internal class DayLabelContent(
    private val changedFlags: Int,
    private val day: String,
    private val selected: Boolean,
    private val enabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DayLabel(
            day,
            selected,
            enabled
        )
    }
}
