/*
 * Wraps the aspect ratio content in a white card with light elevation that fills its lazy list
 * item; the view model is forwarded as is.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ms.assistantcore.R

@Composable
internal fun LazyItemScope.AspectRatioCardItem(
    viewModel: MaGPTViewModel,
) {
    // Because padding comes before the card's background, the card is inset 10.dp on both sides
    // and leaves 12.dp of space below it before the next list item.
    Card(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 10.dp)
            .padding(bottom = 12.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.whiteCard)),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        AspectRatioCardContent(viewModel = viewModel)
    }
}
