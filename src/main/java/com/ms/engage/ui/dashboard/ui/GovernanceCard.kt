/*
 * Draws a full-width card with square corners on the cardWhite color. It fills the card with a
 * GovernanceCardBody built from the same six values, so the card supplies only the container.
 */
package com.ms.engage.ui.dashboard.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ms.engage.R

class GovernanceCard(
    val title: String,
    val description: String,
    val firstActionText: String,
    val onFirstAction: () -> Unit,
    val secondActionText: String,
    val onSecondAction: () -> Unit,
) : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            // Card passes its content a ColumnScope receiver. Handing that on as this stacks the
            // body's children vertically inside the card.
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(id = R.color.cardWhite)
                ),
                shape = RoundedCornerShape(0.dp),
                content = { GovernanceCardBody(
                    title, description, firstActionText, onFirstAction,
                    secondActionText, onSecondAction
                )(this) }
            )
        }
    }
