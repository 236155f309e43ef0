/*
 * Provides a cancel label for a button's row content, shown in black at 18sp, as a RowScope
 * extension so it can be called directly inside a button lambda.
 */
package com.ms.engage.ui.consent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R

object CancelButtonContent {
    @Composable
    operator fun RowScope.invoke() {

        Text(
            text = stringResource(R.string.cancel_txt),
            color = colorResource(AppResources.color.black),
            fontSize = 18.sp
        )

    }
}
