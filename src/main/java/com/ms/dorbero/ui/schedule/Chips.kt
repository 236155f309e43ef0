package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor

/**
 * A day chip of the schedule's day row: filled with [dayBoxBackgroundColor] when selected; a click
 * hands the chip's text to [onClick].
 */
@Composable
fun TextChip(
    isSelected: Boolean,
    text: String,
    onClick: (String) -> Unit,
    dayBoxBackgroundColor: Color
) {
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(if (isSelected) dayBoxBackgroundColor else Color.LightGray.copy(alpha = 0.4f))
            .clickable { onClick(text) }
            .padding(horizontal = 14.dp, vertical = 6.dp),
        color = if (isSelected) Color.White else Color.Black,
        fontSize = 14.sp,
        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
    )
}

/**
 * The text of an entry of the schedule's dropdown: [label] before the entry [selection].
 */
@Composable
fun ScheduleItemContent(
    selection: String,
    color: Long,
    label: String,
    colorModel: ColorModel
) {
    val textColor = Color(color.toULong()).takeIf { color != 0L } ?: colorModel.black_dark.toComposeColor()
    Text(
        text = if (label.isEmpty()) selection else "$label $selection",
        color = textColor,
        fontSize = 14.sp
    )
}
