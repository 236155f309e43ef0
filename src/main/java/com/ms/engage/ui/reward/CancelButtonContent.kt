/*
 * Draws the cancel string from a library's resources in the color given at construction; as a
 * RowScope extension it runs only inside a row.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

class CancelButtonContent(
    private val color: Color
) {
    @Composable
    fun RowScope.Content(){
        Text(
            text = stringResource(com.chinalwb.are.R.string.cancel),
            color = color
        )
    }

}
