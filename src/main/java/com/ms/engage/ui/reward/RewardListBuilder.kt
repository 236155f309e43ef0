/*
 * Two LazyListScope callbacks that add one lazy item per list entry and hand each row to
 * RewardItemRowContent or ValueItemRowContent along with its index, the full list, the current
 * selection, the click callback and a color.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color

import com.ms.dorbero.model.UtiItem


class RewardListBuilder(
    private val items: List<UtiItem>,
    private val value: UtiItem,
    private val onPositiveClick: (((UtiItem)) -> Unit),
    private val key: Color
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // The item count is read when invoke runs, so later changes to the list show only after
        // the builder runs again.
        scope.items(items.size) { index ->
            with(RewardItemRowContent(items, value, onPositiveClick, key)) { Content(index) }
        }
    }
}

class ValueListBuilder(
    private val list: ArrayList<String>,
    private val onPositiveClick: ((String) -> Unit),
    private val value: String,
    private val key: Color
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.items(list.size) { index ->
            ValueItemRowContent(index, list, onPositiveClick, value, key)
        }
    }
}
