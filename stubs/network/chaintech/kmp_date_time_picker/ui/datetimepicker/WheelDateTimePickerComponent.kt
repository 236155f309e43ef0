// Stand-in for kmp-date-time-picker (network.chaintech), which no reachable registry serves.
package network.chaintech.kmp_date_time_picker.ui.datetimepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kotlinx.datetime.LocalDateTime
import network.chaintech.kmp_date_time_picker.ui.datepicker.DateTimeWheels
import network.chaintech.kmp_date_time_picker.ui.datepicker.PickerHeader
import network.chaintech.kmp_date_time_picker.utils.SelectorProperties
import network.chaintech.kmp_date_time_picker.utils.TimeFormat

object WheelDateTimePickerComponent {
    /**
     * A date and time picker: a header with [titleText] and a [doneText] button over date and time
     * wheels of [rowCount] rows [rowHeight] tall. [onSelectionChange] gets each date-time the wheels
     * come to rest on, within [minDateTime]..[maxDateTime]; [onDateChange] gets the one shown when
     * Done is pressed. The compiled name is the one the picker's restart code calls.
     */
    @JvmName("WheelDateTimePicker_OBKGL8Y")
    @Composable
    fun WheelDateTimePicker(
        modifier: Modifier = Modifier,
        titleText: String,
        doneText: String,
        titleStyle: TextStyle,
        buttonStyle: TextStyle,
        minDateTime: LocalDateTime,
        maxDateTime: LocalDateTime,
        selectedDateTime: LocalDateTime,
        yearRange: IntRange,
        timeFormat: TimeFormat,
        rowHeight: Dp,
        rowCount: Int,
        wheelTextStyle: TextStyle,
        backgroundColor: Color,
        showTitle: Boolean,
        showDoneButton: Boolean,
        selectorProperties: SelectorProperties,
        onSelectionChange: (LocalDateTime) -> Unit,
        onDateChange: (LocalDateTime) -> Unit,
    ) {
        var value by remember { mutableStateOf(selectedDateTime) }
        Column(modifier.background(backgroundColor)) {
            PickerHeader(showTitle, titleText, titleStyle, showDoneButton, true, doneText, buttonStyle) { onDateChange(value) }
            DateTimeWheels(
                value, minDateTime, maxDateTime, yearRange, timeFormat,
                rowHeight, rowCount, wheelTextStyle, selectorProperties, false,
            ) {
                value = it
                onSelectionChange(it)
            }
        }
    }
}
