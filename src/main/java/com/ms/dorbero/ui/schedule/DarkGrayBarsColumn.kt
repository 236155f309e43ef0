/*
 * Draws a loading skeleton of three full-width dark gray bars with 12dp side insets, stacked from
 * the top-left. Each bar sets padding before height and background, so the padded strip stays
 * unpainted and shows as a gap between bars.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object DarkGrayBarsColumn {
    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Vertical padding adds 8dp above and below, so this bar takes 36dp of column height
            // and only its middle 20dp is painted.
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .height(20.dp)
                    .fillMaxWidth()
                    .background(Color.DarkGray)
            )
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 0.dp)
                    .height(20.dp)
                    .fillMaxWidth()
                    .background(Color.DarkGray)
            )
            // Top padding alone puts 8dp before this shorter 15dp bar, 23dp in all, so the column
            // is 36 + 20 + 23 = 79dp tall.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 12.dp)
                    .height(15.dp)
                    .fillMaxWidth()
                    .background(Color.DarkGray)
            )
        }
    }
}
