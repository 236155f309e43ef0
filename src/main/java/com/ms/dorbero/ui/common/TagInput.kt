package com.ms.dorbero.ui.common

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

/**
 * A field of e-mail tags: each of [tags] as a removable chip, then the text being typed; a comma,
 * new line or Done adds a valid address as a tag. Changes go to [onTagsChange]; a tap anywhere on
 * the field puts the cursor in it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagInput(tags: List<String>, colorUtil: ColorModel, onTagsChange: (List<String>) -> Unit) {
    val textState = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    val content = TagFlowRowContent(tags, colorUtil, focusRequester, onTagsChange, textState)
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, colorUtil.dark_gray.toComposeColor(), RoundedCornerShape(4.dp))
            .clickable { focusRequester.requestFocus() }
            .padding(8.dp),
    ) {
        content(this)
    }
}
