/*
 * Formats a Calendar for display, using relative day text near today and a fixed English date
 * pattern otherwise.
 */
package com.ms.engage.utils

import android.text.format.DateUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.Engage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

@StabilityInferred(parameters = 0)
class RelativeWeekday(mCalendar: Calendar) {
    val calendar: Calendar = mCalendar

    override fun toString(): String {
        val todayCal = Calendar.getInstance(TimeUtility.getTimeZoneObject())
        // Only the DAY_OF_YEAR fields are compared. A gap of 0 or 1 gives DateUtils relative text
        // at day resolution, while a gap of 2 falls through to Engage.dateFormat. Today is taken
        // in TimeUtility's time zone.
        return if (abs(calendar[Calendar.DAY_OF_YEAR] - todayCal[Calendar.DAY_OF_YEAR]) < 2) {
            DateUtils.getRelativeTimeSpanString(
                calendar.timeInMillis,
                todayCal.timeInMillis, DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_SHOW_WEEKDAY
            ).toString()
        } else SimpleDateFormat(
            Engage.dateFormat, Locale.ENGLISH
        ).format(calendar.timeInMillis)
    }
}
