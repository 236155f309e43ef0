/*
 * Wraps one compose state in a no-argument callback. Its integer code picks what happens: flip a
 * flag, set a fixed true or false, store the custom range value, or check for it.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.MutableState

/**
 * Callback that updates a captured compose state. [action] selects the update:
 * toggling, setting or clearing a flag, selecting the custom date range or checking for it.
 */
class StateToggleAction(private val state: MutableState<*>, private val action: Int) : () -> Any {
    override fun invoke(): Any {
        @Suppress("UNCHECKED_CAST")
        val state = this.state as MutableState<Any?>
        when (action) {
            0, 1, 2 -> state.value = !(state.value as Boolean)
            // Codes 3 and 5 return a Boolean. Code 5 also matches ignoring case, and a null value
            // gives false.
            3 -> return state.value == "CUSTOM_DATE_RANGE"
            4 -> state.value = true
            5 -> return (state.value as String?).equals("CUSTOM_DATE_RANGE", ignoreCase = true)
            6 -> state.value = "CUSTOM_DATE_RANGE"
            7, 8, 9, 10 -> state.value = false
            11 -> state.value = true
            12 -> state.value = false
            13 -> state.value = !(state.value as Boolean)
            14, 15, 16 -> state.value = false
            17 -> state.value = true
            18 -> state.value = false
            19 -> state.value = true
            20 -> state.value = false
            21, 22 -> state.value = true
            23, 24 -> state.value = false
            25, 26 -> state.value = !(state.value as Boolean)
            27, 28 -> state.value = false
            else -> state.value = true
        }
        // Every code that writes the state returns Unit.
        return Unit
    }
}
