// Stand-in for kmp-date-time-picker (network.chaintech), which no reachable registry serves.
package network.chaintech.kmp_date_time_picker.ui.datetimepicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kotlinx.datetime.LocalDateTime
import network.chaintech.kmp_date_time_picker.utils.SelectorProperties
import network.chaintech.kmp_date_time_picker.utils.TimeFormat

/**
 * The date and time picker in a modal bottom sheet of [shape] and [backgroundColor], with [content]
 * above the wheels. Done hands the shown date-time to [onDateChange] and closes through [onDismiss];
 * swiping it away or tapping outside closes it only when [dismissOnOutsideClick]. [selectedTextColor]
 * colours the Done label. The compiled name is the one the picker's restart code calls.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("WheelDateTimePickerBottomSheet_NSeZtOA")
@Composable
fun WheelDateTimePickerBottomSheet(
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
    content: @Composable () -> Unit,
    selectorProperties: SelectorProperties,
    onSelectionChange: (LocalDateTime) -> Unit,
    onDateChange: (LocalDateTime) -> Unit,
    onDismiss: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(true) { it != SheetValue.Hidden || dismissOnOutsideClick }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, shape = shape, containerColor = backgroundColor) {
        content()
        WheelDateTimePickerComponent.WheelDateTimePicker(
            modifier, titleText, doneText, titleStyle, buttonStyle.copy(color = selectedTextColor),
            minDateTime, maxDateTime, selectedDateTime, yearRange, timeFormat, rowHeight, rowCount,
            wheelTextStyle, backgroundColor, showTitle, showDoneButton, selectorProperties, onSelectionChange,
        ) {
            onDateChange(it)
            onDismiss()
        }
    }
}
