/*
 * Draws the rich-text toolbar buttons, one class per button, each holding the shared RichTextState
 * that the editor also uses. When the row invokes an item, it renders a SlackDemoPanelButton. The
 * button's selected or enabled flag is read from the style at the cursor, and its click applies or
 * toggles that style on the same state, so the next recomposition shows the new flag. The link
 * item differs: it only raises a shared MutableState flag. The alignment and decoration buttons
 * share the two private helpers.
 */
package draberen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material.icons.outlined.Code
import androidx.compose.material.icons.outlined.FormatAlignCenter
import androidx.compose.material.icons.outlined.FormatAlignLeft
import androidx.compose.material.icons.outlined.FormatAlignRight
import androidx.compose.material.icons.outlined.FormatBold
import androidx.compose.material.icons.outlined.FormatIndentDecrease
import androidx.compose.material.icons.outlined.FormatIndentIncrease
import androidx.compose.material.icons.outlined.FormatItalic
import androidx.compose.material.icons.outlined.FormatListBulleted
import androidx.compose.material.icons.outlined.FormatListNumbered
import androidx.compose.material.icons.outlined.FormatStrikethrough
import androidx.compose.material.icons.outlined.FormatUnderlined
import androidx.compose.material.icons.outlined.Link
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.mohamedrejeb.richeditor.model.RichTextState
import com.ms.dorbero.ui.common.slack.SlackDemoPanelButton

// The buttons of the rich-text toolbar row (SlackToolbarRowContent), in their on-screen order:
// paragraph alignment, character styles, link, size and colours (FormatSizeButton sits between
// the link and the colours), lists and their level, code.

@Composable
private fun AlignButton(state: RichTextState, align: TextAlign, icon: ImageVector) {
    // Selected only when the paragraph's textAlign equals this exact value, so at most one of the
    // three alignment buttons is lit, and a paragraph with another alignment such as Justify
    // lights none. The click adds the style instead of toggling it, so pressing the lit button
    // again keeps the alignment.
    SlackDemoPanelButton(
        selected = state.currentParagraphStyle.textAlign == align,
        onClick = { state.addParagraphStyle(ParagraphStyle(textAlign = align)) },
        icon = icon,
    )
}

/**
 * A TextDecoration can combine several lines, so selection uses contains rather than equality.
 * With Underline and LineThrough both set, the underline and strike-through buttons are both lit;
 * a null decoration makes the safe call yield null, which is not true, so the button is unlit.
 */
@Composable
private fun DecorationButton(state: RichTextState, decoration: TextDecoration, icon: ImageVector) {
    SlackDemoPanelButton(
        selected = state.currentSpanStyle.textDecoration?.contains(decoration) == true,
        onClick = { state.toggleSpanStyle(SpanStyle(textDecoration = decoration)) },
        icon = icon,
    )
}

/** Left alignment of the current paragraph. */
internal class AlignLeftToolbarItem(private val richTextState: RichTextState) {
    /**
     * The invoke operator lets the toolbar row call an item like a composable function; the
     * itemScope argument is accepted but not passed to the button.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) =
        AlignButton(richTextState, TextAlign.Left, Icons.Outlined.FormatAlignLeft)
}

/** Centred paragraph. */
internal class AlignCenterToolbarItem(private val richTextState: RichTextState) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) =
        AlignButton(richTextState, TextAlign.Center, Icons.Outlined.FormatAlignCenter)
}

/** Right alignment of the current paragraph. */
internal class AlignRightToolbarItem(private val richTextState: RichTextState) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) =
        AlignButton(richTextState, TextAlign.Right, Icons.Outlined.FormatAlignRight)
}

/** Bold on and off. */
internal class BoldToolbarItem(private val richTextState: RichTextState) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Selection compares the weight by equality with Bold, so text set to another heavy
        // weight, such as W800, shows the button unlit, and pressing it toggles Bold.
        SlackDemoPanelButton(
            selected = richTextState.currentSpanStyle.fontWeight == FontWeight.Bold,
            onClick = { richTextState.toggleSpanStyle(SpanStyle(fontWeight = FontWeight.Bold)) },
            icon = Icons.Outlined.FormatBold,
        )
    }
}

/** Italic on and off. */
internal class ItalicToolbarItem(private val richTextState: RichTextState) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Only the Italic font style lights the button; a null or Normal style leaves it unlit.
        SlackDemoPanelButton(
            selected = richTextState.currentSpanStyle.fontStyle == FontStyle.Italic,
            onClick = { richTextState.toggleSpanStyle(SpanStyle(fontStyle = FontStyle.Italic)) },
            icon = Icons.Outlined.FormatItalic,
        )
    }
}

/** Underline on and off. */
internal class UnderlineToolbarItem(private val richTextState: RichTextState) {
    /**
     * Underline shares the contains check of DecorationButton, so it stays lit alongside
     * strike-through.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) =
        DecorationButton(richTextState, TextDecoration.Underline, Icons.Outlined.FormatUnderlined)
}

/** Strike-through on and off. */
internal class StrikethroughToolbarItem(private val richTextState: RichTextState) {
    /**
     * LineThrough is the decoration for strike-through.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) =
        DecorationButton(richTextState, TextDecoration.LineThrough, Icons.Outlined.FormatStrikethrough)
}

/** Opens the link dialog; lit while the cursor stands in a link. */
internal class LinkToolbarItem(
    private val richTextState: RichTextState,
    private val openLinkDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Selection follows whether the cursor is inside a link. The click only sets the shared
        // flag to true and never resets it here, so whoever reads openLinkDialog must show the
        // dialog and clear the flag.
        SlackDemoPanelButton(
            selected = richTextState.isLink,
            onClick = { openLinkDialog.value = true },
            icon = Icons.Outlined.Link,
        )
    }
}

/** Red text on and off. */
internal class RedTextToolbarItem(private val richTextState: RichTextState) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Selection needs the span colour to equal Color.Red exactly, so text in any other colour
        // shows unlit. The filled circle tinted red marks text colour, unlike the outlined circle
        // used for the highlight.
        SlackDemoPanelButton(
            selected = richTextState.currentSpanStyle.color == Color.Red,
            onClick = { richTextState.toggleSpanStyle(SpanStyle(color = Color.Red)) },
            icon = Icons.Filled.Circle,
            tint = Color.Red,
        )
    }
}

/** Yellow highlight on and off. */
internal class YellowHighlightToolbarItem(private val richTextState: RichTextState) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Checks the span background, not the text colour, so red text with a yellow highlight
        // lights both colour buttons.
        SlackDemoPanelButton(
            selected = richTextState.currentSpanStyle.background == Color.Yellow,
            onClick = { richTextState.toggleSpanStyle(SpanStyle(background = Color.Yellow)) },
            icon = Icons.Outlined.Circle,
            tint = Color.Yellow,
        )
    }
}

/** Bulleted list on and off. */
internal class BulletedListToolbarItem(private val richTextState: RichTextState) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Lit while the current paragraph belongs to an unordered list; the click toggles that
        // list on or off for it.
        SlackDemoPanelButton(
            selected = richTextState.isUnorderedList,
            onClick = { richTextState.toggleUnorderedList() },
            icon = Icons.Outlined.FormatListBulleted,
        )
    }
}

/** Numbered list on and off. */
internal class NumberedListToolbarItem(private val richTextState: RichTextState) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Same as the bulleted button but reads and toggles the ordered list state.
        SlackDemoPanelButton(
            selected = richTextState.isOrderedList,
            onClick = { richTextState.toggleOrderedList() },
            icon = Icons.Outlined.FormatListNumbered,
        )
    }
}

/** One list level deeper, where the list allows it. */
internal class IncreaseListLevelToolbarItem(private val richTextState: RichTextState) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Uses enabled rather than selected, so the button is greyed out and ignores clicks
        // whenever the state reports that the level cannot be increased, for example outside a
        // list.
        SlackDemoPanelButton(
            enabled = richTextState.canIncreaseListLevel,
            onClick = { richTextState.increaseListLevel() },
            icon = Icons.Outlined.FormatIndentIncrease,
        )
    }
}

/** One list level back out, where the list allows it. */
internal class DecreaseListLevelToolbarItem(private val richTextState: RichTextState) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Mirrors the increase button: it is disabled while canDecreaseListLevel is false and
        // otherwise lowers the level by one step.
        SlackDemoPanelButton(
            enabled = richTextState.canDecreaseListLevel,
            onClick = { richTextState.decreaseListLevel() },
            icon = Icons.Outlined.FormatIndentDecrease,
        )
    }
}

/** Inline code on and off. */
internal class CodeSpanToolbarItem(private val richTextState: RichTextState) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Lit while the cursor is in an inline code span; the click toggles that span through the
        // state's own code-span call, not through a SpanStyle.
        SlackDemoPanelButton(
            selected = richTextState.isCodeSpan,
            onClick = { richTextState.toggleCodeSpan() },
            icon = Icons.Outlined.Code,
        )
    }
}
