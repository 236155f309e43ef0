/*
 * Draws a loading indicator of three gray dots that pulse in turn. Each dot has its own Animatable
 * starting at 0.2. A LaunchedEffect keyed on that Animatable waits a staggered delay, then
 * animates it to 1 and back forever. Each current value sets both the scale and alpha of its dot,
 * so a dot grows more opaque as it grows larger. A preview hosts it on a full-size surface.
 */
package com.ms.assistantcore.util

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ms.assistantcore.ui.theme.seed
import kotlinx.coroutines.delay

@Preview
@Composable
fun PreviewThreeBounceAnimation() {
    //for testing in isolation

    Surface(
        modifier = Modifier.fillMaxSize(), color = seed
    )
    {
        ThreeBounceAnimation()
    }
}

@Composable
fun ThreeBounceAnimation() {
    // remember keeps each Animatable across recompositions; without it every recomposition would
    // reset the dots to 0.2 and relaunch effects for new instances.
    val animatableOne = remember { Animatable(0.2f) }
    val animatableTwo = remember { Animatable(0.2f) }
    val animatableThree = remember { Animatable(0.2f) }
    val animatorList: List<Animatable<Float, AnimationVector1D>> = listOf(animatableOne, animatableTwo, animatableThree)
    animatorList.forEachIndexed { index, animatable ->
        LaunchedEffect(animatable) {
            // Start offsets are 0, 200 and 400 ms. Against a 600 ms half cycle, this keeps the
            // dots a third of a swing apart, so they rise left to right.
            delay((index * 200).toLong())
            // Reverse mode makes each 600 ms tween run 0.2 to 1 and back to 0.2, a full cycle of
            // 1200 ms that never ends on its own.
            animatable.animateTo(
                targetValue = 1f, animationSpec = infiniteRepeatable(
                    animation = androidx.compose.animation.core.tween(durationMillis = 600, easing = FastOutLinearInEasing), repeatMode = RepeatMode.Reverse
                )
            )
        }
    }
    // Reading value is state-backed, so this composable recomposes on every animation frame.
    val valuesList = animatorList.map { it -> it.value }


    Row(
        modifier = Modifier
            .wrapContentWidth()
            .padding(10.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
    ) {
        // Dots are drawn left to right in the same order as their animatables; each 25 dp circle
        // shrinks to 5 dp at the 0.2 minimum.
        valuesList.forEach { value ->
            Box(
                modifier = Modifier
                    .size(25.dp)
                    .scale(value)
                    .alpha(value)
                    .background(color = Color.Gray, shape = CircleShape)
            )

        }
    }
}
