package com.ms.assistantcore.ui.recent

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

/**
 * Hands the current value of [state] to [handler]; [kind] tells how the value is read
 * (0: text of a text field, 1: date, 2: date and time, otherwise: time).
 */
class RecentPickerAction(
    val kind: Int,
    val state: MutableState<Any?>,
    val handler: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = this.state as MutableState<TextFieldValue>
                handler(state.value.text)
            }
            // Nullable casts let an unset picker pass null to the handler; a value of another type
            // throws ClassCastException.
            1 -> handler((state.value as LocalDate?))
            2 -> handler((state.value as LocalDateTime?))
            else -> handler((state.value as LocalTime?))
        }
    }
}
