/*
 * Shows the localized done text in the seed color at 16.sp, styled the same as CancelButtonLabel;
 * the RowScope receiver limits it to row content such as a button.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.R
import com.ms.assistantcore.ui.theme.seed

@Composable
internal fun RowScope.DoneButtonLabel() {
    Text(
        text = stringResource(R.string.str_done),
        color = seed,
        fontSize = 16.sp,
    )
}
