/*
 * Shows the fixed prompt "Re-enter password" in half-opacity black as a field label; call it as
 * ReEnterPasswordLabel().
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ms.engage.AppResources

object ReEnterPasswordLabel {
    @Composable
    operator fun invoke() {
        Text(text = "Re-enter password", color = colorResource(id = AppResources.color.black).copy(alpha = .5f))
    }
}
