package ui.noripple

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Builds the factory used by `composed` for a click handler with no ripple effect.
 */
fun NoRippleEffectFactory(onClick: () -> Unit): @Composable Modifier.() -> Modifier = {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null, // No ripple effect
        onClick = onClick
    )
}
