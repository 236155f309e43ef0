package com.ms.engage.ui.task

import androidx.compose.runtime.MutableState

/** Flips [state] (a dialog's shown flag, for one: a tap on it closes an open dialog). */
class StateToggleAction(private val state: MutableState<Boolean>, kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
