/*
 * Renders the new-password hint as one Compose Text, read through the given Context and coloured
 * black at half opacity.
 */
package com.ms.engage.ui.oktaAuth

import android.content.Context
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.ms.engage.AppResources
import com.ms.engage.R

@Composable
fun NewPasswordHintText(context: Context) {
    Text(
        text = context.getString(R.string.new_password_hint),
        color = colorResource(AppResources.color.black).copy(alpha = 0.5f),
    )
}
