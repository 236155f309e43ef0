/*
 * Draws a centered 15sp text whose characters come from a string resource, set in a bundled font
 * resource so they show as a glyph from that font. It is called like a function,
 * ChevronDownIcon(), and takes no parameters, so its size and colors are fixed here.
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R

object ChevronDownIcon {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.far_fa_chevron_down),
            color = colorResource(id = AppResources.color.black),
            style = TextStyle(
                color = colorResource(id = AppResources.color.attendance_empty_icon_color),
                fontSize = 15.sp,
                fontFamily = FontFamily(Font(AppResources.font.fa_light_300)),
                textAlign = TextAlign.Center
            ),
        )
    }
}
