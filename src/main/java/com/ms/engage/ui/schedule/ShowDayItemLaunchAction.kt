/*
 * Holds everything a day row needs to open an availability time picker and runs the picker as a
 * new coroutine in the given scope, so invoke returns as soon as the coroutine is launched. Case 0
 * calls showAvailabilityFromTime and every other value calls showAvailabilityUntilTime, both with
 * the same nine arguments in the same order. The state arguments are passed as the same objects,
 * so any writes the picker makes are seen by whatever reads them.
 */
package com.ms.engage.ui.schedule

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// caseIndex 0 handles the "from" time picker, any other value the "until" time picker.
class ShowDayItemLaunchAction(
    val scope: CoroutineScope,
    val context: Context,
    val timeIntervals: List<String>,
    val addAvailabilityItems: List<AddAvailabilityItem>,
    val dayIndex: Int,
    val timeState: MutableState<String>,
    val selectedTimeIndex: MutableIntState,
    val weekDayDate: String,
    val dateFormat: SimpleDateFormat,
    val alphaValue: MutableFloatState,
    val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            // The launched job is a child of scope, so cancelling that scope also cancels a picker
            // call still in progress.
            0 -> scope.launch {
                showAvailabilityFromTime(
                    context,
                    timeIntervals,
                    addAvailabilityItems,
                    dayIndex,
                    timeState,
                    selectedTimeIndex,
                    weekDayDate,
                    dateFormat,
                    alphaValue
                )
            }

            else -> scope.launch {
                showAvailabilityUntilTime(
                    context,
                    timeIntervals,
                    addAvailabilityItems,
                    dayIndex,
                    timeState,
                    selectedTimeIndex,
                    weekDayDate,
                    dateFormat,
                    alphaValue
                )
            }
        }
    }
}
