/*
 * Holds the eight colors used to brand the navigation menu, in default and selected states.
 */
package com.ms.engage.widget

import androidx.compose.ui.graphics.Color

data class NavigationBrandingColors(
    val bgColor: Color,
    val profileLabelColor: Color,
    val dividerColor: Color,
    val menuIconColorDefault: Color,
    val menuIconColorSelected: Color,
    val bgColorSelected: Color,
    val menuTextColor: Color,
    val menuTextColorSelected: Color,
)
