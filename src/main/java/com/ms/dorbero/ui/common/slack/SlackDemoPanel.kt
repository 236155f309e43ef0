/*
 * Builds a horizontal, lazily composed row of toolbar items for a rich text editor.
 * SlackToolbarRowContent supplies the items and receives the same editor state and link dialog
 * flag that this panel is given.
 */
package com.ms.dorbero.ui.common.slack

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.mohamedrejeb.richeditor.model.RichTextState
import com.ms.dorbero.ui.common.SlackToolbarRowContent

@Composable
fun SlackDemoPanel(
    state: RichTextState,
    openLinkDialog: MutableState<Boolean>,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies to the row itself, and items sit 2.dp apart, centered
    // vertically.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            space = 2.dp,
        ),
        verticalAlignment = Alignment.CenterVertically,
        content = SlackToolbarRowContent(state, openLinkDialog),
    )
}
