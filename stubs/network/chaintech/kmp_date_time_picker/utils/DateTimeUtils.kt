// Stand-in for kmp-date-time-picker (network.chaintech), which no reachable registry serves.
package network.chaintech.kmp_date_time_picker.utils

import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toKotlinLocalDateTime

/** The same date and time on [dayOfMonth], kept within the month (31 in April gives the 30th). */
fun LocalDateTime.withDayOfMonth(dayOfMonth: Int): LocalDateTime {
    val date = toJavaLocalDateTime()
    return date.withDayOfMonth(dayOfMonth.coerceIn(1, date.toLocalDate().lengthOfMonth())).toKotlinLocalDateTime()
}

/** The same date and time in [month] (1-12); a day past the new month's end becomes its last day. */
fun LocalDateTime.withMonth(month: Int): LocalDateTime = toJavaLocalDateTime().withMonth(month).toKotlinLocalDateTime()

/** The same date and time in [year]; 29 February becomes the 28th in a common year. */
fun LocalDateTime.withYear(year: Int): LocalDateTime = toJavaLocalDateTime().withYear(year).toKotlinLocalDateTime()

/** This time written with a java.time pattern such as "HH:mm" or "hh:mm a". */
fun LocalTime.timeToString(format: String): String =
    toJavaLocalTime().format(DateTimeFormatter.ofPattern(format, Locale.getDefault()))
