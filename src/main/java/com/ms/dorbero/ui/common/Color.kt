package com.ms.dorbero.ui.common

import androidx.compose.ui.graphics.Color

val grey_about = Color(0xFF9E9E9E)

val cardColorDark = Color(0xFF2C2C2E)

val shimmerColor = Color(0xFFE0E0E0)

val example4GrayPast = Color(0xFFBDBDBD)

val RecentPplBg = Color(0xFFF1F3F6)

/**
 * A color written as "#RRGGBB" or "#AARRGGBB" (the form the app's settings hold), as a Compose
 * color; text that is no color gives Color.Unspecified, so the component's default applies.
 */
fun String.toComposeColor(): Color {
    val hex = trim().removePrefix("#")
    val value = hex.toLongOrNull(16) ?: return Color.Unspecified
    return when (hex.length) {
        6 -> Color(0xFF000000 or value)
        8 -> Color(value)
        else -> Color.Unspecified
    }
}

@JvmName("hexToComposeColor")
fun toComposeColor(hex: String): Color = hex.toComposeColor()

val black_dark = Color(0xFF1C1C1E)
