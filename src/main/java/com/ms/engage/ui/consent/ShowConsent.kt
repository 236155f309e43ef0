/*
 * Builds the consent screen as a Scaffold on the feed list background, preparing a remembered
 * completion flag and themed button colors for its content.
 */
package com.ms.engage.ui.consent

import android.content.Context
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.ms.engage.AppResources

@Composable
fun ShowConsentScreen(instance: Context) {
    // remember keeps this flag across recompositions, and it starts false.
    val completeConsent = remember { mutableStateOf(false) }


    // Disabled buttons reuse the theme color at 60% opacity, so they look dimmed but keep the same
    // hue.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(AppResources.color.theme_color),
        contentColor = Color.White,
        disabledBackgroundColor = colorResource(AppResources.color.theme_color).copy(alpha = 0.6f),
    )


    Scaffold(
        backgroundColor = colorResource(id = AppResources.color.feed_list_bg),
        content = { paddingValues ->
        })

}
