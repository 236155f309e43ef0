/*
 * Emits the white 18sp caption "Send me code". Its invoke is a non-operator RowScope extension, so
 * call it inside with(SendCodeButtonText) { invoke() } from a row scope.
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources

object SendCodeButtonText {
    @Composable
    fun RowScope.invoke() {
        Text(text = "Send me code", color = colorResource(id = AppResources.color.white), fontSize = 18.sp)
    }
}
