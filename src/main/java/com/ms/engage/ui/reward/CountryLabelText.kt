/*
 * A stateless composable with no parameters; its text and color are both looked up from resources
 * while composing, so it can only be called inside a composable scope.
 */
package com.ms.engage.ui.reward

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.ms.engage.AppResources
import com.ms.engage.R

/**
 * Draws the "Country" label in half-transparent black.
 */
internal object CountryLabelText {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(id = R.string.str_country),
            color = colorResource(id = AppResources.color.black).copy(alpha = 0.5f),
        )
    }
}
