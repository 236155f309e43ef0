/*
 * Writes one Boolean into a shared state when invoked, and variant chooses the write. Variant 20
 * flips the current value, so true becomes false. Variants 0 to 19 and 21 to 23 always store
 * false. Any other variant, such as -1 or 24, stores true.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState

class ResetFlagAction(val state: MutableState<Any>, val variant: Int) : () -> Unit {
    override fun invoke() {
        when(variant) {
            0 -> {
                state.value    = false
            }
            1 -> {
                state.value    = false
            }
            2 -> {
                state.value    = false
            }
            3 -> {
                state.value    = false
            }
            4 -> {
                state.value    = false
            }
            5 -> {
                state.value    = false
            }
            6,7,8,9,10,11,12,13,14,15,16,17 ->{
                state.value    = false
            }
            18 -> {
                state.value    = false
            }
            19 ->{
                state.value    = false
            }
            20->{
                // The cast requires the state to already hold a Boolean; any other value throws
                // ClassCastException here.
                state.value = !(state.value as Boolean)
            }
            21,22,23 ->{
                state.value    = false
            }
            else ->{
                state.value    = true
            }
        }

    }
}
