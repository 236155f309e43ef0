package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A placeholder event row while the calendar loads: the colour bar beside two text lines. */
@Composable
internal fun CalendarShimmerRow() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ShimmerBox(Modifier.width(6.dp).height(50.dp))
        Column(modifier = Modifier.padding(start = 10.dp).weight(1f)) {
            ShimmerBox(Modifier.fillMaxWidth(0.7f).height(16.dp))
            Spacer(Modifier.height(8.dp))
            ShimmerBox(Modifier.fillMaxWidth(0.4f).height(14.dp))
        }
    }
}
