/*
 * Builds content for an AnimatedVisibility block: a circular progress indicator, in the given
 * colour, centred in the caller's Box.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Alignment comes from the passed BoxScope, because the lambda's own receiver is
 * AnimatedVisibilityScope and so cannot call align.
 */
internal fun CenteredProgressLambda(
    boxScope: BoxScope,
    color: Color,
): @Composable AnimatedVisibilityScope.() -> Unit = { // this: AnimatedVisibilityScope
    CircularProgressIndicator(
        modifier = with(boxScope) { Modifier.align(Alignment.Center) },
        color = color,
    )
}
