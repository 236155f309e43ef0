/*
 * Implements the rich-text toolbar's alignment picker as an icon button anchored in a Box, with a
 * dropdown that holds local open/closed state. The icon follows the paragraph's real TextAlign,
 * while the menu works only with the three label strings. Picking an entry closes the menu first
 * and then passes the label on, so callers must compare against those exact strings.
 */
package com.ms.dorbero.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FormatAlignLeft
import androidx.compose.material.icons.automirrored.filled.FormatAlignRight
import androidx.compose.material.icons.filled.FormatAlignCenter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** The alignment choices of the rich-text toolbar, as [RichTextToolbarLambda] reads them. */
private val alignmentLabels = listOf("Left Align", "Center Align", "Right Align")

/**
 * The toolbar's alignment button: shows the paragraph's alignment ([currentTextAlign]) and opens a
 * menu of left, centre and right; the picked label goes to [onAlignmentSelected]. The entry
 * matching [selectedAlignment] is bold.
 */
@Composable
fun AlignmentDropdownMenu(
    selectedAlignment: String,
    colorUtil: ColorModel,
    onAlignmentSelected: (String) -> Unit,
    currentTextAlign: TextAlign,
) {
    // The menu state is local to this call site and resets whenever an entry is picked or the menu
    // is dismissed.
    var open by remember { mutableStateOf(false) }
    // The icon mapping works like this: Center gives the centre icon, Right and End both give the
    // right icon, and anything else (Left, Start, Justify) gives the left icon.
    val icon = when (currentTextAlign) {
        TextAlign.Center -> Icons.Filled.FormatAlignCenter
        TextAlign.Right, TextAlign.End -> Icons.AutoMirrored.Filled.FormatAlignRight
        else -> Icons.AutoMirrored.Filled.FormatAlignLeft
    }
    Box {
        IconButton(onClick = { open = true }) {
            Icon(icon, contentDescription = selectedAlignment, tint = colorUtil.black_dark.toComposeColor())
        }
        // Dismissing by tapping outside only closes the menu; onAlignmentSelected is not called.
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            alignmentLabels.forEach { label ->
                DropdownMenuItem(onClick = {
                    open = false
                    onAlignmentSelected(label)
                }) {
                    // The bold check is an exact string match. If selectedAlignment is none of the
                    // three labels, every entry is drawn at normal weight.
                    Text(
                        label,
                        color = colorUtil.black_dark.toComposeColor(),
                        fontWeight = if (label == selectedAlignment) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        }
    }
}
