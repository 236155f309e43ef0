/*
 * Shows a bordered field holding the current choice and a down arrow; tapping the field opens a
 * menu listing every option. Whether the menu is open is held in local state; choosing an item or
 * dismissing the menu closes it. The chosen text and its position in the list are then passed back
 * to the caller, which decides the new selection.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor

/**
 * A field showing [selectedOption] that opens the list of [options]; choosing one reports it with
 * its index. The open list takes 90% of [maxWidth] (dp) when that is given.
 */
@Composable
fun DropdownSelector(
    colorModel: ColorModel,
    options: List<String>,
    selectedOption: String,
    onOptionSelected: (String, Int) -> Unit,
    maxWidth: Float = 0f,
) {
    // Kept only for as long as this selector stays composed; the field's click sets it to true,
    // and choosing an item or dismissing the menu sets it back to false.
    var expanded by remember { mutableStateOf(false) }
    // The Box lets the DropdownMenu anchor itself to the field row.
    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, colorModel.dark_gray.toComposeColor(), RoundedCornerShape(4.dp))
                .clickable(onClick = { expanded = true })
                .padding(horizontal = 10.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets the text take all the width the arrow does not need, so the arrow
            // stays at the end.
            Text(selectedOption, modifier = Modifier.weight(1f), color = colorModel.black_dark.toComposeColor())
            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null, tint = colorModel.black_dark.toComposeColor())
        }
        // A maxWidth of 0 or less leaves the menu to size itself; for example, 300 gives a menu
        // 270 dp wide.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = (if (maxWidth > 0f) Modifier.width((maxWidth * 0.9f).dp) else Modifier)
                .background(colorModel.cardWhiteColor.toComposeColor()),
        ) {
            // The menu closes before the callback runs; the index lets the caller tell apart
            // options whose text is the same.
            options.forEachIndexed { index, option ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onOptionSelected(option, index)
                }) {
                    // Any option whose text equals the current selection is bold, so equal texts
                    // are all bold.
                    Text(
                        option,
                        color = colorModel.black_dark.toComposeColor(),
                        fontWeight = if (option == selectedOption) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        }
    }
}
