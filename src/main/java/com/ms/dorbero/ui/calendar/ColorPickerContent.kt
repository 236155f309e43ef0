/*
 * Draws a color picker card: a header in the theme color showing the title, then a grid of square
 * swatches built from colorRows, five per row. Background colors come from viewModel.colorUtil, so
 * that object must be set before this is composed. Each swatch's click goes to a
 * ColorItemClickHandler built from the focus manager, the item and both callbacks. The swatch
 * whose code matches selectedColor shows a check mark. The selection itself stays with the caller;
 * this composable only reads selectedColor and reports clicks.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.model.ColorItem
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.toComposeColor

@Composable
fun ColorPickerContent(
    viewModel: CalenderViewModel,
    title: String,
    colorRows: List<ColorItem>,
    focusManager: FocusManager,
    onColorSelected: (ColorItem) -> Unit,
    onDismiss: () -> Unit,
    selectedColor: String,
    fontFamily: FontFamily,
) {
    // colorUtil is read twice, here and for the header, and both reads use !!, so a null colorUtil
    // or feedListBGColor throws during composition instead of falling back to a default color.
    val colorUtil = viewModel.colorUtil
    val bgColor = colorUtil?.feedListBGColor!!.toComposeColor()

    Column(
        modifier = Modifier
            .background(bgColor, RoundedCornerShape(12.dp))
            .padding(0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header rounds only its top corners to match the 12 dp outer shape, so the outer
        // column's rounded bottom corners stay visible under the swatch grid.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    viewModel.colorUtil!!.themeColor.toComposeColor(), shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(17.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }

        // Color list
        Column(
            modifier = Modifier
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // chunked(5) splits the list into rows of at most five. With 12 colors that gives rows
            // of 5, 5 and 2, and SpaceBetween pushes a row of two out to the left and right edges
            // instead of packing them at the start. An empty list draws no rows.
            colorRows.chunked(5).forEach { rowColors ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top,
                ) {
                    rowColors.forEach { item ->
                        Box(
                            modifier = Modifier
                                .size(45.dp)
                                .background(item.code.toComposeColor(), RoundedCornerShape(8.dp))
                                .border(0.5.dp, Color.LightGray, RoundedCornerShape(8.dp))
                                .clickable(onClick = ColorItemClickHandler(1, focusManager, onColorSelected, item, onDismiss)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Both codes are lowercased, so "#ff8800" and "#FF8800" count as the
                            // same color; if colorRows holds the same code twice, both swatches
                            // show the check.
                            if (selectedColor.lowercase() == item.code.lowercase()) {
                                // The check mark depends on fontFamily turning the text "check"
                                // into an icon. A case-insensitive match against "#FFFFFF" picks
                                // black on a white swatch; other swatches get white.
                                Text(
                                    text = "check",
                                    color = if (item.code.equals("#FFFFFF", ignoreCase = true)) Color.Black else Color.White,
                                    fontSize = 16.sp,
                                    fontFamily = fontFamily,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                    }
                }
                // The 8 dp spacer follows every row, the last one included, so the grid ends with
                // extra space above its bottom padding.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
