package com.ms.dorbero.ui.calendar

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.utility.getTodayDateFormatted
import java.time.LocalDate
import java.util.Locale

/** Helpers of the calendar's day cells. */

/** Whether [day] is one of the dates (yyyy-MM-dd) that have events in the list below the calendar. */
fun checkEventPresentForDay(day: LocalDate, calendarHeaderList: List<String>, model: ColorModel?): Boolean {
    val date = day.toString()
    return calendarHeaderList.any { it.startsWith(date) }
}

/** Whether [day] is today in the user's time zone (the device's when there is no model). */
fun checkIsToday(day: LocalDate, model: ColorModel?): Boolean =
    day.toString() == getTodayDateFormatted(model?.timeZone ?: "")

/** Clickable without a ripple when [ripple] is false. */
fun Modifier.clickable(
    enabled: Boolean = true,
    ripple: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = composed { ClickableRoleModifier(ripple, enabled, onClickLabel, role, onClick)(this) }

/** Each word with its first letter upper case and the rest lower case. */
fun String.toCamelCase(): String =
    split(" ").joinToString(" ") { word ->
        word.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
    }
