/*
 * Holds a status label and three colour values and, when invoked as a parameterless composable,
 * draws them with StatusChip, so the chip can be passed wherever a composable content lambda is
 * expected.
 */
package com.ms.engage.ui.reward

import androidx.compose.runtime.Composable

class StatusChipContent(
    val status: String,
    val textColor: Int,
    val backgroundColor: Int,
    val borderColor: Int,
    // recomposition flags of the original StatusChip call
    val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            StatusChip(
                status = status,
                textColor = textColor,
                backgroundColor = backgroundColor,
                borderColor = borderColor
            )
    }
}
