/*
 * Builds the form rows shared by the reminder and event screens: date and time rows that open the
 * platform DatePickerDialog and TimePickerDialog, a pair of dropdowns for the reminder's lead
 * time, a color row with a bottom sheet of swatches, and a check mark that grows in on success.
 * The rows keep no values of their own beyond a menu's open flag or the unit label on show. Each
 * one reports a pick through its callbacks, and the caller passes the new value back in on the
 * next composition. The date row returns a yyyy-MM-dd day with empty times, so picking a time is a
 * separate step through StartTimeDropdown and StartTimePicker. The time picker is opened from a
 * SideEffect, so a dialog appears for every composition that includes it.
 */
package com.ms.dorbero.ui.calendar

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.TimePicker
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.model.ColorItem
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.utility.StringUtil
import com.ms.dorbero.ui.utility.getFormattedTime
import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_select_color
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A time picked in the reminder's time picker: [time24] as HH:mm and [time12] in the user's time
 * setting.
 */
data class PickedTime(val time24: String, val time12: String)

/**
 * Turns a yyyy-MM-dd bound into the epoch millis of that day's start in the device's zone, which
 * is the unit DatePicker's min and max use. Only the first ten characters are parsed, so
 * "yyyy-MM-dd HH:mm" still gives its day. Null, short or unparseable input gives null, and the
 * caller then leaves that bound unset.
 */
private fun epochMillisOf(date: String?): Long? =
    date?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
        ?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()

/**
 * The reminder's date row: [str_datetime] over the start date ([startStrValue], in the user's date
 * setting). A tap opens the date picker, bounded by [minDate] and [maxDate] (yyyy-MM-dd, null for
 * none); the picked date goes to [onTimeValueChanged] as yyyy-MM-dd with no time, so the screen
 * asks for the time next.
 */
@Composable
fun AddReminderCalendarWheel(
    calenderViewModel: CalenderViewModel,
    str_datetime: String,
    str_starts: String,
    isEventEdit: Boolean,
    colorCode: String,
    userLocaleId: String,
    dateFormat: String,
    minDate: String?,
    onTimeValueChanged: (date: String, time24: String, time12: String) -> Unit,
    startTime: String,
    startStrValue: String,
    timeformat: String,
    timeZone: String,
    maxDate: String?,
    dividerColor: Color,
    textColor: Color,
    primaryColor: Color,
    startDateLabel: String,
    startsDescription: String,
) {
    // The platform date dialog needs an Android Context, so it is read here while composing and
    // captured by the click handler.
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp)) {
        Text(text = str_datetime, color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(8.dp))
        // The border comes before clickable and the padding after it, so the whole bordered area
        // is the tap target. Screen readers hear the description followed by the current date.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, dividerColor, RoundedCornerShape(4.dp))
                .clickable { showDatePicker(context, startStrValue, minDate, maxDate, dateFormat, onTimeValueChanged) }
                .padding(16.dp)
                .semantics { contentDescription = "$startsDescription $startStrValue" },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight takes the free width, which pushes the date value to the right edge.
            Text(text = startDateLabel, color = textColor, modifier = Modifier.weight(1f))
            Text(text = startStrValue, color = primaryColor)
        }
    }
}

/**
 * Builds and shows a DatePickerDialog that opens on the current value, limited by the optional
 * bounds. The picked day is reported through the callback.
 */
private fun showDatePicker(
    context: Context,
    current: String,
    minDate: String?,
    maxDate: String?,
    dateFormat: String,
    onTimeValueChanged: (String, String, String) -> Unit,
) {
    // The picker opens on the date already chosen (written in the user's date setting), or today.
    val pattern = dateFormat.replace("YYYY", "yyyy").replace("YY", "yy").replace("DD", "dd").replace("Do", "d")
    // The pattern above maps the setting's upper-case tokens to java.time letters, because there Y
    // means a week-based year and D a day of the year. For example, "DD/MM/YYYY" becomes
    // "dd/MM/yyyy". A value that doesn't parse with that pattern, including an empty one, opens
    // the picker on today.
    val start = runCatching { LocalDate.parse(current, DateTimeFormatter.ofPattern(pattern, Locale.US)) }.getOrNull()
        ?: LocalDate.now()
    // The dialog counts months from 0 while LocalDate counts from 1, so one is subtracted on the
    // way in and added on the way out. A pick of month 11 becomes December. LocalDate.toString
    // gives ISO yyyy-MM-dd, and the two empty strings tell the caller that no time was chosen.
    val dialog = DatePickerDialog(context, { _, year, month, day ->
        onTimeValueChanged(LocalDate.of(year, month + 1, day).toString(), "", "")
    }, start.year, start.monthValue - 1, start.dayOfMonth)
    // Both bounds are set on the DatePicker before show(). A bound that couldn't be parsed stays
    // at the picker's default.
    epochMillisOf(minDate)?.let { dialog.datePicker.minDate = it }
    epochMillisOf(maxDate)?.let { dialog.datePicker.maxDate = it }
    dialog.show()
}

/**
 * The start time row: [dropdownDescription] with [selectedTime] (or [selectTime] when none is
 * chosen yet); a tap asks for the time picker through [onOpenTime].
 */
@Composable
fun StartTimeDropdown(
    selectedTime: String,
    onOpenTime: () -> Unit,
    selectTime: String,
    dropdownDescription: String,
    textColorCode: Color,
) {
    // The whole padded row opens the time picker. The border is the text color at half opacity.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .border(1.dp, textColorCode.copy(alpha = 0.5f), RoundedCornerShape(4.dp))
            .clickable(onClick = onOpenTime)
            .padding(16.dp)
            .semantics { contentDescription = dropdownDescription },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = dropdownDescription, color = textColorCode, modifier = Modifier.weight(1f))
        // An empty selectedTime shows the prompt instead of a blank.
        Text(text = selectedTime.ifEmpty { selectTime }, color = textColorCode)
        Icon(Icons.Default.ArrowDropDown, contentDescription = null, tint = textColorCode)
    }
}

/**
 * A bordered field showing value that opens a DropdownMenu of options. The open flag is remembered
 * here, so each dropdown opens on its own. A pick closes the menu before it is reported.
 * Dismissing the menu reports nothing, and an empty options list opens an empty menu.
 */
@Composable
private fun ValueDropdown(
    value: String,
    options: List<String>,
    textColor: Color,
    description: String,
    onPick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flag is remembered across recompositions, so the menu stays open while the caller
    // redraws.
    val expanded = remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .border(1.dp, textColor.copy(alpha = 0.5f), RoundedCornerShape(4.dp))
                .clickable { expanded.value = true }
                .padding(12.dp)
                .semantics { contentDescription = "$description $value" },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = value, color = textColor, modifier = Modifier.weight(1f))
            Icon(Icons.Default.ArrowDropDown, contentDescription = null, tint = textColor)
        }
        // The menu is anchored to this Box, so it drops down from the field above it.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option) },
                    onClick = {
                        expanded.value = false
                        onPick(option)
                    }
                )
            }
        }
    }
}

/**
 * When the reminder goes off: a number from [items] and a unit from [units], followed by
 * [beforeStartTime]. As the screen wires it, [onValueChange] receives the picked unit label and
 * [onUnitChange] the picked number.
 */
@Composable
fun OccurrenceSelector(
    items: List<String>,
    selectedItem: String,
    units: List<String>,
    selectedUnit: String,
    onValueChange: (String) -> Unit,
    onUnitChange: (String) -> Unit,
    selectTime: String,
    beforeStartTime: String,
    dropdownDescription: String,
    textColor: Color,
) {
    // The unit shown follows the pick at once; the screen keeps only the unit's index.
    val shownUnit = remember(selectedUnit) { mutableStateOf(selectedUnit) }
    // Shows the heading, then one row with the number field (90dp), the unit field (130dp) and the
    // trailing text.
    Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp)) {
        Text(text = selectTime, color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The number field shows selectedItem as passed in, so its label only changes once the
            // caller passes a new value back.
            ValueDropdown(selectedItem, items, textColor, dropdownDescription, onUnitChange, Modifier.width(90.dp))
            // The unit label is set locally before the callback runs. selectedUnit is the key of
            // that remembered state, so a new selectedUnit from the caller resets the label to it.
            ValueDropdown(shownUnit.value, units, textColor, dropdownDescription, {
                shownUnit.value = it
                onValueChange(it)
            }, Modifier.width(130.dp))
            Text(text = beforeStartTime, color = textColor)
        }
    }
}

/**
 * The platform time picker, opened once each time this is composed (the screen composes it for a
 * single pass): starts at [initialHour]:[initialMinute], 12 or 24 hours after [timeFormat]. Each
 * turn of the dial goes to [onRefreshClick] in the user's time setting; [cancelDescription] confirms
 * through [onDoneClick]; backing out calls [onDismissClick].
 */
@Composable
fun StartTimePicker(
    colorCode: String,
    userLocaleID: String,
    timeFormat: String,
    timeZone: String,
    initialHour: Int,
    initialMinute: Int,
    onDoneClick: (PickedTime) -> Unit,
    onRefreshClick: (String) -> Unit,
    onDismissClick: () -> Unit,
    startTimeStr: String,
    startTime: String,
    primaryColor: Color,
    backgroundColor: Color,
    secondaryTextColor: Color,
    cancelDescription: String,
    focusManager: FocusManager,
) {
    // The dialog is a platform view and needs the Activity context captured here.
    val context = LocalContext.current
    // SideEffect runs after each successful composition of this call. Clearing focus first closes
    // the keyboard before the dialog comes up.
    SideEffect {
        focusManager.clearFocus()
        // Formats an hour and minute in the user's time format. It is used both for the live
        // updates and for the time12 half of PickedTime.
        val format = { hour: Int, minute: Int -> getFormattedTime(hour.toString(), minute.toString(), timeFormat) }
        // An anonymous subclass is used so onTimeChanged can be overridden. The set listener
        // reports HH:mm plus the user-formatted time. The dial uses 24 hours for every format
        // except "hh:mm A".
        val dialog = object : TimePickerDialog(context, { _, hour, minute ->
            onDoneClick(PickedTime(getFormattedTime(hour.toString(), minute.toString(), "HH:mm"), format(hour, minute)))
        }, initialHour, initialMinute, timeFormat != "hh:mm A") {
            // Called on every move of the dial or its fields. The super call keeps the dialog's
            // own handling before the caller is told.
            override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
                super.onTimeChanged(view, hourOfDay, minute)
                onRefreshClick(format(hourOfDay, minute))
            }
        }
        // Relabels the positive button. Passing the dialog itself as the listener keeps
        // TimePickerDialog's own onClick, which reports the time to the set listener on this
        // button.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, cancelDescription, dialog)
        // Runs when the dialog is cancelled rather than confirmed. The set listener is then not
        // called, so the caller's time is left as it was.
        dialog.setOnCancelListener { onDismissClick() }
        dialog.show()
        // getButton returns null until the dialog has been shown, so the button colors are set
        // after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(primaryColor.toArgb())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(secondaryTextColor.toArgb())
    }
}

/**
 * The reminder's color row: [selectColor] and a swatch of [colorCode]; a tap calls [onClick].
 */
@Composable
fun EventColorPickerButton(
    selectColor: String,
    colorCode: String,
    onClick: () -> Unit,
) {
    // The whole padded row is the tap target, and screen readers hear only the label.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
            .semantics { contentDescription = selectColor },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = selectColor, modifier = Modifier.weight(1f))
        // The light grey ring keeps a white or very pale swatch visible against the background.
        Box(
            modifier = Modifier
                .size(28.dp)
                .background(colorCode.toComposeColor(), CircleShape)
                .border(0.5.dp, Color.LightGray, CircleShape)
        )
    }
}

/**
 * A bottom sheet of [colors] as swatches, five to a row, [selectedColor] checked. Tapping one
 * hides the sheet and hands its code to [onSaveClick].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalendarForegroundBottomSheet(
    onSaveClick: (String) -> Unit,
    coroutineScope: CoroutineScope,
    colors: List<ColorItem>,
    selectedColor: Color,
    modalSheetState: SheetState,
    onDismiss: () -> Unit,
    userLocaleId: String,
) {
    // The title is resolved for the user's locale rather than from the device's resources.
    val title = StringUtil.getMAString(Res.string.str_select_color, userLocaleId)
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = modalSheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = title, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            Spacer(modifier = Modifier.height(16.dp))
            // chunked(5) splits the colors into rows: twelve colors give rows of 5, 5 and 2. A
            // short last row sits at the start, because the spacing is fixed rather than spread
            // across the width.
            colors.chunked(5).forEach { row ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    row.forEach { item ->
                        val swatch = item.code.toComposeColor()
                        Box(
                            modifier = Modifier
                                .size(45.dp)
                                .background(swatch, RoundedCornerShape(8.dp))
                                .border(0.5.dp, Color.LightGray, RoundedCornerShape(8.dp))
                                .clickable {
                                    // hide() suspends until the sheet has slid away, and only then
                                    // is the code handed on. The caller therefore sees the pick
                                    // after the sheet is gone.
                                    coroutineScope.launch {
                                        modalSheetState.hide()
                                        onSaveClick(item.code)
                                    }
                                }
                                .semantics { contentDescription = item.name.ifEmpty { item.code } },
                            contentAlignment = Alignment.Center,
                        ) {
                            // Compares the two colors by value, so every swatch whose code
                            // resolves to the selected color shows the check. On a white swatch
                            // the check is black so it stays visible.
                            if (swatch == selectedColor) {
                                Icon(
                                    Icons.Default.Check,
                                    contentDescription = null,
                                    tint = if (swatch == Color.White) Color.Black else Color.White
                                )
                            }
                        }
                    }
                }
                // A spacer follows every row, the last one included, which leaves bottom space
                // above the sheet's edge.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

/**
 * A check mark in the theme color that grows in over the screen; when it has grown, [loadStr]
 * turns true.
 */
@Composable
fun ShowSuccessAnimation(loadStr: MutableState<Boolean>, colorUtil: ColorModel) {
    // Remembered, so a recomposition keeps the current scale instead of starting again from 0.
    val scale = remember { Animatable(0f) }
    // Keyed on Unit, so this runs once each time the composable enters the composition. animateTo
    // suspends for the 600 ms, then the flag is set. If the composable leaves first, the effect is
    // cancelled and the flag is left unchanged.
    LaunchedEffect(Unit) {
        scale.animateTo(1f, tween(durationMillis = 600))
        loadStr.value = true
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // scale.value is read here, so each animation frame redraws the circle at its new size.
        Box(
            modifier = Modifier
                .size(96.dp)
                .scale(scale.value)
                .background(colorUtil.themeColor.toComposeColor(), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Default.Check, contentDescription = null, tint = Color.White, modifier = Modifier.size(56.dp))
        }
    }
}
