/*
 * Draws the resend label inside a row-scoped button body and uses a shared boolean state to pick
 * between the full theme color and a half-transparent one.
 */
package com.ms.engage.ui.oktaAuth

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R

class ResendTextButtonContent(
    private val context: Context,
    private val colorState: MutableState<Boolean>,
) {

    @Composable
    operator fun RowScope.invoke() {
        val str = context.getString(R.string.resend)


        // Reading colorState.value here makes the label recompose when the state changes; false
        // gives the theme color at alpha 0.5.
        Text(
            text = str, color = if (colorState.value)
                colorResource(AppResources.color.theme_color)
            else colorResource(AppResources.color.theme_color).copy(alpha = 0.5f), fontSize = 16.sp
        )
    }
}
