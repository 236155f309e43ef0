/*
 * Shows the fixed text "Email" in half-opacity black as a field label; call it as
 * EmailFieldLabel().
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ms.engage.AppResources

object EmailFieldLabel {
    @Composable
    operator fun invoke() {
        Text(text = "Email", color = colorResource(id = AppResources.color.black).copy(alpha = .5f))
    }
}
