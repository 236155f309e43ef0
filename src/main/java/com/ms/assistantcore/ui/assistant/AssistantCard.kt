package com.ms.assistantcore.ui.assistant

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ms.assistantcore.R
import com.ms.assistantcore.nw.model.Assistant

/**
 * Full-width card for one assistant. The 16dp outer padding separates neighbouring cards, and the
 * container color comes from a resource so it can change without touching this code.
 */
@Composable
fun AssistantCard(assistant: Assistant){
    // Creates a card with specific styling properties
    Card(
        modifier = Modifier
            .fillMaxWidth() // Sets the card's width to fill the maximum available width
            .padding(16.dp), // Adds padding of 16.dp around the card

        // Sets the background color of the card using a predefined color resource
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.whiteCard)
        )
    ) {
        // Adds and renders the AssistantCardContent2 Composable inside the card
        AssistantCardContent2(assistant = assistant)
    }

}
