/*
 * Draws a loading placeholder as three stacked boxes in a padded, full-width column, with a 6dp
 * gap between each pair.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A placeholder holiday row while the location's holidays load: its title, day and time lines. */
@Composable
fun ShimmerHolidayItem() {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp)) {
        // The widths shrink from 60% to 45% to 30% of the row. The first box is taller (18dp
        // against 14dp), so it reads as the title line.
        ShimmerBox(Modifier.fillMaxWidth(0.6f).height(18.dp))
        Spacer(Modifier.height(6.dp))
        ShimmerBox(Modifier.fillMaxWidth(0.45f).height(14.dp))
        Spacer(Modifier.height(6.dp))
        ShimmerBox(Modifier.fillMaxWidth(0.3f).height(14.dp))
    }
}
