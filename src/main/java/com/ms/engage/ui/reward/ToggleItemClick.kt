/*
 * Click callback that flips the shared selected state before passing the item to onPositiveClick,
 * so the callback sees the new state.
 */
package com.ms.engage.ui.reward

import androidx.compose.runtime.MutableState

import com.ms.dorbero.model.UtiItem

class ToggleItemClick(
    private val selected: MutableState<Boolean>,
    private val onPositiveClick: ((UtiItem) -> Unit),
    private val utiItem: UtiItem
) : () -> Unit {
    override fun invoke() {
        selected.value = !selected.value
        onPositiveClick(utiItem)
    }
}
