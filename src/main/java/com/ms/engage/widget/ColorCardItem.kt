/*
 * Renders one lazy-grid cell that previews a single colour twice, stacked vertically in two cards.
 * The first card draws a MenuIconBox and the second a MenuIconWidthBox, each built from the same
 * colour and then asked to draw its Content.
 */
package com.ms.engage.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import extensions.clipRoundedCorners

@Composable
fun LazyGridItemScope.ColorCardItem(color:Long){
    // Padding is applied before the 16 dp rounded clip, so the clip shapes the area inside the 10
    // dp margin.
    Column (modifier = androidx.compose.ui.Modifier.padding(10.dp).clipRoundedCorners(16),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally ) {
        // The Long is an ARGB colour; the boxes take the packed value of the Compose colour.
        Card() { with(MenuIconBox(color = Color(color).value)) { Content() } }
        Spacer(androidx.compose.ui.Modifier.height(5.dp))
        Card(){ with(MenuIconWidthBox(color = Color(color).value)) { Content() } }
    }
}
