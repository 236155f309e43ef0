/*
 * Supplies the content for a LazyColumn: invoke adds one indexed row per element of items, and a
 * click on a row passes its index and element to onSelect, then sets expandedState to false so the
 * menu or sheet closes. The first constructor takes kind from the caller and stores a row
 * composable in extra. The second fixes kind at 2 and stores a ColorModel. invoke picks the row
 * style by kind, so the type in extra must match it.
 */
package com.ms.dorbero.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ms.dorbero.ui.utility.TimeZoneInfo

/**
 * Fills a LazyColumn with the indexed items of one of three selectors:
 * kind 0 is the large dropdown menu, kind 1 the time zone dropdown menu,
 * any other kind the bottom sheet time zone selector.
 */
class LazyListItemsAction : (LazyListScope) -> Unit {
    /**
     * Values 0 and 1 draw rows with the composable in extra; every other value draws plain text.
     */
    @JvmField
    val kind: Int

    @JvmField
    val items: List<*>

    /**
     * Index of the row shown as selected; a value outside the item range marks no row.
     */
    @JvmField
    val selectedIndex: Int

    /**
     * Holds a composable for kinds 0 and 1 or a ColorModel otherwise, and invoke casts it
     * according to kind.
     */
    @JvmField
    val extra: Any

    @JvmField
    val onSelect: Function2<*, *, Unit>

    @JvmField
    val expandedState: MutableState<*>

    constructor(
        items: List<*>,
        selectedIndex: Int,
        extra: Function6<*, *, *, *, *, *, *>,
        onSelect: Function2<*, *, Unit>,
        expandedState: MutableState<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.items = items
        this.selectedIndex = selectedIndex
        this.extra = extra
        this.onSelect = onSelect
        this.expandedState = expandedState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(LazyColumn: LazyListScope) {
        // These casts are unchecked under erasure, so onSelect must accept an Int index and an
        // element, and expandedState must hold a Boolean.
        val select = onSelect as (Int, Any?) -> Unit
        val expanded = expandedState as MutableState<Boolean>
        when (kind) {
            // Kinds 0 and 1 draw each row with the caller's item content (extra): the item, whether
            // it is the selected one, whether it is enabled, and its click.
            0, 1 -> {
                val drawItem = extra as @Composable (Any?, Boolean, Boolean, () -> Unit) -> Unit
                LazyColumn.itemsIndexed(items) { index, item ->
                    drawItem(item, index == selectedIndex, true) {
                        select(index, item)
                        // Set after select, so the callback runs before the menu collapses.
                        expanded.value = false
                    }
                }
            }
            else -> {
                val colorModel = extra as ColorModel
                LazyColumn.itemsIndexed(items) { index, item ->
                    Text(
                        text = if (item is TimeZoneInfo) item.name else item.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                select(index, item)
                                expanded.value = false
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        color = colorModel.black_dark.toComposeColor(),
                        fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        }
    }

    constructor(
        items: List<*>,
        colorUtil: ColorModel,
        onSelect: Function2<*, *, Unit>,
        expandedState: MutableState<*>,
        selectedIndex: Int,
    ) {
        // Kind 2 sends invoke to the plain text branch, which matches the ColorModel stored in
        // extra.
        this.kind = 2
        this.items = items
        this.extra = colorUtil
        this.onSelect = onSelect
        this.expandedState = expandedState
        this.selectedIndex = selectedIndex
    }
}
