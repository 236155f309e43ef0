/*
 * Renders one week entry of the dropdown as text plus an optional check icon. The text takes
 * weight 0.9 of its own inner Row. The check appears only when weekText exactly equals
 * ShareCache.selectedActualHoursWeekText, the value the actual-hours screen settles before drawing
 * its dropdown.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.ui.common.ColorModel

class WeekItemContent(
    private val weekText: String,
    private val textColor: Color,
    private val colorModel: ColorModel,
) {
    @Composable
    fun RowScope.Content() {
        // Content is a RowScope extension but builds its own Row, so the weight below is measured
        // against this inner Row.
        Row {
            Text(
                weekText,
                color = textColor, fontSize = 14.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.9F)
            )
            // Plain string equality, read from the cache each time this item composes.
            if(weekText == ShareCache.selectedActualHoursWeekText){
                // The icon is 32 dp square with 10 dp of start padding. It is tinted dark gray in
                // light mode and white in dark mode.
                Icon(
                    Icons.Default.Check,
                    modifier = Modifier
                        .size(32.dp)
                        .padding(start = 10.dp),
                    contentDescription = "Info Icon",
                    tint = if(!colorModel.isDarkMode) Color.DarkGray else Color.White
                )
            }
        }
    }

}
