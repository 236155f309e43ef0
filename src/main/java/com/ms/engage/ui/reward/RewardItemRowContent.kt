/*
 * Draws one selectable row of a reward list: a radio button and a label with currency, amount and
 * points. Items, the chosen item, a callback and an accent color are fixed at construction, and
 * Content is called with each row index from a lazy list. A tap marks the row locally and reports
 * the item through onSelect, while clearing other rows depends on the caller passing a new
 * selectedItem.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.ms.engage.R
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.UtiItem

class RewardItemRowContent(
    private val items: List<UtiItem>,
    private val selectedItem: UtiItem?,
    private val onSelect: (UtiItem) -> Unit,
    private val color: Color
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // index must lie in 0 until items.size, or this list access throws.
        val singleItem = items[index]
        // Selection is seeded once per row by comparing amounts, not identity, so two items with
        // the same amount both start selected. Because remember is keyed on selectedItem, a later
        // change to selectedItem re-seeds every row's state.
        val selectedOption = remember(selectedItem) { mutableStateOf(selectedItem != null && selectedItem.amount == singleItem.amount) }
        Row(
            modifier = Modifier.clickable {
                // Setting local state first shows the mark at once, even if the caller never
                // passes this item back as selectedItem.
                selectedOption.value = true
                onSelect(singleItem)
            }.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radio button repeats the row's click handling, so a tap on either gives the same
            // result.
            RadioButton(
                selected = selectedOption.value, onClick = {
                    selectedOption.value = true
                    onSelect(singleItem)
                }, colors = RadioButtonDefaults.colors(
                    selectedColor = color,
                    unselectedColor = colorResource(R.color.black)
                )
            )
            Text(
                buildAnnotatedString {
                    // Points shown are the amount multiplied by the gift card unit
                    val unit = ShareCache.tangoCards?.unit ?: 1
                    withStyle(
                        style = SpanStyle(
                            color = color
                        )
                    ) {
                        // A missing currency falls back to a dollar sign, and a null amount is
                        // appended as the text null.
                        append((singleItem.currency ?: "$") + " " + singleItem.amount + " ")
                    }
                    // A null amount counts as 0; for example, amount 25 with unit 100 gives 2500
                    // points, and with no cached cards it gives 25.
                    append(String.format(stringResource(R.string.str_points_format), ((singleItem.amount?.toInt()
                        ?: 0) * unit)))
                },
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                color = colorResource(R.color.black)
            )
        }
    }
}
