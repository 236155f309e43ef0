/*
 * Draws the given text on a white background; Content extends ColumnScope, so callers invoke it
 * inside a column, for example with apply { Content() }.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class PopupTextContent(
    private val text: String) {
    @Composable
    fun ColumnScope.Content() {
        Text(
            text,
            modifier = Modifier
                .background(Color.White)
        )
    }
}
