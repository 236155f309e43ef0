/*
 * Shows the localized cancel text in the theme's seed color at 16.sp, matching DoneButtonLabel so
 * paired buttons look alike; it needs a Row scope such as a button's content.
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
internal fun RowScope.CancelButtonLabel() {
    Text(
        text = stringResource(R.string.str_cancel),
        color = seed,
        fontSize = 16.sp,
    )
}
