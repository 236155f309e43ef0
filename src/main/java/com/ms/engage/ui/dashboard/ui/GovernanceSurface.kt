/*
 * Wraps a GovernanceCard in a full-width Material Surface, passing the six card values through
 * unchanged so the card sits on the Surface's themed background.
 */
package com.ms.engage.ui.dashboard.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class GovernanceSurface(
    val title: String, val description: String, val firstActionText: String,
    val onFirstAction: () -> Unit, val secondActionText: String,
    val onSecondAction: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            content = { GovernanceCard(
                title, description, firstActionText, onFirstAction, secondActionText, onSecondAction
            )() }
        )
    }
}
