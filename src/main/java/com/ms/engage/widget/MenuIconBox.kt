/*
 * Draws an empty box filled with a given colour, for use inside a Column; the colour arrives as
 * the raw ULong value that Compose's Color wraps.
 */
package com.ms.engage.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class MenuIconBox(
    private val color: ULong
) {

    @Composable
    fun ColumnScope.Content() {
        // Because padding comes before size, the box measures 45 dp overall, 35 dp inside 5 dp on
        // each side, and the background, applied before the clip, fills that whole area.
        Box(
            modifier = Modifier.background(Color(color))
                .clip(RoundedCornerShape(20))
                .padding(5.dp)
                .size(35.dp),
            contentAlignment = Alignment.TopStart,
            content = {

            }
        )
    }
}
