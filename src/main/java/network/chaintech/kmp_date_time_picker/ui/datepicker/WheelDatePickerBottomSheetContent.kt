/*
 * Lays out the wheel date picker in a column by handing every setting through to
 * WheelDatePickerComponent.WheelDatePicker. Only the selection callback changes on the way. It is
 * wrapped in a DateCallbackForwarder that is remembered per callback, so a recomposition with the
 * same lambda reuses one wrapper and the picker gets the same selectedDate object each time.
 */
package network.chaintech.kmp_date_time_picker.ui.datepicker

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kotlinx.datetime.LocalDate
import network.chaintech.kmp_date_time_picker.utils.SelectorProperties

/**
 * As an extension on ColumnScope, it can only be called from inside a Column's content lambda.
 */
@Composable
internal fun ColumnScope.WheelDatePickerBottomSheetContent(
    modifier: Modifier,
    title: String,
    doneLabel: String,
    titleStyle: TextStyle,
    doneLabelStyle: TextStyle,
    minDate: LocalDate,
    maxDate: LocalDate,
    initialDate: LocalDate,
    yearRange: IntRange,
    height: Dp,
    rowCount: Int,
    yearCyclic: Boolean,
    titleVisible: Boolean,
    textStyle: TextStyle,
    mainBackgroundColor: Color,
    doneButtonEnabled: Boolean,
    selectorProperties: SelectorProperties,
    selectedDate: (LocalDate) -> Unit,
    doneClick: (LocalDate) -> Unit
) {
    // Keep the same forwarder instance until the callback changes
    val onDateSelected = remember(selectedDate) { DateCallbackForwarder(selectedDate) }
    // doneLabelStyle is passed on as doneStyle, and doneClick goes through unwrapped.
    WheelDatePickerComponent.WheelDatePicker(
        modifier = modifier,
        title = title,
        doneLabel = doneLabel,
        titleStyle = titleStyle,
        doneStyle = doneLabelStyle,
        minDate = minDate,
        maxDate = maxDate,
        initialDate = initialDate,
        yearRange = yearRange,
        height = height,
        rowCount = rowCount,
        yearCyclic = yearCyclic,
        titleVisible = titleVisible,
        textStyle = textStyle,
        mainBackgroundColor = mainBackgroundColor,
        doneButtonEnabled = doneButtonEnabled,
        selectorProperties = selectorProperties,
        selectedDate = onDateSelected,
        doneClick = doneClick
    )
}
