/*
 * Fills a dropdown menu's column with one item per location group and draws each item through
 * BaseItemView with the shared color model. The caller owns the selected-group, group-name and
 * expanded states. Every item's click action is a ColorItemClickHandler built from that item's
 * group and those three states.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ms.engage.ui.schedule.BaseItemView
import com.ms.dorbero.model.LocationGroupModel
import com.ms.dorbero.ui.common.ColorModel

class LocationGroupMenuContent(
    val locations: List<LocationGroupModel>?,
    val defaultName: String,
    val selectedGroupState: MutableState<LocationGroupModel?>,
    val groupNameState: MutableState<String>,
    val expandedState: MutableState<Boolean>,
    val colorModel: ColorModel
) {

    @Composable
    operator fun ColumnScope.invoke() {
        var groups = locations
        // An empty list still offers a single entry carrying the default name
        if (groups?.isEmpty() == true)
            groups = listOf(
                LocationGroupModel(-1, defaultName, "")
            )

        // A null list shows no items, because the safe call skips the loop. Only an empty list
        // gets the default-name placeholder.
        groups?.forEach { model ->
            DropdownMenuItem(
                onClick = remember(model, selectedGroupState) {
                    // remember is keyed only on the model and selectedGroupState, so the same
                    // handler is reused across recompositions until one of those changes. A new
                    // groupNameState or expandedState object alone would not replace a cached
                    // handler.
                    ColorItemClickHandler(model, selectedGroupState, groupNameState, expandedState)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp),
                content = {
                    with(BaseItemView(model, colorModel)) { invoke() }
                }
            )
        }
    }
}
