package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor

/**
 * One cell of a schedule table, taking [size] of the row's width. Bold when [isTextweightbold]
 * (or [fontWeightValue] is "bold"); [fontColor] overrides the settings' text color when it is a
 * color.
 */
@Composable
fun RowScope.TableCell(
    text: String,
    size: Float,
    isTextweightbold: Boolean,
    fontWeightValue: String,
    fontColor: String,
    colorModel: ColorModel,
    isScheduleView: Boolean
) {
    val color = fontColor.toComposeColor().takeIf { it != Color.Unspecified }
        ?: colorModel.black_dark.toComposeColor()
    Text(
        text = text,
        modifier = Modifier.weight(size).padding(horizontal = 8.dp, vertical = if (isScheduleView) 12.dp else 8.dp),
        color = color,
        fontSize = 14.sp,
        fontWeight = if (isTextweightbold || fontWeightValue.equals("bold", true)) FontWeight.Bold else FontWeight.Normal
    )
}

/**
 * One cell of an employee's schedule row: [siteString] taking [size] of the row's width, bold as
 * the first [TableCell]; [isTooltipNew] marks a changed entry with a dot.
 */
@Composable
fun RowScope.TableCell(
    siteString: String,
    size: Float,
    isTextweightbold: Boolean,
    fontWeightValue: String,
    fontColor: String,
    colorModel: ColorModel,
    isScheduleView: Boolean,
    isTooltipNew: Boolean
) {
    val color = fontColor.toComposeColor().takeIf { it != Color.Unspecified }
        ?: colorModel.black_dark.toComposeColor()
    Row(
        modifier = Modifier.weight(size).padding(horizontal = 8.dp, vertical = if (isScheduleView) 12.dp else 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = siteString,
            color = color,
            fontSize = 14.sp,
            fontWeight = if (isTextweightbold || fontWeightValue.equals("bold", true)) FontWeight.Bold else FontWeight.Normal
        )
        if (isTooltipNew) {
            Box(
                modifier = Modifier.padding(start = 4.dp).size(6.dp)
                    .background(colorModel.themeColor.toComposeColor(), CircleShape)
            )
        }
    }
}

/**
 * One cell of an employee's row, taking [width] of the row's width; [showNewIndicator] marks a
 * changed entry with a dot, [showToolTip] adds an info mark whose text is [infoText].
 */
@Composable
fun RowScope.TableCell(
    text: String,
    width: Float,
    userID: String,
    showToolTip: Boolean,
    infoText: String,
    colorModel: ColorModel,
    hasStoreNumber: Boolean,
    showNewIndicator: Boolean = false
) {
    Row(
        modifier = Modifier.weight(width).padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = colorModel.black_dark.toComposeColor(),
            fontSize = 14.sp,
            fontWeight = if (hasStoreNumber || userID.isNotEmpty()) FontWeight.Medium else FontWeight.Normal
        )
        if (showToolTip && infoText.isNotEmpty()) {
            var infoShown by remember { mutableStateOf(false) }
            Text(
                text = " \u24D8",
                modifier = Modifier.clickable { infoShown = !infoShown },
                color = colorModel.themeColor.toComposeColor(),
                fontSize = 12.sp
            )
            if (infoShown) {
                Text(
                    text = infoText,
                    modifier = Modifier.padding(start = 4.dp),
                    color = colorModel.black_dark.toComposeColor(),
                    fontSize = 12.sp
                )
            }
        }
        if (showNewIndicator) {
            Box(
                modifier = Modifier.padding(start = 4.dp).size(6.dp)
                    .background(colorModel.themeColor.toComposeColor(), CircleShape)
            )
        }
    }
}

/**
 * The thin line between the cells of a row.
 */
@Composable
fun RowDivider(colorModel: ColorModel) {
    Box(
        modifier = Modifier.fillMaxHeight().width(1.dp)
            .background(colorModel.dark_gray.toComposeColor().copy(alpha = 0.3f))
    )
}

/**
 * The line under a table's title row.
 */
@Composable
fun TitleDivider(colorModel: ColorModel) {
    Box(
        modifier = Modifier.fillMaxWidth().height(1.dp)
            .background(colorModel.dark_gray.toComposeColor())
    )
}

/**
 * The line between two rows of a table.
 */
@Composable
fun HorizontalDivider(colorModel: ColorModel) {
    Box(
        modifier = Modifier.fillMaxWidth().height(1.dp)
            .background(colorModel.dark_gray.toComposeColor().copy(alpha = 0.3f))
    )
}
