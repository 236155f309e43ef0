/*
 * Draws the same output as EnterCodeFieldLabel: "Enter Code" in half-opacity black; call it as
 * EnterCodeLabel().
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ms.engage.AppResources

object EnterCodeLabel {
    @Composable
    operator fun invoke() {
        Text(text = "Enter Code", color = colorResource(id = AppResources.color.black).copy(alpha = .5f))
    }
}
