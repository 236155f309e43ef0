/*
 * Fills a button's row with a Text showing the cancel string from the com.chinalwb.are resources,
 * drawn in the caller's textColor.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.chinalwb.are.R

class CancelButtonLabel(val textColor: Color) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            stringResource(R.string.cancel),
            color = textColor
        )
    }
}
