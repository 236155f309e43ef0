/*
 * Draws an empty box filled with a given colour, for use inside a Column, fixing only its width;
 * the colour arrives as the raw ULong value that Compose's Color wraps.
 */
package com.ms.engage.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class MenuIconWidthBox(
    private val color: ULong
) {

    @Composable
    fun ColumnScope.Content() {
        // The box is 41 dp wide, 35 dp inside 3 dp of padding on each side; with no content its
        // height comes from the padding alone, 6 dp.
        Box(
            modifier = Modifier
                .background(Color(color))
                .clip(RoundedCornerShape(20))
                .padding(3.dp)
                .width(35.dp),
            contentAlignment = Alignment.TopStart,
            content = {

            }
        )
    }
}
