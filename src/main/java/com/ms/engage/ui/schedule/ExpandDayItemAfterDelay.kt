/*
 * Expands one day entry after a half-second pause. Before expanding, it fills default start and
 * end times from the first two interval slots when the entry is not type "1" and has no end time
 * yet. Times are stored as epoch seconds in text and then mapped back to indices in
 * timeIntervalArray.
 */
package com.ms.engage.ui.schedule

import androidx.compose.runtime.MutableState
import com.ms.dorbero.model.LastWeekAvailabilityItem
import java.text.SimpleDateFormat
import kotlinx.coroutines.delay

/**
 * Waits briefly, fills in default start and end times for a day item that has no end date yet,
 * and then expands the item.
 */
suspend fun expandDayItemAfterDelay(
    addAvailabilityItemArray: List<LastWeekAvailabilityItem>,
    index: Int,
    weekDayDate: String,
    timeIntervalArray: List<String>,
    sdf: SimpleDateFormat,
    expanded: androidx.compose.runtime.MutableState<Boolean>
) {
    delay(500L)
    val item = addAvailabilityItemArray[index]
    // A null end_date fails both checks, so only an empty or "0" value brings in the defaults;
    // timeIntervalArray needs at least two entries here.
    if (item.type_id != "1" && (item.end_date?.isEmpty() == true || item.end_date == "0")) {
        item.start_date = ((sdf.parse("$weekDayDate ${timeIntervalArray[0]}")?.time ?: -1L) / 1000).toString()
        addAvailabilityItemArray[index].start_date = item.start_date

        item.end_date = ((sdf.parse("$weekDayDate ${timeIntervalArray[1]}")?.time ?: -1L) / 1000).toString()
        addAvailabilityItemArray[index].end_date = item.end_date

        val selectedStartTime = if (item.start_date != "0") getFormattedTime(item.start_date ?: "") else ""

        item.selectedFromTimeIndex = timeIntervalArray.indexOf(selectedStartTime)
        addAvailabilityItemArray[index].selectedFromTimeIndex = item.selectedFromTimeIndex

        val selectedEndTime = if (item.end_date != "0") getFormattedTime(item.end_date ?: "") else ""

        item.selectedUntilTimeIndex = timeIntervalArray.indexOf(selectedEndTime)
        addAvailabilityItemArray[index].selectedUntilTimeIndex = item.selectedUntilTimeIndex
    }
    // The entry expands whether or not defaults were filled.
    expanded.value = true
}
