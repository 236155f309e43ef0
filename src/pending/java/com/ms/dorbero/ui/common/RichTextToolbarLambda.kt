package com.ms.dorbero.ui.common

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextAlign
import draberen.EleventhToolbarItem
import draberen.FifteenthToolbarItem
import draberen.FifthToolbarItem
import draberen.FirstToolbarItem
import app.draberen.FormatSizeButton
import draberen.FourteenthToolbarItem
import draberen.FourthToolbarItem
import draberen.LinkToolbarItem
import draberen.SecondToolbarItem
import draberen.SeventhToolbarItem
import draberen.SixteenthToolbarItem
import draberen.SixthToolbarItem
import draberen.TenthToolbarItem
import draberen.ThirdToolbarItem
import draberen.ThirteenthToolbarItem
import draberen.TwelfthToolbarItem
import com.mohamedrejeb.richeditor.model.RichTextState
import com.ms.dorbero.ui.common.slack.`ComposableSingletons$SlackDemoPanelKt`

// Extracted lambda
internal class RichTextToolbarLambda(
    private val alignmentState: MutableState<String>,
    private val richTextState: RichTextState
) : Function1<String, Unit> {
    /**
     * Records the chosen label even when it matches none of the three cases, so the dropdown can
     * show any label while only these three change the paragraph style.
     */
    override fun invoke(label: String) {
        alignmentState.value = label
        // Labels must match exactly, including case and spacing; any other string leaves the
        // paragraph alignment unchanged.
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
     * Item order here is the on-screen order; the singleton lambdas sit between groups of buttons,
     * so moving a line moves that entry in the row.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item { FirstToolbarItem(richTextState)(this) }
        scope.item { SecondToolbarItem(richTextState)(this) }
        scope.item { ThirdToolbarItem(richTextState)(this) }
        // The same singleton lambdas are shared on every call rather than built per call, so they
        // carry no per-call state.
        val singletons = `ComposableSingletons$SlackDemoPanelKt`
        scope.item(content = singletons.`lambda-1`)
        scope.item { FourthToolbarItem(richTextState)(this) }
        scope.item { FifthToolbarItem(richTextState)(this) }
        scope.item { SixthToolbarItem(richTextState)(this) }
        scope.item { SeventhToolbarItem(richTextState)(this) }
        scope.item(content = singletons.`lambda-2`)
        // The link item is the only one given the dialog flag, so it alone can open the link
        // dialog.
        scope.item { LinkToolbarItem(richTextState, openLinkDialog)(this) }
        scope.item(content = singletons.`lambda-3`)
        scope.item { FormatSizeButton(richTextState)(this) }
        scope.item { TenthToolbarItem(richTextState)(this) }
        scope.item { EleventhToolbarItem(richTextState)(this) }
        scope.item(content = singletons.`lambda-4`)
        scope.item { TwelfthToolbarItem(richTextState)(this) }
        scope.item { ThirteenthToolbarItem(richTextState)(this) }
        scope.item { FourteenthToolbarItem(richTextState)(this) }
        scope.item { FifteenthToolbarItem(richTextState)(this) }
        scope.item(content = singletons.`lambda-5`)
        scope.item { SixteenthToolbarItem(richTextState)(this) }
    }
}
