/*
 * Handles alignment choices from the dropdown and builds the editor toolbar's lazy row.
 * RichTextToolbarLambda records the chosen label in alignmentState and applies the matching text
 * alignment to richTextState as a paragraph style. SlackToolbarRowContent adds the alignment,
 * inline style, link, size and colour, list and code buttons as separate lazy items, with a
 * separator composable between groups.
 */
package com.ms.dorbero.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextAlign
import draberen.YellowHighlightToolbarItem
import draberen.DecreaseListLevelToolbarItem
import draberen.ItalicToolbarItem
import draberen.AlignLeftToolbarItem
import app.draberen.FormatSizeButton
import draberen.IncreaseListLevelToolbarItem
import draberen.BoldToolbarItem
import draberen.LinkToolbarItem
import draberen.AlignCenterToolbarItem
import draberen.StrikethroughToolbarItem
import draberen.CodeSpanToolbarItem
import draberen.UnderlineToolbarItem
import draberen.RedTextToolbarItem
import draberen.AlignRightToolbarItem
import draberen.NumberedListToolbarItem
import draberen.BulletedListToolbarItem
import com.mohamedrejeb.richeditor.model.RichTextState

// Extracted lambda
internal class RichTextToolbarLambda(
    private val alignmentState: MutableState<String>,
    private val richTextState: RichTextState
) : Function1<String, Unit> {
    override fun invoke(label: String) {
        // The label is stored before matching, so any label becomes the value the dropdown shows
        // as selected, even one outside the three handled below.
        alignmentState.value = label
        // Labels are matched exactly, and any other label leaves the paragraph style unchanged;
        // for example, "Center Align" adds ParagraphStyle(textAlign = TextAlign.Center).
        when(label) {
            "Left Align" ->

                richTextState.addParagraphStyle(ParagraphStyle(textAlign = TextAlign.Left))
            "Center Align" ->

                richTextState.addParagraphStyle(ParagraphStyle(textAlign = TextAlign.Center))
            "Right Align" ->

                richTextState.addParagraphStyle(ParagraphStyle(textAlign = TextAlign.Right))
        }
    }
}

// Adds the toolbar row's items in display order.
internal class SlackToolbarRowContent(
    private val richTextState: RichTextState,
    private val openLinkDialog: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    /**
     * Each button is its own item, so the order of the item calls is the left-to-right order on
     * screen; the five separators split the row into six groups.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item { AlignLeftToolbarItem(richTextState)(this) }
        scope.item { AlignCenterToolbarItem(richTextState)(this) }
        scope.item { AlignRightToolbarItem(richTextState)(this) }
        scope.item { ToolbarGroupSeparator() }
        scope.item { BoldToolbarItem(richTextState)(this) }
        scope.item { ItalicToolbarItem(richTextState)(this) }
        scope.item { UnderlineToolbarItem(richTextState)(this) }
        scope.item { StrikethroughToolbarItem(richTextState)(this) }
        scope.item { ToolbarGroupSeparator() }
        // Only the link item also receives openLinkDialog.
        scope.item { LinkToolbarItem(richTextState, openLinkDialog)(this) }
        scope.item { ToolbarGroupSeparator() }
        scope.item { FormatSizeButton(richTextState)(this) }
        scope.item { RedTextToolbarItem(richTextState)(this) }
        scope.item { YellowHighlightToolbarItem(richTextState)(this) }
        scope.item { ToolbarGroupSeparator() }
        scope.item { BulletedListToolbarItem(richTextState)(this) }
        scope.item { NumberedListToolbarItem(richTextState)(this) }
        scope.item { IncreaseListLevelToolbarItem(richTextState)(this) }
        scope.item { DecreaseListLevelToolbarItem(richTextState)(this) }
        scope.item { ToolbarGroupSeparator() }
        scope.item { CodeSpanToolbarItem(richTextState)(this) }
    }
}

/** The thin line between two groups of toolbar buttons. */
@Composable
private fun ToolbarGroupSeparator() {
    // The line is 1 dp wide and 24 dp tall, with 4 dp of padding on each side applied before the
    // background, so each separator takes 9 dp of row width but only its middle 1 dp is coloured.
    Box(
        Modifier
            .padding(horizontal = 4.dp)
            .height(24.dp)
            .width(1.dp)
            .background(Color(0xFF393B3D))
    )
}
