/*
 * Renders the localized delete label in red inside a row scope.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.ms.assistantcore.ResourceIds

@Composable
fun RowScope.DeleteTextButtonContent() {
    // The fixed red color overrides the surrounding content color, unlike the cancel and save
    // labels.
    Text(
        text = stringResource(ResourceIds.string.str_delete),
        color = Color.Red)
}
