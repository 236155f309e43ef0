/*
 * Renders the localized save label as text inside a row scope.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ms.assistantcore.ResourceIds

@Composable
fun RowScope.SaveTextButtonContent() {
    // With no color given, the text follows the enclosing content color.
    Text(
        text = stringResource(ResourceIds.string.str_save),
    )
}
