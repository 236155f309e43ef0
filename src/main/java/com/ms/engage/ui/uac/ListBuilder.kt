/*
 * Adds action items to a lazy list or a lazy grid scope, with one UnifiedActionItemsBuilder call
 * per index of the given list and the click handler passed through.
 */
package com.ms.engage.ui.uac

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.ms.engage.ui.uac.viewmodel.UnifiedActionModel

class ListBuilder(
    private val list: ArrayList<UnifiedActionModel>,
    private val click: Function1<UnifiedActionModel, Unit>,
    private val mode: Int,
) :
    Function1<Any, Unit> {
    /**
     * core must match the mode: mode 0 casts it to LazyListScope and any other mode casts it to
     * LazyGridScope, so a mismatch throws ClassCastException.
     */
    override fun invoke(core: Any) {
        when (mode) {
            // The list path builds items with builder mode 1 and the grid path with builder mode
            // 0; an empty list adds no items.
            0 -> {
                (core as LazyListScope).items(
                    count = list.size,
                    itemContent = { index: Int -> UnifiedActionItemsBuilder(
                        list,
                        click,
                        1
                    )(this, index) },
                )
            }
            else -> {
                (core as LazyGridScope).items(
                    count = list.size,
                    itemContent = { index: Int -> UnifiedActionItemsBuilder(
                        list,
                        click,
                        0
                    )(this, index) },
                )
            }
        }
    }
}
