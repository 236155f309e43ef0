/*
 * Shows the fixed text "Country Code" in half-opacity black as a field label; call it as
 * CountryCodeLabel().
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ms.engage.AppResources

object CountryCodeLabel {
    @Composable
    operator fun invoke() {
        Text(text = "Country Code", color = colorResource(id = AppResources.color.black).copy(alpha = .5f))
    }
}
