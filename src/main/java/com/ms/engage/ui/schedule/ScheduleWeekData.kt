package com.ms.engage.ui.schedule

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kizitonwose.calendar.core.WeekDay
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.MyScheduleModel
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.ui.schedule.viewmodel.stringToHrConversion
import com.ms.engage.utils.TimeUtility
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

// The user's own shifts (the "my_shift" tab's loaded weeks in ShareCache) as the week calendar of
// the schedule screen reads them.

/** A shift's date, "yyyy-MM-dd" in the schedule's time zone; the server gives seconds or millis. */
private fun shiftDay(shift: MyScheduleModel): String {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    format.timeZone = TimeUtility.getTimeZoneObjectForSchedule()
    val raw = shift.shiftDate.toLong()
    return format.format(if (raw.toString().length == 10) raw * 1000L else raw)
}

/** Every loaded shift of the user, once each (the same week may be loaded under several keys). */
private fun loadedShifts(): List<MyScheduleModel> =
    ShareCache.myScheduleList.values.flatMap { it.ms_response?.shifts.orEmpty() }.distinct()

/** The user has a shift on [day]. */
fun SetInitialData(day: WeekDay): Boolean {
    val date = day.date.toString()
    return loadedShifts().any { shiftDay(it) == date }
}

/** Totals over the schedule screen's tabs ([tabs]; the configured ones until the screen has its own). */
class CalendarCommonFunctions(private val tabs: List<ScheduleTabModel>) {

    /**
     * Sets [totalHours] to the user's shift time from [start] to [end] ("h:mm"), when the user's
     * own shifts are one of the tabs; otherwise it stays as it is.
     */
    fun CalculateTotalHours(start: LocalDate, end: LocalDate, totalHours: MutableState<String>) {
        val shown = tabs.ifEmpty { ConfigurationCache.ScheduleTabsArraylist }
        if (shown.none { it.source == "my_shift" || it.source == "my_location_shift" }) return
        val first = start.toString()
        val last = end.toString()
        val minutes = loadedShifts()
            .filter { val day = shiftDay(it); day >= first && day <= last }
            .sumOf { it.shiftTotalTime }
        totalHours.value = minutes.toString().stringToHrConversion()
    }
}

/** One shift as a framed block: role and type, the times, the place and the hours. */
@Composable
fun ShowScheduleDayRectangle(shift: MyScheduleModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .border(1.dp, colorResource(R.color.gray_txt), RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) {
        Row {
            Text(shift.role ?: "", fontSize = 15.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            Text(shift.shiftTotalTime.toString().stringToHrConversion(), fontSize = 14.sp)
        }
        shift.shiftType?.takeIf { it.isNotEmpty() }?.let { Text(it, fontSize = 13.sp, color = colorResource(R.color.gray_txt)) }
        Text("${shift.shiftStartTime} - ${shift.shiftEndTime}", fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp))
        shift.shiftLocation?.takeIf { it.isNotEmpty() }?.let { Text(it, fontSize = 13.sp, color = colorResource(R.color.gray_txt)) }
    }
}
