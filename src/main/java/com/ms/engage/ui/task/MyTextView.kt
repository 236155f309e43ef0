package com.ms.engage.ui.task

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A text in the app's style: [textSize] in sp, an optional font file from the app's assets
 * ([textFont], used only when the assets hold it) and an ellipsis when [isEnableEllipsis] cuts it.
 */
@Composable
fun MyTextView(
    text: String,
    modifier: Modifier = Modifier,
    textSize: Float = 14f,
    textColor: Color = Color.Unspecified,
    textFont: String = "",
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true,
    isEnableEllipsis: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified
) {
    val assets = LocalContext.current.assets
    val fontFamily = remember(textFont) {
        if (textFont.isNotEmpty() && (assets.list("")?.contains(textFont) == true)) {
            FontFamily(Font(textFont, assets))
        } else {
            null
        }
    }
    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        fontSize = textSize.sp,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
        maxLines = maxLines,
        softWrap = softWrap,
        overflow = if (isEnableEllipsis) TextOverflow.Ellipsis else TextOverflow.Clip
    )
}
