/*
 * Defines one shared TextStyle as an object property, so every reward screen that reads it gets
 * the same instance.
 */
package com.ms.engage.ui.reward

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the reward screens. */
object CustomTypography {
    val normalMediumTextView: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 21.sp
    )
}
