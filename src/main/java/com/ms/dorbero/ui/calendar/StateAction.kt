package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState

/**
 * Dismiss callback of the secret-team sheet (kind 16) and of its dialog (kind 17): hides the sheet
 * by clearing [state].
 */
class StateAction(
    private val state: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
