/*
 * Acts as a no-argument click action that opens a date dialog seeded with the first date and
 * passes a DatePickedCallback that gets both date states.
 */
package com.ms.engage.ui.task

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.Date

internal class DatePickerLaunch(
    private val pickerKind: Int,
    private val context: Context,
    private val firstDateState: MutableState<Date>,
    private val secondDateState: MutableState<Date>,
) : () -> Unit {
    override fun invoke() {
        // Picker kind 0 gives callback kind 1, and any other kind gives callback kind 0.
        when (pickerKind) {
            0 -> showDialog(
                context,
                firstDateState.value,
                DatePickedCallback(1, context, firstDateState, secondDateState),
            )
            else -> showDialog(
                context,
                firstDateState.value,
                DatePickedCallback(0, context, firstDateState, secondDateState),
            )
        }
    }
}
