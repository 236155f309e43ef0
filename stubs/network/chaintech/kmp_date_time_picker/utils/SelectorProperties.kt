// Stand-in for kmp-date-time-picker (network.chaintech), which no reachable registry serves.
package network.chaintech.kmp_date_time_picker.utils

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The band drawn behind the selected row of each wheel; nothing is drawn when [enabled] is false. */
class SelectorProperties(
    val enabled: Boolean = true,
    val shape: Shape = RoundedCornerShape(8.dp),
    val color: Color = Color(0x14000000),
    val border: BorderStroke? = null,
)

/** Hour wheel of the time picker: 1-12 with an AM/PM wheel, or 0-23. */
enum class TimeFormat { HOUR_12, HOUR_24 }

/** How WheelDateTimePickerView shows the picker. */
enum class DateTimePickerView { BOTTOM_SHEET_VIEW, DIALOG_VIEW }
