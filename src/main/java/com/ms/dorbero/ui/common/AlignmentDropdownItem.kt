/*
 * Renders the alignment dropdown as a lazy-list item. It passes the current selection from
 * alignmentState and the caret paragraph's alignment from richTextState, and routes each selection
 * through RichTextToolbarLambda so that both are updated together.
 */
package com.ms.dorbero.ui.common

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.mohamedrejeb.richeditor.model.RichTextState

// Extracted lambda
internal class AlignmentDropdownItem(
    private val alignmentState: MutableState<String>,
    private val richTextState: RichTextState,
    private val colorUtil: ColorModel
) {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        AlignmentDropdownMenu(
            selectedAlignment = alignmentState.value,
            colorUtil = colorUtil,
            onAlignmentSelected = RichTextToolbarLambda(alignmentState, richTextState),
            currentTextAlign = richTextState.currentParagraphStyle.textAlign
        )
    }
}
