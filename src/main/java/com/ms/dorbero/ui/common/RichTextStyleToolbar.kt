package com.ms.dorbero.ui.common

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.mohamedrejeb.richeditor.model.RichTextState

/**
 * The rich-text editor's style row: bold, italic, underline and link (which opens the link dialog,
 * [openLinkDialog]), a bulleted list and strike-through, and the paragraph alignment menu
 * ([alignment] holds the chosen alignment's label), in groups split by a thin line.
 */
@Composable
fun RichTextStyleRow(
    modifier: Modifier,
    state: RichTextState,
    openLinkDialog: MutableState<Boolean>,
    alignment: MutableState<String>,
    colorUtil: ColorModel,
) {
    LazyRow(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        item { RichTextStyleBoldLambda(state, colorUtil)(this) }
        item { RichTextStyleItalicLambda(state, colorUtil)(this) }
        item { RichTextStyleUnderlineLambda(state, colorUtil)(this) }
        item { RichTextStyleLinkLambda(openLinkDialog, state, colorUtil)(this) }
        item(content = `ComposableSingletons$RichTextStyleRowKt`.lambda_1)
        item { RichTextStyleRowItemLambda(state, colorUtil)(this) }
        item { RichTextStyleStrikeLambda(state, colorUtil)(this) }
        item(content = `ComposableSingletons$RichTextStyleRowKt`.lambda_2)
        item { AlignmentDropdownItem(alignment, state, colorUtil)(this) }
    }
}
