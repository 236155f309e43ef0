/*
 * Wraps a date callback as a function object that passes each date straight through.
 */
package network.chaintech.kmp_date_time_picker.ui.datepicker

import kotlinx.datetime.LocalDate

internal class DateCallbackForwarder(private val callback: (LocalDate) -> Unit) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        callback.invoke(date)
    }
}
