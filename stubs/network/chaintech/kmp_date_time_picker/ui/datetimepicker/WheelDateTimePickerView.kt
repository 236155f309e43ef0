// Stand-in for kmp-date-time-picker (network.chaintech), which no reachable registry serves.
package network.chaintech.kmp_date_time_picker.ui.datetimepicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kotlinx.datetime.LocalDateTime
import network.chaintech.kmp_date_time_picker.utils.DateTimePickerView
import network.chaintech.kmp_date_time_picker.utils.SelectorProperties
import network.chaintech.kmp_date_time_picker.utils.TimeFormat

/**
 * The date and time picker as a bottom sheet or a dialog, as [view] says; [content] shows only in
 * the bottom sheet. The compiled name is the one the picker's restart code calls.
 */
@JvmName("WheelDateTimePickerView_T5gOxS8")
@Composable
fun WheelDateTimePickerView(
    modifier: Modifier = Modifier,
    showTitle: Boolean,
    titleText: String,
    doneText: String,
    timeFormat: TimeFormat,
    titleStyle: TextStyle,
    buttonStyle: TextStyle,
    minDateTime: LocalDateTime,
    maxDateTime: LocalDateTime,
    selectedDateTime: LocalDateTime,
    yearRange: IntRange,
    rowHeight: Dp,
    rowCount: Int,
    wheelTextStyle: TextStyle,
    backgroundColor: Color,
    showDoneButton: Boolean,
    dismissOnOutsideClick: Boolean,
    selectedTextColor: Color,
    shape: Shape,
    view: DateTimePickerView,
    content: @Composable () -> Unit,
    selectorProperties: SelectorProperties,
    onSelectionChange: (LocalDateTime) -> Unit,
    onDateChange: (LocalDateTime) -> Unit,
    onDismiss: () -> Unit,
) {
    if (view == DateTimePickerView.BOTTOM_SHEET_VIEW) {
        WheelDateTimePickerBottomSheet(
            modifier, showTitle, titleText, doneText, timeFormat, titleStyle, buttonStyle, minDateTime, maxDateTime,
            selectedDateTime, yearRange, rowHeight, rowCount, wheelTextStyle, backgroundColor, showDoneButton,
            dismissOnOutsideClick, selectedTextColor, shape, content, selectorProperties, onSelectionChange, onDateChange, onDismiss,
        )
    } else {
        WheelDateTimePickerDialog(
            modifier, showTitle, titleText, doneText, timeFormat, titleStyle, buttonStyle, minDateTime, maxDateTime,
            selectedDateTime, yearRange, rowHeight, rowCount, wheelTextStyle, backgroundColor, showDoneButton,
            dismissOnOutsideClick, selectedTextColor, shape, selectorProperties, onSelectionChange, onDateChange, onDismiss,
        )
    }
}
