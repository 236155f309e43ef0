/*
 * Draws a rounded grey placeholder whose opacity moves linearly from 0.35 to 0.8 and back, 800 ms
 * each way, for as long as it is on screen. The caller's modifier sets its size.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A grey placeholder that pulses while the content it stands for loads.
 */
@Composable
fun ShimmerBox(modifier: Modifier = Modifier) {
    // The transition is remembered and keeps running while the box stays in the composition. It
    // stops when the box leaves.
    val transition = rememberInfiniteTransition(label = "shimmer")
    val alpha by transition.animateFloat(
        initialValue = 0.35f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(tween(800, easing = LinearEasing), RepeatMode.Reverse),
        label = "shimmerAlpha"
    )
    // alpha is read while composing, so every frame of the pulse redraws this box.
    Box(modifier = modifier.background(Color.LightGray.copy(alpha = alpha), RoundedCornerShape(8.dp)))
}
