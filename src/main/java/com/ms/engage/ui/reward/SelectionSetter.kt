package com.ms.engage.ui.reward

import androidx.compose.runtime.MutableState
import com.ms.dorbero.model.UtiItem

/**
 * Stores the picked value and closes the picker dialog:
 * mode 0 picks a unit, mode 1 a size, any other mode a color.
 */
class SelectionSetter(
    val selected: MutableState<Any?>,
    val dialogVisible: MutableState<Boolean>,
    val mode: Int,
) : ((Any?) -> Unit) {
    /**
     * Only the cast differs: a unit is stored as UtiItem, while sizes and colors are Strings; the
     * wrong type throws before the dialog closes.
     */
    override fun invoke(p1: Any?) {
        // { selected.value = it; dialogVisible.value = false }
        when (mode) {
            0 -> run {
                selected.value = (p1) as UtiItem
                dialogVisible.value = false
            }
            1 -> run {
                selected.value = (p1) as String
                dialogVisible.value = false
            }
            else -> run {
                selected.value = (p1) as String
                dialogVisible.value = false
            }
        }
    }
}
