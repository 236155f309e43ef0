package com.ms.engage.ui.task

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The task screens' card (5 dp corners) for their Java card lambdas, which can't call Compose's
 * Card with its inline-class arguments: [widthDp] wide (NaN: as wide as its content), filled with
 * [containerColor] (a packed colour, as colorResource returns it).
 */
@Composable
fun TaskCard(widthDp: Float, containerColor: Long, content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = if (widthDp.isNaN()) Modifier else Modifier.width(widthDp.dp),
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong())),
        content = content,
    )
}
