/*
 * Supplies the Retry label for a button row as a singleton extension operator: centred black text
 * parsed from a hex string, with 15 dp of horizontal padding and none vertically.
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

internal object RetryButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            "Retry",
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 0.dp),
            color = "#000000".toComposeColor(),
            textAlign = TextAlign.Center,
        )
    }
}
