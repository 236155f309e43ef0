package com.ms.assistantcore.ui.assistant

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ms.assistantcore.R
import com.valentinilk.shimmer.shimmer

/**
 * Loading placeholder for one list row. It is declared on LazyItemScope, so it can only be emitted
 * from a LazyColumn or LazyRow item block.
 */
@Composable
fun LazyItemScope.ShimmerItem() {
    // The shimmer modifier is applied last in the chain, after the padding and width, and the card
    // reuses the white card color so the placeholder lines up with real cards.
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)  // Adds padding of 16 density pixels to the start and end of the Card
            .padding(top = 10.dp)          // Adds padding of 10 density pixels to the top of the Card
            .fillMaxWidth()               // Ensures the Card occupies the full width of its parent layout
            .padding(top = 10.dp)          // Adds padding of 10 density pixels to the top of the Card again
            .shimmer(),                   // Applies a shimmer effect to the Card
        shape = MaterialTheme.shapes.medium, // Sets the shape of the Card's corners to a medium rounding defined by the app's theme
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.whiteCard) // Sets the background color of the Card using a predefined color resource
        )
    ) {
        // The card's content lambda is a ColumnScope, which is what lets AssistantDivider be
        // called here.
        AssistantDivider() // Draws the placeholder shapes inside the Card
    }
}
