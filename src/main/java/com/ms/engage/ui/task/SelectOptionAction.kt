/*
 * Turns a numeric dialog option into a selection value and always dismisses with false.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.MutableState

// Writes the chosen option's value into the given state and closes the dialog.
class SelectOptionAction(
    private val option: Int,
    private val selectionState: MutableState<Any>,
    private val dismiss: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        // One MutableState<Any> holds both strings and ints, so readers must check the type. For
        // example, option 0 stores the String "30" and option 4 stores the Int 1. Any index
        // outside 0–8 also stores 1.
        when (option) {
            0 -> { selectionState.value = "30"; dismiss(false) }
            1 -> { selectionState.value = "60"; dismiss(false) }
            2 -> { selectionState.value = "90"; dismiss(false) }
            3 -> { selectionState.value = "all"; dismiss(false) }
            4 -> { selectionState.value = 1; dismiss(false) }
            5 -> { selectionState.value = 2; dismiss(false) }
            6 -> { selectionState.value = "Pending"; dismiss(false) }
            7 -> { selectionState.value = "Completed"; dismiss(false) }
            8 -> { selectionState.value = 0; dismiss(false) }
            else -> { selectionState.value = 1; dismiss(false) }
        }
    }
}
