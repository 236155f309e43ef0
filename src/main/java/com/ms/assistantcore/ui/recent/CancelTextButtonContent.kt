/*
 * Renders the localized cancel label as text inside a row scope.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ms.assistantcore.ResourceIds

@Composable
fun RowScope.CancelTextButtonContent() {
    // No color is set, so the surrounding content color applies.
    Text(
        text = stringResource(ResourceIds.string.str_cancel),
    )
}
