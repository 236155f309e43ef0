/*
 * Applies a chosen availability option to one day entry after a half-second pause, updating both
 * the list item and the Compose state that draws it. Default start and end times are filled in
 * only when the type changes to "1"; the title, icon and color are always copied and the entry
 * collapses. The alpha is recomputed from the whole list at the end, so every entry edit must come
 * first.
 */
package com.ms.engage.ui.schedule

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.ms.dorbero.model.AvailabilityOption
import com.ms.dorbero.model.LastWeekAvailabilityItem
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Waits briefly, then applies the selected availability option to a day item,
 * filling in default times when switching to type "1", and collapses the item.
 */
suspend fun applyAvailabilityOption(
    addAvailabilityItemArray: List<LastWeekAvailabilityItem>,
    index: Int,
    itemValue: AvailabilityOption,
    weekDayDate: String,
    timeIntervalArray: List<String>,
    sdf: SimpleDateFormat,
    availabilityIcon: Ref.ObjectRef<String>,
    availabilityIconColor: Ref.ObjectRef<String>,
    alphaValue: MutableFloatState,
    strTitle: MutableState<String>,
    expanded: MutableState<Boolean>
) {
    // Nothing is changed until the pause ends, so the old title and icon stay visible for half a
    // second.
    delay(500L)
    val item = addAvailabilityItemArray[index]
    if (item.type_id != itemValue.type_id) {
        if (itemValue.type_id == "1") {
            // Joins the day with the first interval slot, parses it and stores epoch seconds as
            // text; a failed parse gives -1 / 1000 = 0, so the value becomes "0".
            item.start_date = ((sdf.parse("$weekDayDate ${timeIntervalArray[0]}")?.time ?: -1L) / 1000).toString()
            addAvailabilityItemArray[index].start_date = item.start_date

            item.end_date = ((sdf.parse("$weekDayDate ${timeIntervalArray[1]}")?.time ?: -1L) / 1000).toString()
            addAvailabilityItemArray[index].end_date = item.end_date

            // A "0" start maps to an empty string, whose lookup in timeIntervalArray gives -1
            // unless the list holds an empty entry.
            val selectedStartTime = if (item.start_date != "0") getFormattedTime(item.start_date ?: "") else ""

            item.selectedFromTimeIndex = timeIntervalArray.indexOf(selectedStartTime)
            addAvailabilityItemArray[index].selectedFromTimeIndex = item.selectedFromTimeIndex

            val selectedEndTime = if (item.end_date != "0") getFormattedTime(item.end_date ?: "") else ""

            item.selectedUntilTimeIndex = timeIntervalArray.indexOf(selectedEndTime)
            addAvailabilityItemArray[index].selectedUntilTimeIndex = item.selectedUntilTimeIndex
        }
    }
    item.type_id = itemValue.type_id
    item.title = itemValue.title
    addAvailabilityItemArray[index].type_id = item.type_id
    addAvailabilityItemArray[index].title = item.title
    strTitle.value = itemValue.title.toString()
    availabilityIcon.element = itemValue.icon.toString()
    availabilityIconColor.element = itemValue.iconColor.toString()
    expanded.value = false
    // Runs after type_id is written, so setAlphaValue sees this entry's new type.
    alphaValue.floatValue = setAlphaValue(addAvailabilityItemArray)
}
