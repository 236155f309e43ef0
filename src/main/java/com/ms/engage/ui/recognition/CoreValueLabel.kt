/*
 * Renders a core value's name as padded text, with a colour picked for contrast against the
 * value's own colour.
 */
package com.ms.engage.ui.recognition

import android.graphics.Color

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ms.engage.AppResources
import com.ms.engage.model.CoreValue
import com.ms.engage.utils.isColorDark

@Composable
fun CoreValueLabel(coreValue: CoreValue) {
    // The stored colour has no leading hash, so one is added before parsing; a malformed value
    // makes parseColor throw. Dark colours get white text, others black.
    Text(
        text = coreValue.name,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = if (Color.parseColor("#${coreValue.color}").isColorDark) {
            colorResource(AppResources.color.white)
        } else colorResource(AppResources.color.simple_black)
    )
}
