/*
 * Draws a toolbar icon button whose look flips with isSelected. A selected button gets a
 * feedListBGColor background and onPrimary content, and an unselected one gets a transparent
 * background with feedListBGColor content. The icon itself is drawn by RichTextStyleButtonIcon,
 * which receives the same tint, selection and colour inputs.
 */
package com.ms.dorbero.ui.common

import androidx.compose.foundation.background
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import com.ms.engage.ui.uac.composeui.ComposeLambdaDispatcher

@Composable
internal fun RichTextStyleButton(
    onClick: () -> Unit,
    icon: ImageVector,
    tint: Color? = null,
    isSelected: Boolean = false,
    colorUtil : ColorModel

) {
    IconButton(
        modifier = Modifier
            .background(
                color = if (isSelected) {
                    colorUtil.feedListBGColor.toComposeColor()
                } else {
                    Color.Transparent
                },
                shape = RectangleShape
            )
            .focusProperties { ComposeLambdaDispatcher(13)(this) },
        onClick = onClick,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = if (isSelected) {
                // The content colour is the inverse of the background choice, so feedListBGColor
                // is never used for both the background and the content at once.
                MaterialTheme.colorScheme.onPrimary
            } else {
                colorUtil.feedListBGColor.toComposeColor()
            }
        )
    ) {
        RichTextStyleButtonIcon(icon, tint, isSelected, colorUtil)()
    }
}
