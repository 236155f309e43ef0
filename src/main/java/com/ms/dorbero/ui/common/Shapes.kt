package com.ms.dorbero.ui.common

import androidx.compose.ui.graphics.Color

/**
 * The light background of the schedule screens (dark mode uses black).
 */
@get:JvmName("getBG_LIGHT_COLOR")
val BG_LIGHT_COLOR: Color = Color(0xFFF5F5F5)
