/*
 * Renders the content of one dropdown entry: the entry name on the card-white background, shown
 * bold and followed by a glyph in fontFamily when it is the selected entry. All colors come from
 * the passed ColorModel, so the row follows whatever palette the caller supplies.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor

@Composable
fun RowScope.DropdownMenuItemContent(
    colorModel: ColorModel,
    selectedName: String,
    name: String,
    fontFamily: FontFamily,
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(colorModel.cardWhiteColor.toComposeColor()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Selection is an exact, case-sensitive string comparison of selectedName with name, so
        // two entries with the same name both appear selected.
        Text(
            text = name,
            modifier = Modifier.padding(0.dp),
            color = colorModel.black_dark.toComposeColor(),
            fontWeight = if (selectedName == name) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Start,
        )
        if (selectedName == name) {
            // The marker is drawn only for the selected row and needs fontFamily to have a glyph
            // for this code point; SpaceBetween places it at the far end of the row from the name.
            Text(
                text = "\uf00c",
                modifier = Modifier.padding(start = 10.dp),
                color = colorModel.black_dark.toComposeColor(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
            )
        }
    }
}
