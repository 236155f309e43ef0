package com.ms.engage.ui.reward

import androidx.compose.foundation.lazy.LazyListScope

import com.ms.dorbero.model.UtiItem

import kotlin.jvm.functions.Function1

/**
 * Adds one row per item to a lazy list; value and key are passed through to every row unchanged.
 */
class RewardListBuilder(
    private val items: List<UtiItem>,
    private val value: UtiItem,
    private val onPositiveClick: (((UtiItem)) -> Unit),
    private val key: Long
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // Rows are keyed by position only, so reordering items reuses the row at the same index.
        scope.items(items.size) { index ->
            RewardItemRowContent(index, items, value, onPositiveClick, key)
        }
    }
}

/**
 * Same pattern as RewardListBuilder, for a list of plain strings.
 */
class ValueListBuilder(
    private val list: ArrayList<String>,
    private val onPositiveClick: ((String) -> Unit),
    private val value: String,
    private val key: Long
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.items(list.size) { index ->
            ValueItemRowContent(index, list, onPositiveClick, value, key)
        }
    }
}
