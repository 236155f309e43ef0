/*
 * Single callback class serving the show, hide and toggle actions on one captured Boolean state,
 * so the same state can be wired to different buttons with different effects.
 */
package com.ms.engage.ui.reward

import androidx.compose.runtime.MutableState

/**
 * Dialog and bottom sheet visibility setters; [mode] picks toggle, show or hide.
 */
class DialogStateSetter(
    val state: MutableState<Boolean>,
    val mode: Int,
) : (() -> Unit) {
    override fun invoke() {
        // Modes 0, 1 and 6 toggle, so false becomes true and a second call makes it false again;
        // modes 2 to 4 set true; modes 5, 7, 8 and all others set false.
        when (mode) {
            0 -> run {
                state.value = !state.value
            }
            1 -> run {
                state.value = !state.value
            }
            2 -> run {
                state.value = true
            }
            3 -> run {
                state.value = true
            }
            4 -> run {
                state.value = true
            }
            5 -> run {
                state.value = false
            }
            6 -> run {
                state.value = !state.value
            }
            7 -> run {
                state.value = false
            }
            8 -> run {
                state.value = false
            }
            else -> run {
                state.value = false
            }
        }
    }
}
