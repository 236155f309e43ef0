package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.model.CompanyResourceModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor

/**
 * The text of a dropdown option, bold when [isBold]; [textColor] (a color) overrides the settings'
 * text color.
 */
@Composable
fun OptionViewCustomText(
    colorModel: ColorModel,
    text: String,
    isBold: Boolean,
    textColor: String,
    horizontalPadding: Dp,
    verticalPadding: Dp
) {
    val color = textColor.toComposeColor().takeIf { textColor.isNotEmpty() } ?: colorModel.black_dark.toComposeColor()
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
        color = color,
        fontSize = 16.sp,
        fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal
    )
}

/**
 * The name a resource is listed under.
 */
fun getResourceName(resource: CompanyResourceModel?): String = resource?.name.orEmpty()
