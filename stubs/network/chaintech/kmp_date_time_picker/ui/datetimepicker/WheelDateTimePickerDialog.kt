// Stand-in for kmp-date-time-picker (network.chaintech), which no reachable registry serves.
package network.chaintech.kmp_date_time_picker.ui.datetimepicker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.datetime.LocalDateTime
import network.chaintech.kmp_date_time_picker.utils.SelectorProperties
import network.chaintech.kmp_date_time_picker.utils.TimeFormat

/**
 * The date and time picker in a dialog of [shape] and [backgroundColor]. Done hands the shown
 * date-time to [onDateChange] and closes through [onDismiss]; a tap outside closes it when
 * [dismissOnOutsideClick]. [selectedTextColor] colours the Done label. The compiled name is the one
 * the picker's restart code calls.
 */
@JvmName("WheelDateTimePickerDialog_xU_463Y")
@Composable
fun WheelDateTimePickerDialog(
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
    selectorProperties: SelectorProperties,
    onSelectionChange: (LocalDateTime) -> Unit,
    onDateChange: (LocalDateTime) -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(dismissOnClickOutside = dismissOnOutsideClick)) {
        Surface(Modifier.fillMaxWidth(), shape = shape, color = backgroundColor) {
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
}
