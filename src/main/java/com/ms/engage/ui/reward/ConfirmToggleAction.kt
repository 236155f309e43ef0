/*
 * Flips a boolean state, then hands its stored item to the callback; since it is a () -> Unit, it
 * fits any click handler.
 */
package com.ms.engage.ui.reward

import androidx.compose.runtime.MutableState

class ConfirmToggleAction(
        private val mutableState: MutableState<Boolean>,
        private val item: String,
        private val onPositiveClick: ((String) -> Unit)
    ) : () -> Unit {
        override fun invoke() {
            mutableState.value = !mutableState.value
            onPositiveClick.invoke(item)
        }
    }
