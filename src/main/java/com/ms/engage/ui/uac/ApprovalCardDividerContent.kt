/*
 * Draws a fixed card skeleton out of rounded boxes in the divider colour and reads no data or
 * state. ApprovalGridItemContent places it inside each grid Card.
 */
package com.ms.engage.ui.uac

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ms.engage.R

// Placeholder card content: an icon block, a small badge block and a text line.
@Composable
fun ApprovalCardDividerContent() {
    Column(
        modifier = Modifier.padding(horizontal = 5.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(5.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // This is a 40dp square anchored at the left middle of the row. The trailing padding
            // only insets the empty content area, so it does not change the drawn size.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.CenterStart)
                    .background(colorResource(R.color.divider_color), RoundedCornerShape(10.dp))
                    .padding(10.dp)
            )
            // This 25 by 30 dp block is pinned to the right end of the same row, so the two blocks
            // sit at opposite sides at any width.
            Box(
                modifier = Modifier
                    .size(25.dp, 30.dp)
                    .align(Alignment.CenterEnd)
                    .background(colorResource(R.color.divider_color), RoundedCornerShape(5.dp))
                    .padding(10.dp)
            )
        }
        // Modifier order matters here. Because the first 5dp padding comes before background, the
        // coloured bar is inset 5dp on every side and is only 15dp tall inside the 25dp height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(25.dp)
                .padding(5.dp)
                .background(colorResource(R.color.divider_color), RoundedCornerShape(5.dp))
                .padding(10.dp)
        )
    }
}
