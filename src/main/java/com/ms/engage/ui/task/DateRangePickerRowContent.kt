/*
 * Renders a from/to date range picker inside an animated visibility block as two rows separated by
 * dividers. Each row shows its current date and gets a DatePickerSelectAction that writes picks
 * back into the shared states and the filter view model. The "To" row passes the two date states
 * in swapped order, uses its own text state and selection mode 1 instead of 0, so one action class
 * serves both ends of the range.
 */
package com.ms.engage.ui.task

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.ms.engage.R
import com.ms.engage.ui.task.viewmodel.TaskFilterViewModel

/**
 * The date states are held by reference, so writes the actions make to them are seen by later
 * recompositions that read fromDateState.value and toDateState.value.
 */
class DateRangePickerRowContent(
    val fromDateState: MutableState<java.util.Date?>,
    val toDateState: MutableState<java.util.Date?>,
    val context: Context,
    val selectedDatePickerState: MutableState<String>,
    val filterViewModel: TaskFilterViewModel,
    val toDateValueState: MutableState<String>
) {

    @Composable
    fun AnimatedVisibilityScope.invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each row has a divider above it in the dialog separator color, so the two rows stay
            // visually apart.
            HorizontalDivider(color = colorResource(R.color.dialog_separator_color))

            // "From" Date Row
            TaskShowDatePicker(
                stringResource(R.string.str_from_capital),
                fromDateState.value,
                DatePickerSelectAction(
                    selectionMode = 0,
                    context = context,
                    fromDateStateParam = fromDateState,
                    toDateStateParam = toDateState,
                    valueStateParam = selectedDatePickerState,
                    filterViewModel = filterViewModel
                )
            )

            // Because the states are swapped for this row, the action's "from" parameter is
            // toDateState and its "to" parameter is fromDateState, and its text goes to
            // toDateValueState rather than selectedDatePickerState.
            HorizontalDivider(color = colorResource(R.color.dialog_separator_color))

            // "To" Date Row
            TaskShowDatePicker(
                stringResource(R.string.str_to),
                toDateState.value,
                DatePickerSelectAction(
                    selectionMode = 1,
                    context = context,
                    fromDateStateParam = toDateState,
                    toDateStateParam = fromDateState,
                    valueStateParam = toDateValueState,
                    filterViewModel = filterViewModel
                )
            )
        }
    }
}
