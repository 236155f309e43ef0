/*
 * Shows the localized cancel label as a Text, for use inside a Row such as a button's content.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ms.assistantcore.ResourceIds

@Composable
fun RowScope.CancelButtonText() {
    Text(
        text = stringResource(id = ResourceIds.string.str_cancel)
    )
}
