/*
 * Provides the content of an outlined retry button: the word "Retry", centered, in black, with
 * 15dp side padding.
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

object RetryOutlinedButtonContent {
    @Composable
    fun RowScope.Content() {
        // Calling this needs a RowScope receiver, as a button's content lambda provides.
        Text(
            text = "Retry",
            modifier = Modifier.padding(horizontal = 15.dp),
            color = toComposeColor("#000000"),
            textAlign = TextAlign.Center
        )
    }
}
