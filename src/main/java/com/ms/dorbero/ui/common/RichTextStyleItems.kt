package com.ms.dorbero.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FormatBold
import androidx.compose.material.icons.outlined.FormatItalic
import androidx.compose.material.icons.outlined.FormatListBulleted
import androidx.compose.material.icons.outlined.FormatStrikethrough
import androidx.compose.material.icons.outlined.FormatUnderlined
import androidx.compose.material.icons.outlined.Link
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.mohamedrejeb.richeditor.model.RichTextState

/** The buttons of the rich-text style row (RichTextStyleRow), each an item of its lazy row. */

/** Bold on and off; lit while the selection is bold. */
internal class RichTextStyleBoldLambda(private val state: RichTextState, private val colorUtil: ColorModel) {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        RichTextStyleButton(
            onClick = { state.toggleSpanStyle(SpanStyle(fontWeight = FontWeight.Bold)) },
            icon = Icons.Outlined.FormatBold,
            isSelected = state.currentSpanStyle.fontWeight == FontWeight.Bold,
            colorUtil = colorUtil,
        )
    }
}

/** Italic on and off; lit while the selection is italic. */
internal class RichTextStyleItalicLambda(private val state: RichTextState, private val colorUtil: ColorModel) {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        RichTextStyleButton(
            onClick = { state.toggleSpanStyle(SpanStyle(fontStyle = FontStyle.Italic)) },
            icon = Icons.Outlined.FormatItalic,
            isSelected = state.currentSpanStyle.fontStyle == FontStyle.Italic,
            colorUtil = colorUtil,
        )
    }
}

/** Underline on and off; lit while the selection is underlined. */
internal class RichTextStyleUnderlineLambda(private val state: RichTextState, private val colorUtil: ColorModel) {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        RichTextStyleButton(
            onClick = { state.toggleSpanStyle(SpanStyle(textDecoration = TextDecoration.Underline)) },
            icon = Icons.Outlined.FormatUnderlined,
            isSelected = state.currentSpanStyle.textDecoration?.contains(TextDecoration.Underline) == true,
            colorUtil = colorUtil,
        )
    }
}

/** Strike-through on and off; lit while the selection is struck through. */
internal class RichTextStyleStrikeLambda(private val state: RichTextState, private val colorUtil: ColorModel) {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        RichTextStyleButton(
            onClick = { state.toggleSpanStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) },
            icon = Icons.Outlined.FormatStrikethrough,
            isSelected = state.currentSpanStyle.textDecoration?.contains(TextDecoration.LineThrough) == true,
            colorUtil = colorUtil,
        )
    }
}

/** Opens the link dialog ([openLinkDialog]); lit while the cursor stands in a link. */
internal class RichTextStyleLinkLambda(
    private val openLinkDialog: MutableState<Boolean>,
    private val state: RichTextState,
    private val colorUtil: ColorModel,
) {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        RichTextStyleButton(
            onClick = { openLinkDialog.value = true },
            icon = Icons.Outlined.Link,
            isSelected = state.isLink,
            colorUtil = colorUtil,
        )
    }
}

/** A bulleted list on and off for the paragraph; lit while it is in one. */
internal class RichTextStyleRowItemLambda(private val state: RichTextState, private val colorUtil: ColorModel) {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        RichTextStyleButton(
            onClick = { state.toggleUnorderedList() },
            icon = Icons.Outlined.FormatListBulleted,
            isSelected = state.isUnorderedList,
            colorUtil = colorUtil,
        )
    }
}

/** The thin line between two groups of the style row's buttons. */
@Composable
internal fun RichTextStyleSeparator() {
    Box(
        Modifier
            .padding(horizontal = 4.dp)
            .height(24.dp)
            .width(1.dp)
            .background(Color(0xFF393B3D))
    )
}

/** The style row's fixed items: the separators between its groups of buttons. */
object `ComposableSingletons$RichTextStyleRowKt` {
    val lambda_1: @Composable LazyItemScope.() -> Unit = { RichTextStyleSeparator() }
    val lambda_2: @Composable LazyItemScope.() -> Unit = { RichTextStyleSeparator() }
}
