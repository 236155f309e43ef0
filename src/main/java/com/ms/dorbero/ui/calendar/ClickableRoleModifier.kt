/*
 * Wraps Modifier.clickable as a composable function object from Modifier to Modifier, holding
 * every click setting as a field, so that a caller can apply it through a composed modifier.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ClickableRoleModifier(
    val hasIndication: Boolean,
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Role?,
    val onClick: () -> Unit
) : @Composable (Modifier) -> Modifier
{

    @Composable
    override fun invoke(composed: Modifier): Modifier {
        // remember keeps one interaction source per call position across recompositions, so invoke
        // must run inside composition.
        val internalInteractionSource = remember { MutableInteractionSource() }
        // When hasIndication is false, the indication is null and a press shows no visual
        // feedback.
        return composed.clickable(
            interactionSource = internalInteractionSource,
            indication = if (hasIndication) LocalIndication.current else null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = onClick
        )
    }
}
