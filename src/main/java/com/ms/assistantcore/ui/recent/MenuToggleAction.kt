/*
 * Acts as a callable menu action that flips both the menu's expanded flag and a dialog's
 * visibility flag. The same two toggles run whatever the mode.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.runtime.MutableState

class MenuToggleAction(
    private val expandedState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
    private val mode: Int
) : Function0<Unit> {

    /**
     * Clicked from an open menu with its dialog hidden, expanded goes from true to false and the
     * dialog from false to true.
     */
    override fun invoke() {
        when (mode) {
            0 -> { // Edit
                expandedState.value = !expandedState.value
                dialogState.value = !dialogState.value
            }
            else -> { // Delete
                expandedState.value = !expandedState.value
                dialogState.value = !dialogState.value
            }
        }
    }
}
