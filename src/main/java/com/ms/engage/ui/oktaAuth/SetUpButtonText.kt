/*
 * Emits the 16sp caption "Set up" in the simple_black color. Its invoke is a non-operator RowScope
 * extension, so call it via with(SetUpButtonText) { invoke() } in a row scope.
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources

object SetUpButtonText {
    @Composable
    fun RowScope.invoke() {
        Text(text = "Set up", color = colorResource(id = AppResources.color.simple_black), fontSize = 16.sp)
    }
}
