/*
 * Draws one row of a lazy list of address choices: a radio button and a label in a row. Tapping
 * the row or the button marks the row selected and passes its string to onSelect. The caller keeps
 * the chosen value and passes it back as selectedValue. Each row compares that value with its own
 * entry to decide whether it starts out selected.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ms.engage.R
import com.ms.engage.utils.Utility

import java.util.ArrayList

class AddressRadioItem(
    private val items: ArrayList<String>,
    private val onSelect: (String) -> Unit,
    private val selectedValue: String,
    private val color: Color,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must fall within items, since a value outside it makes the list lookup throw.
        val item = items[index]
        // Keyed on selectedValue and item, so this state is seeded again whenever the chosen
        // value changes, and selecting another row clears this one.
        val isSelected = remember(selectedValue, item) {
            mutableStateOf(selectedValue == item)
        }
        Row(
            modifier = Modifier
                .clickable(
                    onClick = remember(onSelect, item) {
                        {
                            // Setting the local state before the callback shows the row as
                            // selected at once, even before the caller recomposes with a new
                            // selectedValue.
                            isSelected.value = true
                            onSelect(item)
                        }
                    }
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button repeats the row's click handler, so tapping either one has the same
            // effect.
            RadioButton(
                selected = isSelected.value,
                onClick = remember(onSelect, item) {
                    {
                        isSelected.value = true
                        onSelect(item)
                    }
                },
                colors = RadioButtonDefaults.colors(
                    selectedColor = color,
                    unselectedColor = colorResource(R.color.black)
                )
            )
            // The label is always black and uses Utility.toCamelCase of the item; the given color
            // tints only the selected radio button.
            Text(
                Utility.toCamelCase(item),
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                color = colorResource(R.color.black),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
