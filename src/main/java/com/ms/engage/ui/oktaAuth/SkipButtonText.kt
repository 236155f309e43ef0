/*
 * Emits the 16sp caption "Skip" in the theme color. Its invoke is a non-operator RowScope
 * extension, so call it via with(SkipButtonText) { invoke() } in a row scope.
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources

object SkipButtonText {
    @Composable
    fun RowScope.invoke() {
        Text(text = "Skip", color = colorResource(id = AppResources.color.theme_color), fontSize = 16.sp)
    }
}
