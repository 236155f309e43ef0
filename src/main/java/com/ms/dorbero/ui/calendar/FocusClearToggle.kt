/*
 * Click handler that clears keyboard focus and then updates a shared boolean that the action code
 * picks. Actions 7, 8, 12, 13 and 14 force the value to true. Every other value, including any
 * outside 0 to 19, flips it.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class FocusClearToggle(
    val focusManager: FocusManager,
    val toggleState: MutableState<Boolean>,
    val action: Int
) : () -> Unit
{
    // Focus is cleared before the state changes in every branch. Worked example: starting from
    // false, action 3 gives true and a second action 3 gives false, while action 7 gives true and
    // stays true on every repeat.
    override fun invoke() = when (action) {
        0 -> {
            focusManager.clearFocus()
            toggleState.value = !toggleState.value
        }

        1 -> {
            focusManager.clearFocus()
            toggleState.value = !toggleState.value
        }

        2 -> {
            focusManager.clearFocus()
            toggleState.value = !toggleState.value
        }

        3 -> {
            focusManager.clearFocus()
            toggleState.value = !toggleState.value
        }

        4 -> {
            focusManager.clearFocus()
            toggleState.value = !toggleState.value
        }

        5 -> {
            focusManager.clearFocus()
            toggleState.value = !toggleState.value
        }

        6 -> {
            focusManager.clearFocus()
            toggleState.value = !toggleState.value
        }

        // A forcing branch: repeated clicks open the state but never close it.
        7 -> {
            focusManager.clearFocus()
            toggleState.value = true
        }

        8 -> {
            focusManager.clearFocus()
            toggleState.value = true
        }

        9 -> {
            focusManager.clearFocus()
            toggleState.value = !toggleState.value
        }

        10 -> {
            focusManager.clearFocus()
            toggleState.value = !toggleState.value
        }

        11 -> {
            focusManager.clearFocus()
            toggleState.value = !toggleState.value
        }

        // Actions 12 to 14 also force true, unlike the flipping codes around them.
        12 -> {
            focusManager.clearFocus()
            toggleState.value = true
        }

        13 -> {
            focusManager.clearFocus()
            toggleState.value = true
        }

        14 -> {
            focusManager.clearFocus()
            toggleState.value = true
        }

        15 -> {
            focusManager.clearFocus()
            toggleState.value = !toggleState.value
        }

        16 -> {
            focusManager.clearFocus()
            toggleState.value = !toggleState.value
        }

        17 -> {
            focusManager.clearFocus()
            toggleState.value = !toggleState.value
        }

        18 -> {
            focusManager.clearFocus()
            toggleState.value = !toggleState.value
        }

        19 -> {
            focusManager.clearFocus()
            toggleState.value = !toggleState.value
        }
        else -> {
            focusManager.clearFocus()
            toggleState.value = !toggleState.value
        }
    }

}
