package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ms.dorbero.ui.calendar.ShimmerBox
import com.ms.dorbero.ui.common.ColorModel

/**
 * One placeholder row of a loading schedule list (the same for every index): two shimmer cells
 * over the table's divider, as in [ShowTableShimmer].
 */
fun ColorModelContent(colorModel: ColorModel): @Composable LazyItemScope.(Int) -> Unit = {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp)) {
        ShimmerBox(Modifier.weight(0.5f).height(24.dp).padding(end = 8.dp))
        ShimmerBox(Modifier.weight(0.5f).height(24.dp))
    }
    HorizontalDivider(colorModel)
}
