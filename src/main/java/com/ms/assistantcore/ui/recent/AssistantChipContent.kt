/*
 * Renders the inside of an assistant chip: the assistant's name on one line, white when selected
 * and the theme seed color otherwise, followed by a clear icon only when showClear is true. The
 * RowScope receiver means it must be called inside a Row, which lays the name and icon side by
 * side.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.ui.theme.seed

@Composable
fun RowScope.AssistantChipContent(
    assistant: Assistant,
    selected: Boolean,
    showClear: Boolean,
    onClear: () -> Unit
) {
    val name = assistant.name
    val color = if (selected) Color.White else seed
    // The width is held between 10dp and 320dp, so a long name is cut with an ellipsis on its
    // single line instead of widening the chip.
    Text(
        text = name,
        modifier = Modifier.widthIn(min = 10.dp, max = 320.dp),
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    if (showClear) {
        // The icon is always tinted white, whatever the selection. Because clickable comes after
        // the 2dp padding inside the 20dp size, the tappable area is the inner 16dp square.
        Icon(
            imageVector = Icons.Default.Clear,
            tint = Color.White,
            contentDescription = "Clear",
            modifier = Modifier
                .size(20.dp)
                .padding(2.dp)
                .clickable(onClick = onClear)
        )
    }
}
