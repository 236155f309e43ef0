/*
 * Lays out an email tag input inside a FlowRow: one TagChip per existing tag, followed by a
 * single-line text field that fills the remaining width. Typing is handled by TagInputCallback and
 * the keyboard Done action by TagInputDoneAction. Both report a new list through onTagsChange
 * rather than editing tags, which is read-only here.
 */
package com.ms.dorbero.ui.common

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import com.ms.assistantcore.ui.recent.MyStaffActionsLambda

// Extracted lambda
internal class TagFlowRowContent(
    private val tags: List<String>,
    private val colorUtil: ColorModel,
    private val focusRequester: FocusRequester,
    private val onTagsChange: (List<String>) -> Unit,
    private val textState: MutableState<String>
) {
    @Composable
    operator fun invoke(it: FlowRowScope) {
        tags.forEach { tag ->
            TagChip(
                tag = tag,
                colorUtil = colorUtil,
                onRemove = MyStaffActionsLambda(onTagsChange, 26, tags, tag)
            )
        }
        // The field shows textState, so the callbacks clear the input by writing an empty string
        // to it.
        BasicTextField(
            value = textState.value,
            onValueChange = TagInputCallback(onTagsChange, tags, textState),
            modifier = with(it) {
                // weight and align come from FlowRowScope, hence the with(it) block; weight(1f)
                // lets the field take the space left on the row after the chips.
                Modifier
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .align(Alignment.CenterVertically)
            },
            textStyle = TextStyle(color = colorUtil.black_dark.toComposeColor()),
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = TagInputDoneAction(onTagsChange, tags, textState)
            ),
            singleLine = true,
            cursorBrush = SolidColor(colorUtil.black_dark.toComposeColor())
        )
    }
}
