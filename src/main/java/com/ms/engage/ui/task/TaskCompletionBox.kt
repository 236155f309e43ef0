package com.ms.engage.ui.task

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A coloured label of a task's completion state ([title] on [color], white text), with [paddingH]
 * dp on its sides; the main label is larger and bold.
 */
@Composable
fun TaskCompletionBox(modifier: Modifier, paddingH: Int, title: String, color: Color, isMainText: Boolean) {
    Box(
        modifier = modifier
            .background(color, RoundedCornerShape(4.dp))
            .padding(horizontal = paddingH.dp, vertical = 3.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = title,
            color = Color.White,
            fontSize = if (isMainText) 14.sp else 12.sp,
            fontWeight = if (isMainText) FontWeight.Bold else FontWeight.Normal,
            maxLines = 1
        )
    }
}
