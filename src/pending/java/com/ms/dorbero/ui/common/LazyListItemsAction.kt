package com.ms.dorbero.ui.common

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Fills a LazyColumn with the indexed items of one of three selectors:
 * kind 0 is the large dropdown menu, kind 1 the time zone dropdown menu,
 * any other kind the bottom sheet time zone selector.
 */
class LazyListItemsAction : (LazyListScope) -> Unit {
    /**
     * Chosen once at construction; only 0 and 1 get their own branch in invoke.
     */
    @JvmField
    val kind: Int

    @JvmField
    val items: List<*>

    @JvmField
    val selectedIndex: Int

    @JvmField
    val extra: Any

    @JvmField
    val onSelect: Function2<*, *, Unit>

    @JvmField
    val expandedState: MutableState<*>

    /**
     * Any kind other than 0 or 1 reaches the else branch, which casts extra to ColorModel; since
     * extra here is always a Function6, that cast throws.
     */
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

    /**
     * kind picks the item content; every branch passes items.size as the count and null for the
     * key, so rows are keyed by position only.
     */
    override fun invoke(LazyColumn: LazyListScope) {
        when (kind) {
            0 -> LazyColumn.items(
                items.size,
                null,
                LargeDropdownMenuItemsIndexedDefault2(items),
                composableLambdaInstance(
                    -1091073711,
                    true,
                    LargeDropdownMenuItemsIndexedDefault3(
                        items,
                        selectedIndex,
                        extra as Function6<*, *, *, *, *, *, *>,
                        items,
                        onSelect,
                        expandedState,
                    )
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
            // Kind 1 passes the same arguments as kind 0, with items given twice, and differs only
            // in the factories that build each row.
            1 -> LazyColumn.items(
                items.size,
                null,
                TimeZoneDropdownMenuItemsIndexedDefault2(items),
                composableLambdaInstance(
                    -1091073711,
                    true,
                    TimeZoneDropdownMenuItemsIndexedDefault3(
                        items,
                        selectedIndex,
                        extra as Function6<*, *, *, *, *, *, *>,
                        items,
                        onSelect,
                        expandedState,
                    )
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
            else -> LazyColumn.items(
                items.size,
                null,
                BottomSheetTimeZoneSelectorItemsIndexedDefault2(items),
                composableLambdaInstance(
                    -1091073711,
                    true,
                    BottomSheetTimeZoneSelectorItemsIndexedDefault3(
                        items,
                        extra as ColorModel,
                        onSelect,
                        expandedState,
                        selectedIndex,
                    )
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
    }

    /**
     * This constructor always sets kind to 2, so invoke takes the else branch; selectedIndex comes
     * last here, unlike the six-argument constructor.
     */
    constructor(
        items: List<*>,
        colorUtil: ColorModel,
        onSelect: Function2<*, *, Unit>,
        expandedState: MutableState<*>,
        selectedIndex: Int,
    ) {
        this.kind = 2
        this.items = items
        // extra holds a ColorModel here but a Function6 in the other constructor; invoke casts it
        // by kind, so a wrong pairing fails with a ClassCastException.
        this.extra = colorUtil
        this.onSelect = onSelect
        this.expandedState = expandedState
        this.selectedIndex = selectedIndex
    }
}
