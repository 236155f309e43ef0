/*
 * Handles a date picked for one end of a task filter range, given in epoch milliseconds. Selection
 * mode 0 treats the pick as the end date; any other mode treats it as the start date. A pick that
 * is zero, or that taskCheckDateError rejects, clears the date, its text and the matching
 * view-model field instead of keeping the old value.
 */
package com.ms.engage.ui.task

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ms.engage.ui.task.viewmodel.TaskFilterViewModel
import com.ms.engage.utils.TimeUtility
import java.util.Date

class DateRangeSelectionCallback(
    val selectionMode: Int,
    val context: Context,
    val fromDateState: MutableState<java.util.Date?>,
    val dateValueState: MutableState<java.util.Date?>,
    val pickerTextState: MutableState<String>,
    val filterViewModel: TaskFilterViewModel
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        when (selectionMode) {
            0 -> {
                // Here fromDateState holds the range start and the pick is the second argument, so
                // the check treats the pick as the end date.
                if (time != 0L && taskCheckDateError(
                        fromDateState.value,
                        Date(time),
                        context
                    )
                ) {
                    dateValueState.value = Date(time)
                    pickerTextState.value = TimeUtility.formatTimeOfByUserDate(time)
                    // The formatted text is copied into the view model so the filter keeps the
                    // chosen end date.
                    filterViewModel.selectedToDatePicker = pickerTextState.value
                } else {
                    dateValueState.value = null
                    pickerTextState.value = ""
                    filterViewModel.selectedToDatePicker = ""
                }
            }

            else -> {
                // The argument order is reversed: the pick goes first, and fromDateState, which
                // holds the other end of the range, goes second.
                if (time != 0L && taskCheckDateError(
                        Date(time),
                        fromDateState.value,
                        context
                    )
                ) {
                    dateValueState.value = Date(time)
                    pickerTextState.value = TimeUtility.formatTimeOfByUserDate(time)
                    // In this mode the text is stored as the start date in the view model.
                    filterViewModel.selectedFromDatePicker = pickerTextState.value
                } else {
                    dateValueState.value = null
                    pickerTextState.value = ""
                    filterViewModel.selectedFromDatePicker = ""
                }
            }
        }
    }
}
