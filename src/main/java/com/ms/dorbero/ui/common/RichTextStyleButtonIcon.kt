package com.ms.dorbero.ui.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon of a rich-text style button: [tint] when given; otherwise white on the selected
 * button and the settings' text colour on the others. The icon's name is its description.
 */
internal class RichTextStyleButtonIcon(
    private val icon: ImageVector,
    private val tint: Color?,
    private val isSelected: Boolean,
    private val colorUtil: ColorModel,
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = icon,
            contentDescription = icon.name,
            tint = tint ?: if (isSelected) Color.White else colorUtil.black_dark.toComposeColor(),
        )
    }
}
