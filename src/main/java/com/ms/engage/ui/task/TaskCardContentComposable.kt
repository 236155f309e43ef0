/*
 * Draws a static loading placeholder shaped like a task card, built only from dark gray boxes. It
 * is an extension on ColumnScope, so it can only be called inside a Column. One row splits its
 * width evenly between a left column of three stacked bars and a right column holding a single
 * rounded rectangle, centered vertically and pushed to the end.
 */
package com.ms.engage.ui.task

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object TaskCardContentComposable {

    // Gray placeholder blocks laid out like a task card
    @Composable
    fun ColumnScope.Content() {
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) on both columns gives each half of the row, and fillMaxWidth then fills
            // only that share.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .fillMaxHeight(), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Modifier order sets the visible shape: the horizontal padding wraps an 80 by 25
                // dp box, the top padding then takes 10 dp of that height, so the background is an
                // 80 by 15 dp pill with 15 dp corners; the last padding only insets the empty
                // content.
                Box(
                    Modifier
                        .padding(horizontal = 10.dp)
                        .height(25.dp)
                        .width(80.dp)
                        .padding(top = 10.dp)
                        .background(Color.DarkGray, RoundedCornerShape(15.dp))
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                )

                // Padding before the size gives a 100 by 14 dp bar with 10 dp on every side;
                // fillMaxWidth after a fixed width cannot widen it.
                Box(
                    Modifier
                        .padding(10.dp)
                        .width(100.dp)
                        .height(14.dp)
                        .fillMaxWidth()
                        .background(Color.DarkGray),
                )
                // With no top padding this 200 dp bar sits directly under the previous bar's 10 dp
                // bottom padding.
                Box(
                    Modifier
                        .padding(horizontal = 10.dp)
                        .padding(bottom = 10.dp)
                        .height(14.dp)
                        .width(200.dp)
                        .background(Color.DarkGray),
                )
            }

            // The end padding keeps the thumbnail 20 dp from the row's edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(end = 20.dp), verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                // Its content alignment has no effect since the box has no children.
                Box(
                    Modifier
                        .width(78.dp)
                        .height(58.dp)
                        .background(Color.DarkGray, RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                }
            }
        }
    }
}
