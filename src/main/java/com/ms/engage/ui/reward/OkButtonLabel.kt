/*
 * Draws the ok string lowercased in the theme color; the RowScope receiver on invoke means it is
 * called from row content such as a button label.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.ms.engage.R

object OkButtonLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(id = R.string.ok).lowercase(),
            color = colorResource(id = R.color.theme_color)
        )
    }
}
