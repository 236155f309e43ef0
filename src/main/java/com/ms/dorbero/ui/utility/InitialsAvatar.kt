package com.ms.dorbero.ui.utility

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A round avatar showing a person's [initials] on [backgroundColor], [size] across, with a 1 dp
 * [borderColor] ring when [showBorder]. The text is scaled to the avatar (two fifths of it).
 */
@Composable
fun InitialsAvatar(
    initials: String,
    backgroundColor: Color,
    size: Dp,
    textColor: Color,
    borderColor: Color,
    showBorder: Boolean,
) {
    val base = Modifier.size(size).background(backgroundColor, CircleShape)
    Box(
        modifier = if (showBorder) base.border(1.dp, borderColor, CircleShape) else base,
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = initials.take(2).uppercase(),
            color = textColor,
            fontSize = (size.value * 0.4f).sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
