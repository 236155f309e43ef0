// Stand-in for kmp-date-time-picker (network.chaintech), which no reachable registry serves.
package network.chaintech.kmp_date_time_picker.ui.datepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.YearMonth
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import network.chaintech.kmp_date_time_picker.utils.SelectorProperties
import network.chaintech.kmp_date_time_picker.utils.TimeFormat

/** Title on the left and a Done button on the right, each shown only when asked for. */
@Composable
internal fun PickerHeader(
    showTitle: Boolean, title: String, titleStyle: TextStyle,
    showDone: Boolean, doneEnabled: Boolean, doneText: String, doneStyle: TextStyle, onDone: () -> Unit,
) {
    if (!showTitle && !showDone) return
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showTitle) Text(title, style = titleStyle) else Spacer(Modifier)
        if (showDone) TextButton(onClick = onDone, enabled = doneEnabled) { Text(doneText, style = doneStyle) }
    }
}

/**
 * Day, month and year wheels, then hour, minute and (12-hour) AM/PM wheels when [timeFormat] is
 * given. A turned wheel gives a new date-time, held within [min]..[max]; [onChange] gets it and the
 * wheels move to show it.
 */
@Composable
internal fun DateTimeWheels(
    value: LocalDateTime, min: LocalDateTime, max: LocalDateTime, yearRange: IntRange, timeFormat: TimeFormat?,
    rowHeight: Dp, rowCount: Int, textStyle: TextStyle, selectorProperties: SelectorProperties, yearCyclic: Boolean,
    onChange: (LocalDateTime) -> Unit,
) {
    val days = (1..YearMonth.of(value.year, value.monthNumber).lengthOfMonth()).toList()
    val years = yearRange.toList()
    val hours = if (timeFormat == TimeFormat.HOUR_12) (1..12).toList() else (0..23).toList()
    val hour12 = (value.hour + 11) % 12 + 1
    // Each wheel turns one field; the result is held in range and the wheel told where that puts it.
    fun pick(date: LocalDate = value.date, hour: Int = value.hour, minute: Int = value.minute, index: (LocalDateTime) -> Int): Int {
        val picked = LocalDateTime(date, LocalTime(hour, minute)).let { if (it < min) min else if (it > max) max else it }
        onChange(picked)
        return index(picked)
    }
    fun dateOf(year: Int, month: Int, day: Int) = LocalDate(year, month, day.coerceAtMost(YearMonth.of(year, month).lengthOfMonth()))
    val wheel = Modifier.padding(horizontal = 2.dp)
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        Wheel(days.map { it.toString() }, value.dayOfMonth - 1, rowHeight, rowCount, textStyle, selectorProperties, wheel.weight(1f)) { i ->
            pick(dateOf(value.year, value.monthNumber, days[i])) { it.dayOfMonth - 1 }
        }
        Wheel(java.time.Month.entries.map { it.getDisplayName(java.time.format.TextStyle.SHORT, Locale.getDefault()) },
            value.monthNumber - 1, rowHeight, rowCount, textStyle, selectorProperties, wheel.weight(1f)) { i ->
            pick(dateOf(value.year, i + 1, value.dayOfMonth)) { it.monthNumber - 1 }
        }
        Wheel(years.map { it.toString() }, years.indexOf(value.year), rowHeight, rowCount, textStyle, selectorProperties, wheel.weight(1.3f), yearCyclic) { i ->
            pick(dateOf(years[i], value.monthNumber, value.dayOfMonth)) { years.indexOf(it.year) }
        }
        if (timeFormat == null) return@Row
        Wheel(hours.map { it.toString().padStart(2, '0') }, hours.indexOf(if (timeFormat == TimeFormat.HOUR_12) hour12 else value.hour),
            rowHeight, rowCount, textStyle, selectorProperties, wheel.weight(1f)) { i ->
            val hour = if (timeFormat == TimeFormat.HOUR_12) hours[i] % 12 + (if (value.hour >= 12) 12 else 0) else hours[i]
            pick(hour = hour) { hours.indexOf(if (timeFormat == TimeFormat.HOUR_12) (it.hour + 11) % 12 + 1 else it.hour) }
        }
        Wheel((0..59).map { it.toString().padStart(2, '0') }, value.minute, rowHeight, rowCount, textStyle, selectorProperties, wheel.weight(1f)) { i ->
            pick(minute = i) { it.minute }
        }
        if (timeFormat == TimeFormat.HOUR_12) {
            Wheel(listOf("AM", "PM"), value.hour / 12, rowHeight, rowCount, textStyle, selectorProperties, wheel.weight(1f)) { i ->
                pick(hour = value.hour % 12 + 12 * i) { it.hour / 12 }
            }
        }
    }
}

object WheelDatePickerComponent {
    /**
     * A date picker: a header with [title] and a [doneLabel] button over day, month and year wheels
     * [height] tall showing [rowCount] rows. [selectedDate] gets each date the wheels come to rest
     * on, within [minDate]..[maxDate]; [doneClick] gets the date shown when Done is pressed.
     */
    @Composable
    fun WheelDatePicker(
        modifier: Modifier,
        title: String,
        doneLabel: String,
        titleStyle: TextStyle,
        doneStyle: TextStyle,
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
        doneClick: (LocalDate) -> Unit,
    ) {
        var date by remember { mutableStateOf(initialDate) }
        Column(modifier.background(mainBackgroundColor)) {
            PickerHeader(titleVisible, title, titleStyle, true, doneButtonEnabled, doneLabel, doneStyle) { doneClick(date) }
            val midnight = LocalTime(0, 0)
            DateTimeWheels(
                LocalDateTime(date, midnight), LocalDateTime(minDate, midnight), LocalDateTime(maxDate, midnight), yearRange, null,
                height / rowCount.coerceAtLeast(1), rowCount, textStyle, selectorProperties, yearCyclic,
            ) {
                date = it.date
                selectedDate(it.date)
            }
        }
    }
}
