/*
 * Supplies the resume label as white text for a button row; the RowScope receiver means it can
 * only be invoked inside a row-scoped content lambda.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.ms.engage.AppResources
import com.ms.engage.R

internal object ResumeButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.str_resume),
            color = colorResource(id = AppResources.color.white),
        )
    }
}
