/*
 * Shows a retry button's label as centered black "Retry" text with 15dp padding on each side.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ms.dorbero.ui.common.toComposeColor

object RetryButtonRowContent {
    @Composable
    fun RowScope.Content() {
        // The RowScope receiver means this can only be called inside row content, such as a
        // button's content lambda.
        Text(
            text = "Retry",
            modifier = Modifier.padding(horizontal = 15.dp),
            color = toComposeColor("#000000"),
            textAlign = TextAlign.Center
        )
    }
}
