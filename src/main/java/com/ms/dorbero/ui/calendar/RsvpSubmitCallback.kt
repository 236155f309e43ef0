package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState

class RsvpSubmitCallback(
    private val onSubmit: (RSVPStatus?, String) -> Unit,
    private val selectedOption: MutableState<RSVPStatus?>,
    private val rsvpNote: MutableState<String>,
    private val branch: Int
) : Function0<Unit> {
    /**
     * Both branches forward the current selection and note read at call time, so later state
     * changes are seen on each submit.
     */
    override fun invoke() {
        // Branch 0 serves the calendar RSVP popup, the other the event details RSVP popup
        when(branch) {
            0 -> onSubmit(selectedOption.value, rsvpNote.value)
            else -> onSubmit(selectedOption.value, rsvpNote.value)
        }
    }
}
