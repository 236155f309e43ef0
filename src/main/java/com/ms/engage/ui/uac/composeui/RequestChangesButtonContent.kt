/*
 * Supplies the request-changes label as button row content, using Material 3 Text at a fixed 13sp
 * size.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.ms.engage.R

internal object RequestChangesButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text(text = stringResource(R.string.str_request_changes), fontSize = 13.sp)
    }
}
