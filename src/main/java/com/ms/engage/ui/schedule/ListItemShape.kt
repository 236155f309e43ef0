package com.ms.engage.ui.schedule

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The shape of row [index] in a list of [count] rows: the first row is rounded at the top and the
 * last at the bottom, by [size] dp; a single row is rounded all round, middle rows not at all.
 */
fun roundedCornerShape(count: Int, index: Int, size: Int): RoundedCornerShape {
    val radius = size.dp
    val first = index == 0
    val last = index == count - 1
    return RoundedCornerShape(
        topStart = if (first) radius else 0.dp,
        topEnd = if (first) radius else 0.dp,
        bottomStart = if (last) radius else 0.dp,
        bottomEnd = if (last) radius else 0.dp,
    )
}
